package app.script;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import app.store.ScriptStore;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * What the app's WebView clients (app.instruct.WebViewHandler) answer for a page's requests: a URL put
 * into {@link #store} is answered from there; on the message panels' own origin (the base URL the
 * panels load under) a path is read from the app's assets, and anything else there is a 404, since
 * that host does not exist. Other URLs go to the network (null).
 */
public final class ScriptAssets {
    /** The origin TavernPanelBinder loads message panels under. */
    public static final String PANEL_ORIGIN = "https://message.panel.example/";

    public static final ScriptStore store = new ScriptStore();

    private ScriptAssets() {}

    public static WebResourceResponse resolve(Context context, String url) {
        ScriptStore.Entry entry = store.get(url);
        if (entry != null) {
            return new WebResourceResponse(entry.mimeType, entry.encoding, new ByteArrayInputStream(entry.data));
        }
        if (!url.startsWith(PANEL_ORIGIN)) return null;
        String path = Uri.parse(url).getPath();
        if (path == null || path.isEmpty() || path.equals("/")) return null;
        path = path.substring(1);
        try {
            InputStream in = context.getAssets().open(path);
            return new WebResourceResponse(mimeTypeOf(path), null, in);
        } catch (IOException missing) {
            WebResourceResponse notFound = new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
            notFound.setStatusCodeAndReasonPhrase(404, "Not Found");
            return notFound;
        }
    }

    static String mimeTypeOf(String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(java.util.Locale.ROOT));
        if (type != null) return type;
        if (path.endsWith(".js")) return "text/javascript";
        if (path.endsWith(".css")) return "text/css";
        return "application/octet-stream";
    }
}
