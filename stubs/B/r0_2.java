// Stand-in for androidx.core.view.WindowInsetsControllerCompat (minified name, R8-merged with small holders whose one field d_2 carries a Context or a DragEvent)
package B;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public final class r0_2 {
    /** Holder role: the wrapped platform object (the emoji2 init Context, or a platform DragEvent). */
    public Object d_2;

    /** WindowInsetsControllerCompat role: the real controller for a window. */
    private final WindowInsetsControllerCompat controller;

    /** new WindowInsetsControllerCompat(window, view). */
    public r0_2(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
        this.d_2 = window;
    }

    /** Holder role: wraps one platform object. */
    public r0_2(Object value) {
        this.controller = null;
        this.d_2 = value;
    }

    private WindowInsetsControllerCompat controller() {
        if (controller == null) {
            throw new IllegalStateException("not a WindowInsetsControllerCompat: " + d_2);
        }
        return controller;
    }

    /** setAppearanceLightStatusBars(light). */
    public void B(boolean light) {
        controller().setAppearanceLightStatusBars(light);
    }

    /** setAppearanceLightNavigationBars(light). */
    public void A(boolean light) {
        controller().setAppearanceLightNavigationBars(light);
    }
}
