/*
 * Keeps an extension's WebView on the URLs its extension is allowed and serves its resource
 * requests. Both shouldOverrideUrlLoading overloads return true to block, logging a warning
 * through the host with the blocked URL, and false to let the WebView continue; the string
 * overload also blocks a null URL, and the request overload judges subframes more loosely than the
 * main frame. shouldInterceptRequest passes each request URL, with the WebView's context, to
 * ScriptAssets.resolve and returns its result; under the WebViewClient contract a null response
 * lets the WebView load the URL itself.
 */
package app.script;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.extension.ExtensionManifest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionWebViewClient extends WebViewClient {
    public final ExtensionManifest $manifest;
    public final WebView $webView;
    public final ExtensionHost this$0;

    public ExtensionWebViewClient(WebView webView, ExtensionManifest extensionManifest, ExtensionHost extensionHost) {
        this.$webView = webView;
        this.$manifest = extensionManifest;
        this.this$0 = extensionHost;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null URL is blocked without a log entry.
        if (str == null) {
            return true;
        }
        ExtensionManifest extensionManifest = this.$manifest;
        // Only URLs that ApiRouteRules accepts for this extension id load; the rest are blocked
        // and logged.
        boolean z = !ApiRouteRules.isAllowedUrl(extensionManifest.id, str);
        if (z) {
            ExtensionHost.log(this.this$0, extensionManifest.id, "warning", "Blocked module navigation to " + str);
        }
        return z;
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        app.store.ScriptStore webResourceLoader = ScriptAssets.store;
        Context context = this.$webView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String string = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return ScriptAssets.resolve(context, string);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean z;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // Main-frame loads must pass isAllowedUrl with no exceptions.
        boolean zIsForMainFrame = request.isForMainFrame();
        ExtensionHost extensionHost = this.this$0;
        ExtensionManifest extensionManifest = this.$manifest;
        if (zIsForMainFrame) {
            String id = extensionManifest.id;
            String string = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            z = !ApiRouteRules.isAllowedUrl(id, string);
        } else {
            String str = extensionManifest.id;
            String string2 = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            List allowedSchemes = ApiRouteRules.allowedSchemes;
            Intrinsics.checkNotNullParameter(str, "extensionId");
            // Subframes may also load blank documents and the module's own blobs.
            z = (string2.equals("about:blank") || string2.equals("about:srcdoc") || R2.w_2.s0(string2, false, "blob:".concat(ApiRouteRules.originFor(str)))) ? false : !ApiRouteRules.isAllowedUrl(str, string2);
        }
        if (z) {
            ExtensionHost.log(extensionHost, extensionManifest.id, "warning", "Blocked module navigation to " + request.getUrl());
        }
        return z;
    }
}
