// Stand-in for androidx.compose.material3.ProgressIndicatorKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.UiNode;

/** a = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); b = LinearProgressIndicator(progress, modifier ...). */
public final class e3 {
    private e3() {}

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, ComposerBase composer, int changed, int defaults) {
        UiNode n = new UiNode("progress");
        n.modifier(modifier);
        composer.emit(n);
    }

    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gap, Object drawStop,
            ComposerBase composer, int changed) {
        UiNode n = new UiNode("progress");
        n.modifier(modifier);
        // progress is read once while composing, whereas Material 3 reads it in the draw phase.
        Object v = Fn.call0(progress);
        if (v instanceof Number) n.value = Math.round(((Number) v).floatValue() * 100) + "%";
        composer.emit(n);
    }
}
