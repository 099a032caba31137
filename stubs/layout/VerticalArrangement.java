// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (readable alias; a type only: standin.compose.Arr implements it)
package layout;

/** An arrangement value: layout is not computed, the value is only named. */
public interface VerticalArrangement {
}
