// Stand-in for androidx.compose.ui.ComposedModifierKt / Modifier.then (minified name)
package Z;

import standin.compose.ComposerBase;
import standin.compose.Mod;

/** c = materializeModifier(composer, modifier); a = modifier.then(other). */
public final class a {
    private a() {}

    public static Mod c(ComposerBase composer, Object modifier) {
        return Mod.of(modifier);
    }

    public static Mod a(Object modifier, Object other) {
        return Mod.of(modifier).then(other);
    }
}
