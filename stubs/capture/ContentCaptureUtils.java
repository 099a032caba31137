// Stand-in for androidx.core.view.ViewCompatShims.setImportantForContentCapture (readable alias under a renamed package)
package capture;

import android.os.Build;
import android.view.View;

public final class ContentCaptureUtils {
    private ContentCaptureUtils() {
    }

    /** View.setImportantForContentCapture(mode) where the platform has it (API 30+). */
    public static void enableFor(View view, int mode) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setImportantForContentCapture(mode);
        }
    }
}
