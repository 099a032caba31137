package runnables;

import app.ralbelix.chat2.PageBridge;

/**
 * Posted by PageBridge.documentReady (kind 2): tells the bridge's document host (the controller's
 * layout injection, DeferredActionTask kind 9) that the page's document is ready. It is not
 * re-checked for retirement here; the host checks that the document is still the current one.
 */
public final class BridgeTask implements Runnable {
    public final int kind;
    public final PageBridge bridge;

    public BridgeTask(int kind, PageBridge bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        if (kind != 2) throw new IllegalArgumentException("BridgeTask kind " + kind);
        bridge.documentHost.invoke();
    }
}
