/*
 * Builds a script and runs it in the bridge's WebView, calling the page's resolve function with
 * the message id, a success flag and the payload. Nothing runs if the bridge is retired or the
 * weakly held WebView has been collected. The script also checks that the window's document id
 * equals the bridge's documentId, so a page that has since loaded another document ignores the
 * result.
 */
package app.ralbelix.chat2;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Delivers the outcome of an incoming message to the page hosted by {@link #bridge}, if the
 * bridge is still live and its WebView still exists.
 */
public final class MessageResolver implements Runnable {
    public final PageBridge bridge;
    public final String messageId;
    public final String payload;
    public final boolean success;

    public MessageResolver(PageBridge bridge, String messageId, String payload, boolean success) {
        this.bridge = bridge;
        this.messageId = messageId;
        this.payload = payload;
        this.success = success;
    }

    @Override
    public final void run() {
        PageBridge bridge = this.bridge;
        String messageId = this.messageId;
        String payload = this.payload;
        boolean success = this.success;
        if (!bridge.retired) {
            WebView view = (WebView) bridge.viewRef.get();
            if (view != null) {
                // JSONObject.quote turns each value into a quoted, escaped JavaScript string
                // literal, so quotes or newlines in the id or payload stay inside the literal.
                String idArg = JSONObject.quote(messageId);
                String payloadArg = JSONObject.quote(payload);
                // evaluateJavascript is called from run, which PageBridge's main-thread handler is
                // suited to execute, as WebView calls belong on the UI thread.
                view.evaluateJavascript("if(window.__ralbelixDocumentId===" + JSONObject.quote(bridge.documentId)
                        + " && window.__ralbelixMessageResolve){window.__ralbelixMessageResolve(" + idArg + ","
                        + (success ? "true" : "false") + "," + payloadArg + ");}", null);
            }
        }
    }
}
