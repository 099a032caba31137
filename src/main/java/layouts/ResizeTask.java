package layouts;

import app.ralbelix.chat2.PageBridge;

/**
 * Posted by PageBridge.resize (kind 1): hands the page's new height to the bridge's primary source
 * (the controller's size handler, e.g. ScaleHandler) on the main thread, unless the bridge was
 * retired meanwhile.
 */
public final class ResizeTask implements Runnable {
    public final int height;
    public final int kind;
    public final PageBridge bridge;

    public ResizeTask(int height, int kind, PageBridge bridge) {
        this.height = height;
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        if (kind != 1) throw new IllegalArgumentException("ResizeTask kind " + kind);
        if (!bridge.retired) bridge.primarySource.i(Integer.valueOf(height));
    }
}
