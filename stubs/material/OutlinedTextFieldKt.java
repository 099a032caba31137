// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (readable alias)
package material;

import standin.compose.ComposerBase;

/** outlinedTextField = OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, ...) (K.U2_2.a). */
public final class OutlinedTextFieldKt {
    private OutlinedTextFieldKt() {}

    /**
     * Compose's OutlinedTextField also takes a shape; this stub has no such parameter and forwards
     * the rest unchanged to K.U2_2.a.
     */
    public static void outlinedTextField(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, ComposerBase composer, int changed, int changed1, int defaults) {
        K.U2_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors,
                composer, changed, changed1, defaults);
    }
}
