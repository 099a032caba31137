// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt (readable alias under a renamed package)
package input;

import standin.compose.ComposerBase;
import standin.compose.UiNode;

public final class TextFields {
    private TextFields() {}

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
     * composer, changed, changed1, defaults): a "field" node holding the value and its change callback (no label; the
     * decoration is look only).
     */
    public static void basicTextField(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
            ComposerBase composer, int changed, int changed1, int defaults) {
        UiNode n = new UiNode("field");
        n.value = value;
        n.onValueChange = onValueChange;
        n.modifier(modifier);
        if (!((defaults & 8) != 0 || enabled)) n.enabled = false;
        StringBuilder extra = new StringBuilder();
        if ((defaults & 16) == 0 && readOnly) extra.append("read-only");
        if (visualTransformation instanceof standin.compose.Masked) extra.append(extra.length() > 0 ? ", " : "").append("password");
        if (extra.length() > 0) n.extra = extra.toString();
        composer.emit(n);
    }
}
