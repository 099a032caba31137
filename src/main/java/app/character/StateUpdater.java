/*
 * Single-argument callback that writes its argument into one held state, with kind choosing how
 * the argument is read. Most kinds cast it to a String, reject null and store it. Kinds 15, 22 and
 * 27 store a Boolean. Kind 20 returns a WebViewDisposer over the state. Kind 21 builds a
 * restricted WebView from a Context, stores it in the state and returns it.
 */
package app.character;

import app.creation.flow.UrlBlockingWebViewClient;
import app.creation.flow.WebViewDisposer;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class StateUpdater implements I2.c_2 {
    /**
     * Depending on kind, it receives a String, a Boolean or a WebView. Kind 20 also needs it to be
     * a runtime.MutableState.
     */
    public final N.a0_2 state;
    /**
     * The String kinds are 0 to 14, 16 to 19, 23 to 26 and 28, plus any value that reaches the
     * default branch, such as 29 or -1.
     */
    public final int kind;

    /**
     * A Boolean kind paired with a state that holds Strings would write a Boolean into it, so each
     * kind must be paired with a state of the matching type.
     */
    public StateUpdater(N.a0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                String value = (String) obj;
                // A null String throws from checkNotNullParameter before setValue, so the state
                // keeps its previous value.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 15:
                // The Boolean is unboxed and then boxed again, so a null argument throws
                // NullPointerException before the state is written.
                this.state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 16: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                // Returns a WebViewDisposer built on the same state. Only kinds 20 and 21 return
                // something other than kotlin.Unit.INSTANCE.
                N.H effectScope = (N.H) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // The held state must be a runtime.MutableState here; any other N.a0_2 throws
                // ClassCastException at this cast.
                return new WebViewDisposer((runtime.MutableState) this.state, 0);
            }
            case 21: {
                Context context = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // No scripts, file or content access, and no network loads
                WebView webView = new WebView(context);
                // All settings are applied to the new view before it is stored or returned, so
                // anyone reading the state gets the already restricted view.
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(false);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setBlockNetworkLoads(true);
                // UrlBlockingWebViewClient is attached before setValue, so the view is never
                // published without its client.
                webView.setWebViewClient(new UrlBlockingWebViewClient());
                this.state.setValue(webView);
                return webView;
            }
            case 22:
                this.state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 23: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 27:
                this.state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 28: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind from 29 upward, or a negative one, lands here and behaves like the string
            // kinds: it expects a non-null String.
            default: {
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
