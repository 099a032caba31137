// Stand-in for androidx.compose.ui.draw.ClipKt (readable alias)
package draw;

/** clip(modifier, shape): drawing is not run, the modifier chain is handed back. */
public final class ComposableHelpers {
    private ComposableHelpers() {}

    public static standin.compose.Mod clip(Object modifier, Object shape) {
        return standin.compose.Mod.of(modifier);
    }
}
