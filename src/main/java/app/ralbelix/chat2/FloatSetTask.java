package app.ralbelix.chat2;

/**
 * Kind 0 sets pageState.zoom and any other kind sets secondarySource. Both narrow the double to
 * float.
 */
public final class FloatSetTask implements Runnable {
    public final int kind;
    public final PageBridge handle;
    public final double value;

    public FloatSetTask(PageBridge state, double value, int finishedFuture) {
        this.kind = finishedFuture;
        this.handle = state;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PageBridge jobHandle = this.handle;
                double scrollProgress = this.value;
                // Once the handle is retired, the value is dropped.
                if (!jobHandle.retired) {
                    jobHandle.pageState.zoom.set((float) scrollProgress);
                }
                return;
            }
            default: {
                PageBridge jobHandle2 = this.handle;
                double f2 = this.value;
                if (!jobHandle2.retired) {
                    jobHandle2.secondarySource.set((float) f2);
                }
                return;
            }
        }
    }
}
