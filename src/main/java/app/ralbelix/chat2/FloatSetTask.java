/*
 * Runnable that hands one stored double to a callback on a PageBridge. It skips the call entirely
 * if the bridge has been retired by the time it runs, so late values after retirement are dropped.
 */
package app.ralbelix.chat2;

/**
 * Kind 0 hands a fling to pageState.onBoundaryFling and any other kind a drag to secondarySource. Both narrow the double to
 * float.
 */
public final class FloatSetTask implements Runnable {
    public final int kind;
    public final PageBridge handle;
    public final double value;

    /**
     * The argument order is bridge, value, kind. Any kind other than 0 selects the secondarySource
     * branch.
     */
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
                if (!jobHandle.retired) {
                    // The narrowing cast keeps about seven significant digits. For example,
                    // 0.123456789 becomes roughly 0.12345679f.
                    jobHandle.pageState.onBoundaryFling.i(Float.valueOf((float) scrollProgress));
                }
                return;
            }
            default: {
                PageBridge jobHandle2 = this.handle;
                double f2 = this.value;
                if (!jobHandle2.retired) {
                    jobHandle2.secondarySource.i(Float.valueOf((float) f2));
                }
                return;
            }
        }
    }
}
