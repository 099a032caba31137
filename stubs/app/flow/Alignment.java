// Stand-in for androidx.compose.ui.Alignment (readable alias; a type only: standin.compose.Arr implements it)
package app.flow;

/** An alignment or arrangement value: layout is not computed, the value is only named. */
public interface Alignment {
    standin.compose.Arr Start = Z.b_2.p;
    standin.compose.Arr start = Z.b_2.p;
    standin.compose.Arr centerHorizontally = Z.b_2.q;
    standin.compose.Arr center = Z.b_2.n;
    standin.compose.Arr centerEnd = Z.b_2.r;
    standin.compose.Arr topStart = Z.b_2.d;
    standin.compose.Arr boxAlignment = Z.b_2.h;
    standin.compose.Arr boxContentAlignment = Z.b_2.d;
    standin.compose.Arr columnAlignment = Z.b_2.p;
    standin.compose.Arr columnContentAlignment = Z.b_2.p;
    standin.compose.Arr rowAlignment = Z.b_2.n;
}
