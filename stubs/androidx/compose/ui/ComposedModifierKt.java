// Stand-in for androidx.compose.ui.ComposedModifierKt (readable name)
package androidx.compose.ui;

/** materializeModifier(composer, modifier) = Z.a.c; composed(modifier, factory). */
public final class ComposedModifierKt {
    private ComposedModifierKt() {}

    public static standin.compose.Mod materializeModifier(standin.compose.ComposerBase composer, Object modifier) {
        return Z.a.c(composer, modifier);
    }

    public static standin.compose.Mod composed(Object modifier, Object factory) {
        return ui.ComposedModifiers.composed(modifier, factory);
    }
}
