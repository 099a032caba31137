// Stand-in for androidx.compose.ui.platform.UriHandler (minified name)
package y0;

/** a(uri) = openUri: starts ACTION_VIEW on the context (the platform handler's work). */
public class c0_2 implements platform.ContextTarget {
    public final android.content.Context context;

    public c0_2(android.content.Context context) {
        this.context = context;
    }

    @Override
    public void open(String uri) {
        a(uri);
    }

    public void a(String uri) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
