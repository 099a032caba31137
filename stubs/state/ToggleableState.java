// Stand-in for androidx.compose.ui.state.ToggleableState (readable alias)
package state;

/** The toggle states a checkbox-like node reports. */
public enum ToggleableState {
    On, Off, Indeterminate
}
