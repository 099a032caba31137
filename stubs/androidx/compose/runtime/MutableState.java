// Stand-in for androidx.compose.runtime.MutableState (readable name)
package androidx.compose.runtime;

/** Same states as N.a0_2 (standin.compose.Cell implements both); generic, as the Kotlin callers write MutableState<T>. */
public interface MutableState<T> extends N.a0_2, State<T>, runtime.MutableState {
    T getValue();
}
