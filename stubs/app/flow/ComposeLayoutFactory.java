// Stand-in for androidx.compose.ui.ComposedModifierKt (readable alias under a renamed package)
package app.flow;

import standin.compose.ComposerBase;
import standin.compose.Mod;

/** materialize / materializeModifier / resolveModifier (composer, modifier) = Z.a.c. */
public final class ComposeLayoutFactory {
    private ComposeLayoutFactory() {}

    public static Mod materialize(ComposerBase composer, Object modifier) {
        return Z.a.c(composer, modifier);
    }

    public static Mod materializeModifier(ComposerBase composer, Object modifier) {
        return Z.a.c(composer, modifier);
    }

    public static Mod resolveModifier(ComposerBase composer, Object modifier) {
        return Z.a.c(composer, modifier);
    }
}
