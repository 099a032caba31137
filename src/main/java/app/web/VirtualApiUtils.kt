package app.web

import android.view.ViewGroup
import android.webkit.WebView

/**
 * The page of a running extension (its WebView, kept by the extension runtime) shown over the screen: a dialog
 * holding the WebView and a close button; closing (the button, back or a tap outside) runs [onClose].
 * DispatchAction kind 1 restarts it.
 */
object VirtualApiUtils {
    @JvmStatic
    fun WebViewDialog(view: WebView, onClose: Any?, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        c.W(1497623581)
        W.c_2.a(onClose, V.a(WebViewDialogContent(view, onClose), true, -1872153294), c, 0)
        val scope = c.t()
        if (scope != null) scope.block = app.instruct.DispatchAction(1, view, onClose)
    }
}

/** The dialog's body: the WebView (taken out of any parent it still has), then the close button. */
class WebViewDialogContent(@JvmField val view: WebView, @JvmField val onClose: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
            { _: Any? -> (view.parent as? ViewGroup)?.removeView(view); view }, null, null, c, 0, 6,
        )
        K.K1_2.m(onClose, null, false, null, null, null, app.settings.ui.PresetScreenButtons.close, c, 805306368, 510)
        return Unit
    }
}
