// Stand-in for androidx.compose.ui.ComposedModifierKt.composed (readable alias under a renamed package)
package ui;

/**
 * composed(modifier, factory): the factory (modifier, composer, changed) -> Modifier builds its part when the
 * modifier is materialized; the code's one factory adds window insets padding (layout only), so the chain
 * passes through.
 */
public final class ComposedModifiers {
    private ComposedModifiers() {}

    public static standin.compose.Mod composed(Object modifier, Object factory) {
        return standin.compose.Mod.of(modifier);
    }
}
