/*
 * Four offset-to-offset boundary queries that SegmentBoundaryFinder forwards to.
 */
package text.segment;

public interface BoundaryProvider {
    int nextEndBoundary(int i);

    int nextStartBoundary(int i);

    int previousEndBoundary(int i);

    int previousStartBoundary(int i);
}
