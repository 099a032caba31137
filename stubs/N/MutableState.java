// Stand-in for androidx.compose.runtime.MutableState (readable name under the minified package)
package N;

/** Same states as N.a0_2 (standin.compose.Cell implements both); generic, as the Kotlin callers write MutableState<T>. */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
