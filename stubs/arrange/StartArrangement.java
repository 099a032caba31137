// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (readable alias; a type only: standin.compose.Arr implements it)
package arrange;

/** An alignment or arrangement value: layout is not computed, the value is only named. */
public interface StartArrangement {
}
