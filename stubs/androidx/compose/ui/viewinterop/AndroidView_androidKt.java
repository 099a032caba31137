// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (AndroidView: an Android View inside the composition)
package androidx.compose.ui.viewinterop;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.UiNode;

public final class AndroidView_androidKt {
    private AndroidView_androidKt() {
    }

    /**
     * AndroidView(factory, modifier, update): the view is made once by factory(LocalContext) and remembered, update(view)
     * runs on every composition; the screen tree shows a "view" node described by the view's class (and a WebView's URL).
     */
    public static void AndroidView(Object factory, Object modifier, Object update, ComposerBase composer, int changed, int defaults) {
        Object view = composer.rememberedValue();
        if (view == ComposerBase.EMPTY) {
            view = Fn.call1(factory, composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            composer.updateRememberedValue(view);
        }
        if (update != null) Fn.call1(update, view);
        UiNode n = composer.beginUi("view", modifier);
        try {
            String d = view.getClass().getSimpleName();
            if (view instanceof android.webkit.WebView) d += " " + ((android.webkit.WebView) view).getUrl();
            n.description = d;
        } finally {
            composer.endUi();
        }
    }
}
