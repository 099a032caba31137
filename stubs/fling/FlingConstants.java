// Stand-in for the constants of androidx.compose.animation FlingCalculator (Compose is not available)
package fling;

public final class FlingConstants {
    /** ln(0.78) / ln(0.9), the rate of the spline deceleration. */
    public static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    /** ViewConfiguration.getScrollFriction(). */
    public static final float SCROLL_FRICTION = 0.015F;

    private FlingConstants() {
    }
}
