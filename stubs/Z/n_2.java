// Stand-in for androidx.compose.ui.Modifier.Companion (minified name)
package Z;

/** a = Modifier (the empty chain). app.flow.ModifierCompanion, its readable name, extends it. */
public class n_2 extends standin.compose.Mod {
    public static final n_2 a = new n_2();

    protected n_2() {
    }
}
