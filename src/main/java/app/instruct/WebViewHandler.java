/*
 * WebViewClient that resolves requests through ScriptAssets.resolve for a Context and whose
 * page-finished hook can start a page bridge task. Kind 0 takes the Context from the captured
 * WebView; other kinds use the captured Context itself. On page finish, kind 1 looks up the
 * SettingsController stored as the view's tag and, when it has a session, posts a TaskRunnable;
 * other kinds keep the default behavior.
 */
package app.instruct;

import app.script.ScriptAssets;
import app.store.ScriptStore;
import app.ralbelix.chat2.SettingsController;
import app.ralbelix.chat2.PageBridge;
import app.ralbelix.chat2.TaskRunnable;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewHandler extends WebViewClient {
    // kind 0: target is the WebView itself; any other kind: target is the Context used for lookups
    public final int kind;
    public final Object target;

    public WebViewHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "v");
                Intrinsics.checkNotNullParameter(webResourceRequest, "r");
                ScriptStore scriptStore = ScriptAssets.store;
                WebView webView2 = (WebView) this.target;
                // The Context comes from the captured target WebView rather than from the webView
                // argument.
                Context context = webView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String uri = webResourceRequest.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                // Whatever resolve returns is handed to the WebView; a null response makes the
                // WebView load the URL itself.
                return ScriptAssets.resolve(context, uri);
            default:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                ScriptStore scriptStore2 = ScriptAssets.store;
                String uri2 = webResourceRequest.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                return ScriptAssets.resolve((Context) this.target, uri2);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Object tag = webView.getTag();
                // A view with no tag, or with a tag of another type, is ignored.
                SettingsController cardWebViewController = tag instanceof SettingsController ? (SettingsController) tag : null;
                if (cardWebViewController == null) {
                    return;
                }
                PageBridge pageBridge = cardWebViewController.session;
                if (pageBridge != null) {
                    // Posting queues the task on the controller's WebView instead of running it
                    // inside this callback; without a session, nothing is posted.
                    cardWebViewController.webView.post(new TaskRunnable(0, pageBridge, cardWebViewController));
                    return;
                }
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }
}
