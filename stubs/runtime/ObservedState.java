// Stand-in for androidx.compose.runtime.MutableState (readable alias under a renamed package)
package runtime;

/** Same states as N.a0_2 (standin.compose.Cell implements every state name). */
public interface ObservedState extends N.a0_2, State {
}
