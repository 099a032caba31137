// Stand-in for androidx.compose.runtime.State (readable alias under a renamed package)
package runtime;

/** Same states as N.T0_2 (standin.compose.Cell implements every state name). */
public interface DerivedState extends State {
}
