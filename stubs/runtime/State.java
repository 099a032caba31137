// Stand-in for androidx.compose.runtime.State (readable name under a renamed package)
package runtime;

/** Same states as N.T0_2. */
public interface State extends N.T0_2 {
}
