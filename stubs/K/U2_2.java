// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Ui;
import standin.compose.UiNode;

/**
 * a = OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
 * trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
 * minLines, interactionSource, shape/colors, composer, changed, changed1, defaults).
 */
public final class U2_2 {
    private U2_2() {}

    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, ComposerBase composer, int changed, int changed1, int defaults) {
        UiNode n = new UiNode("field");
        n.value = value;
        n.onValueChange = onValueChange;
        n.modifier(modifier);
        if (!((defaults & 8) != 0 || enabled)) n.enabled = false;
        boolean ro = (defaults & 16) == 0 && readOnly;
        String lbl = Ui.detachedText(composer, label);
        String ph = Ui.detachedText(composer, placeholder);
        // Label and placeholder collapse into one, the label winning, whereas Material 3 shows
        // both, the placeholder while the field is empty.
        n.label = lbl != null ? lbl : ph;
        String support = Ui.detachedText(composer, supportingText);
        StringBuilder extra = new StringBuilder();
        if (ro) extra.append("read-only");
        if ((defaults & 2048) == 0 && isError) extra.append(extra.length() > 0 ? ", " : "").append("error");
        if (support != null) extra.append(extra.length() > 0 ? ", " : "").append(support);
        if (visualTransformation instanceof standin.compose.Masked) extra.append(extra.length() > 0 ? ", " : "").append("password");
        if (extra.length() > 0) n.extra = extra.toString();
        composer.emit(n);
        // leadingIcon is never drawn here, unlike Material 3.
        if (trailingIcon != null) Ui.container(composer, "layout", null, trailingIcon, null);
    }
}
