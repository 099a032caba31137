// Stand-in for androidx.compose.runtime.MutableState (readable name under the minified package)
package N;

/** Same states as N.a0_2 (standin.compose.Cell implements both). */
public interface MutableState extends a0_2 {
}
