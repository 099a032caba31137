// Stand-in for androidx.compose.ui.draw.ClipKt (real name)
package androidx.compose.ui.draw;

/** clip(modifier, shape): drawing is not run, the modifier chain is handed back. */
public final class ClipKt {
    private ClipKt() {}

    public static standin.compose.Mod clip(Object modifier, Object shape) {
        return standin.compose.Mod.of(modifier);
    }
}
