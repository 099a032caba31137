// Stand-in for androidx.compose.ui.Alignment (readable alias; a type only: standin.compose.Arr implements it)
package app.flow;

/** An alignment or arrangement value: layout is not computed, the value is only named. */
public interface AlignmentSpec {
    standin.compose.Arr centerVertically = Z.b_2.n;
    standin.compose.Arr start = Z.b_2.p;
}
