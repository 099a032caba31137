// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode (minified name)
package e0;

public interface c_2 extends x0.m_2 {
    /** onFocusEvent(focusState). */
    void s(r_2 focusState);
}
