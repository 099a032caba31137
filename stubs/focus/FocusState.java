// Stand-in for androidx.compose.ui.focus.FocusStateImpl (readable alias under a renamed package)
package focus;

public enum FocusState {
    Active, ActiveParent, Captured, Inactive;

    /** Active, ActiveParent and Captured count as focused. */
    public boolean isFocused() {
        return this != Inactive;
    }
}
