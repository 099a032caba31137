// Stand-in for androidx.compose.ui.platform.AndroidClipboardManager (minified name)
package y0;

/** a(text) = setText: puts the text on the real clipboard of the context. */
public class h_2 implements W_2 {
    public final android.content.Context context;

    public h_2(android.content.Context context) {
        this.context = context;
    }

    @Override
    public void a(Object annotatedString) {
        android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(android.content.ClipData.newPlainText("plain text", String.valueOf(annotatedString)));
    }
}
