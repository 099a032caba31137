// Stand-in for androidx.compose.ui.res.StringResources_androidKt (readable alias in a minified package)
package D1;

/** stringResource(id): the string through the composition's LocalContext (compose.Resources). */
public final class Resources {
    private Resources() {}

    public static String stringResource(int id, N.p_2 composer) {
        return compose.Resources.stringResource(id, composer);
    }
}
