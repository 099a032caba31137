package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * A regex script's text step (ExtensionLambda 3: each trim string; app.regex.RegexTransform: the replaced text):
 * every oldValue in text becomes newValue, then transform (the macro expander) runs over the result.
 */
public final class TextReplacer {
    private TextReplacer() {}

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, Function1 transform) {
        // An empty oldValue would match between every two characters, so it replaces nothing.
        String replaced = oldValue == null || oldValue.isEmpty() ? text
                : StringsKt.replace(text, oldValue, newValue == null ? "" : newValue, ignoreCase);
        return (String) transform.invoke(replaced);
    }
}
