// Stand-in for androidx.compose.ui.Modifier.Companion (readable alias under a renamed package)
package app.flow;

/** The empty modifier chain (INSTANCE / instance). */
public final class ModifierCompanion extends Z.n_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {
    }
}
