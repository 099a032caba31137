/*
 * Adapts a BoundaryProvider to Android's SegmentFinder, forwarding each of the four boundary
 * queries unchanged to the provider given at construction.
 */
package text.segment;

import android.text.SegmentFinder;

public final class SegmentBoundaryFinder extends SegmentFinder {
    /**
     * Not null-checked; a null provider fails only when a query runs.
     */
    public final BoundaryProvider boundaries;

    public SegmentBoundaryFinder(BoundaryProvider boundaryProvider) {
        this.boundaries = boundaryProvider;
    }

    public final int nextEndBoundary(int i) {
        return this.boundaries.nextEndBoundary(i);
    }

    public final int nextStartBoundary(int i) {
        return this.boundaries.nextStartBoundary(i);
    }

    public final int previousEndBoundary(int i) {
        return this.boundaries.previousEndBoundary(i);
    }

    public final int previousStartBoundary(int i) {
        return this.boundaries.previousStartBoundary(i);
    }
}
