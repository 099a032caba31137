// Stand-in for androidx.compose.ui.draw.DrawModifierKt (minified name)
package androidx.compose.ui.draw;

/** a(modifier, onDraw) = drawBehind: drawing is not run, the modifier chain is handed back. */
public final class a {
    private a() {}

    public static standin.compose.Mod a(Object modifier, Object onDraw) {
        return standin.compose.Mod.of(modifier);
    }
}
