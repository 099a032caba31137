// Stand-in for androidx.compose.material3.SliderKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.UiNode;

/** b = Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors). */
public final class T3_2 {
    private T3_2() {}

    public static void b(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange, int steps,
            Object onValueChangeFinished, Object colors, ComposerBase composer, int changed, int defaults) {
        UiNode n = new UiNode("slider");
        // valueRange, steps and onValueChangeFinished are ignored, unlike Material 3's Slider.
        n.value = value;
        n.onValueChange = onValueChange;
        n.modifier(modifier);
        if (!((defaults & 8) != 0 || enabled)) n.enabled = false;
        composer.emit(n);
    }
}
