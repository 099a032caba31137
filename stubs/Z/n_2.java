// Stand-in for androidx.compose.ui.Modifier.Companion (minified name)
package Z;

/** a = Modifier (the empty chain). */
public final class n_2 extends standin.compose.Mod {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
