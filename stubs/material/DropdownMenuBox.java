// Stand-in for androidx.compose.material3.ExposedDropdownMenuKt (ExposedDropdownMenuBox) (readable alias)
package material;

import standin.compose.ComposerBase;

/** render = ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) (K.e1_2.a). */
public final class DropdownMenuBox {
    private DropdownMenuBox() {}

    public static void render(boolean expanded, Object onExpandedChange, Object modifier, Object content, ComposerBase composer, int changed, int defaults) {
        K.e1_2.a(expanded, onExpandedChange, modifier, content, composer, changed, defaults);
    }
}
