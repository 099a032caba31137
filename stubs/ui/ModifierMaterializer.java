// Stand-in for androidx.compose.ui.ComposedModifierKt (readable alias under a renamed package)
package ui;

/** materialize(composer, modifier) = Z.a.c. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static standin.compose.Mod materialize(standin.compose.ComposerBase composer, Object modifier) {
        return Z.a.c(composer, modifier);
    }
}
