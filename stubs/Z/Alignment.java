// Stand-in for androidx.compose.ui.Alignment (readable alias; a type only: standin.compose.Arr implements it)
package Z;

/** An alignment or arrangement value: layout is not computed, the value is only named. */
public interface Alignment {
    standin.compose.Arr start = Z.b_2.p;
}
