// Stand-in for an R8-merged class (minified name). Roles written here: androidx.activity.result.contract.ActivityResultContract
// (the base of the code's contracts f.b_2 / f.a, handed to the activity's real registry) and the scroll helpers
// verticalScroll (O0), horizontalScroll (x0), rememberScrollState (H0). Not written: H (avatar composable), W (drag
// target bounds test), Y (velocity tracker add event).
package U1;

import standin.compose.ComposerBase;
import standin.compose.Mod;
import standin.compose.ScrollState;

public abstract class C_2 extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {

    /** Modifier.verticalScroll(state): scrolling is layout; the chain passes through. */
    public static Mod O0(Object modifier, ScrollState state) {
        return Mod.of(modifier);
    }

    /** Modifier.horizontalScroll(state) */
    public static Mod x0(Object modifier, ScrollState state) {
        return Mod.of(modifier);
    }

    /** rememberScrollState() */
    public static ScrollState H0(ComposerBase composer) {
        Object v = composer.rememberedValue();
        if (!(v instanceof ScrollState)) {
            v = new ScrollState(0);
            composer.updateRememberedValue(v);
        }
        return (ScrollState) v;
    }

    /** The large avatar composable (file, name, modifier, composer, changed): an image placeholder described by the name. */
    public static void H(Object file, String name, Object modifier, standin.compose.ComposerBase composer, int changed) {
        standin.compose.UiNode n = new standin.compose.UiNode("image");
        n.modifier(modifier);
        n.description = name;
        if (file != null) n.extra = String.valueOf(file);
        composer.emit(n);
    }

    /** contains(dragAndDropNode, position): bounds come from layout, which the stand-in does not run, so no node holds a position. */
    public static boolean W(Object node, long position) {
        return false;
    }

    /** addPointerInputChange(tracker, change): samples the change's position (packed Offset) at the current time. */
    public static void Y(s0.c_2 tracker, r0.q_2 change) {
        long now = android.os.SystemClock.uptimeMillis();
        tracker.a.add(now, Float.intBitsToFloat((int) (change.position >> 32)));
        tracker.b.add(now, Float.intBitsToFloat((int) change.position));
        tracker.c = now;
    }
}
