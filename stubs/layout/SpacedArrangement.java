// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (readable alias; a type only: standin.compose.Arr implements it)
package layout;

/** An alignment or arrangement value: layout is not computed, the value is only named. */
public interface SpacedArrangement {
}
