// Stand-in for an R8-merged class of DisposableEffectResults (onDispose blocks; readable name under a renamed package).
// Kind written here: 4 (WebViewHost's effect) takes the hosted WebView out of the frame it was attached to.
package lambdas;

import android.view.View;
import android.view.ViewGroup;

public final class DisposeResult implements runtime.Disposable {
    private final int kind;
    private final Object target;

    public DisposeResult(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke() {
        if (kind == 4) {
            // The WebView outlives the frame WebViewHost moved it into; it leaves that frame so it can be attached again.
            View view = (View) target;
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
