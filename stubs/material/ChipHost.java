// Stand-in for androidx.compose.material3.ChipKt (AssistChip / SuggestionChip) (readable alias)
package material;

import standin.compose.ComposerBase;
import standin.compose.Ui;

/** show = AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors): a clickable chip showing its label. */
public final class ChipHost {
    private ChipHost() {}

    public static void show(Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape,
            Object colors, ComposerBase composer, int changed, int defaults) {
        Ui.button(composer, "chip", onClick, modifier, (defaults & (1 << 3)) != 0 || enabled, label);
    }
}
