// Stand-in for androidx.compose.runtime.MutableIntState (readable alias under a renamed package): a tab row's state
package runtime;

/** The selected tab's index as a state (standin.compose.IntCell, mutableIntStateOf, implements it); getIndex() = getIntValue(). */
public interface TabState extends androidx.compose.runtime.MutableIntState {
    default int getIndex() {
        return getIntValue();
    }
}
