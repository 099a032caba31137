// Stand-in for androidx.core.view.ViewCompatShims.getContentCaptureSession (readable alias under a renamed package)
package capture;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureLookup {
    private ContentCaptureLookup() {
    }

    /** View.getContentCaptureSession() (API 29+), null before or when the view has none. */
    public static ContentCaptureSession findSession(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getContentCaptureSession();
        }
        return null;
    }
}
