// Stand-in for androidx.compose.ui.res.StringResources_androidKt (readable alias)
package compose;

import android.content.Context;

import standin.compose.ComposerBase;

/**
 * stringResource(id) / stringResource(id, formatArgs): the activity's string (its locale) through LocalContext at the
 * composer's position. The other readable stringResource holders hand on to these.
 */
public final class Resources {
    private Resources() {}

    public static Context context(ComposerBase composer) {
        Object c = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        if (c instanceof Context) return (Context) c;
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }

    public static String stringResource(int id, ComposerBase composer) {
        return context(composer).getResources().getString(id);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, ComposerBase composer) {
        return context(composer).getResources().getString(id, formatArgs);
    }
}
