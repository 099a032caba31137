package app.creation.flow;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Pages the app loads itself with loadUrl still load. Only navigations the page starts are
 * cancelled.
 */
public final class UrlBlockingWebViewClient extends WebViewClient {
   // Cancels every navigation the page attempts.
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      return true;
   }
}
