// Stand-in for androidx.compose.ui.platform.AndroidComposeView's focus part (readable alias under a renamed package)
package platform;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The view hosting composed content; getFocusRoot = the view focus falls back to (its root view). */
public class FocusableView extends FrameLayout {
    public FocusableView(Context context) {
        super(context);
    }

    public View getFocusRoot() {
        return getRootView();
    }
}
