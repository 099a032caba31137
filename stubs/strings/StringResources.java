// Stand-in for androidx.compose.ui.res.StringResources_androidKt (readable alias)
package strings;

import standin.compose.ComposerBase;

/** string(id) / formatted(id, formatArgs): the activity's string through LocalContext (compose.Resources). */
public final class StringResources {
    private StringResources() {}

    public static String string(int id, ComposerBase composer) {
        return compose.Resources.stringResource(id, composer);
    }

    public static String formatted(int id, Object[] formatArgs, ComposerBase composer) {
        return compose.Resources.formattedStringResource(id, formatArgs, composer);
    }
}
