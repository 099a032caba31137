/*
 * Immutable pair that keeps a ContentCaptureSession together with a View; both fields are set once
 * in the constructor and never changed.
 */
package app.capture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureViewPair {
    public final ContentCaptureSession session;
    public final View view;

    public ContentCaptureViewPair(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
