/*
 * Wraps one WebView and a kind that picks one of two behaviours in i. Kind 0 is the body of a
 * DisposableEffect and returns a DisposeResult for the view. Any other kind is the update step of
 * the Android view slot, which moves the WebView into the given FrameLayout. A view can have only
 * one parent, so moving the WebView means removing it from its old parent first.
 */
package app.ralbelix.chat2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import lambdas.DisposeResult;

public final class WebViewHost implements I2.c_2 {
    public final int kind;
    public final WebView view;

    public WebViewHost(WebView webView, int i) {
        this.kind = i;
        this.view = webView;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((N.H) obj, "$this$DisposableEffect");
                return new DisposeResult(4, this.view);
            default:
                {
                    // Moves the WebView into the given frame, detaching it from any previous parent.
                    ViewGroup frame = (FrameLayout) obj;
                    View view = this.view;
                    // When the WebView is already in this frame, nothing is done, so
                    // recompositions do not re-add it.
                    if (view.getParent() != frame) {
                        ViewParent parent = view.getParent();
                        ViewGroup oldParent;
                        if (parent instanceof ViewGroup) {
                            oldParent = (ViewGroup) parent;
                        } else {
                            oldParent = null;
                        }
                        if (oldParent != null) {
                            // Android rejects adding a view that still has a parent, so removing
                            // it from the old parent must come before addView.
                            oldParent.removeView(view);
                        }
                        // Clearing the frame leaves this WebView as its only child.
                        frame.removeAllViews();
                        // -1 for both width and height is MATCH_PARENT, so the WebView fills the
                        // frame.
                        frame.addView(view, new FrameLayout.LayoutParams(-1, -1));
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
