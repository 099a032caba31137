// Stand-in for androidx.compose.ui.res.StringResources_androidKt (readable alias)
package resources;

import standin.compose.ComposerBase;

/** stringResource(id) / stringResource(id, formatArgs): the activity's string through LocalContext (compose.Resources). */
public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, ComposerBase composer) {
        return compose.Resources.stringResource(id, composer);
    }

    public static String stringResource(int id, Object[] formatArgs, ComposerBase composer) {
        return compose.Resources.formattedStringResource(id, formatArgs, composer);
    }
}
