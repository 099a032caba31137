// Stand-in for androidx.compose.ui.focus.FocusState (minified name)
package e0;

public interface r_2 {
    /** isFocused. */
    boolean a();
}
