// Stand-in for androidx.compose.runtime.MutableState (readable name under a renamed package)
package runtime;

/** Same states as N.a0_2. */
public interface MutableState extends N.a0_2, State {
}
