/*
 * Disposal callback whose work depends on kind: kind 0 destroys the WebView held in the shared
 * state and clears it to null, and other kinds set the state to false.
 */
package app.creation.flow;

import android.webkit.WebView;

import runtime.Disposable;
import runtime.MutableState;

public final class WebViewDisposer implements Disposable {
    public final int kind;
    public final MutableState webViewState;

    public WebViewDisposer(MutableState mutableState, int i) {
        this.kind = i;
        this.webViewState = mutableState;
    }

    @Override
    public final void invoke() {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = this.webViewState;
                WebView webView = (WebView) mutableState.getValue();
                if (webView != null) {
                    webView.destroy();
                }
                // Cleared even when no view was held, so the state never keeps a destroyed
                // WebView.
                mutableState.setValue(null);
                return;
            }
            default: {
                Boolean hidden = Boolean.FALSE;
                this.webViewState.setValue(hidden);
                return;
            }
        }
    }
}
