// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (readable alias under a renamed package)
package app.flow;

public final class MaterialFactory {
    private MaterialFactory() {}

    /** materializeModifier(composer, modifier): the composed parts of the modifier built for this composer (Z.a.c). */
    public static standin.compose.Mod materializerOf(standin.compose.ComposerBase composer, Object modifier) {
        return Z.a.c(composer, modifier);
    }
}
