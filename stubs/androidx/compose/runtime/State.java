// Stand-in for androidx.compose.runtime.State (readable name)
package androidx.compose.runtime;

/** Same states as N.T0_2; generic, as the Kotlin callers write State<T>. */
public interface State<T> extends N.T0_2 {
    T getValue();
}
