// Stand-in for androidx.compose.animation.FlingCalculator.FlingInfo (Compose is not available)
package fling;

/**
 * No position(time) or velocity(time), unlike the library's.
 */
public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    /** Milliseconds. */
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
