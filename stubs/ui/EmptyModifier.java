// Stand-in for androidx.compose.ui.Modifier.Companion (readable alias under a renamed package)
package ui;

/** The empty modifier chain (INSTANCE / instance). */
public final class EmptyModifier extends standin.compose.Mod {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
    }
}
