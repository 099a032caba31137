// Stand-in for androidx.compose.animation.FlingCalculator (Compose is not available): fling distance and duration from a velocity
package fling;

public final class FlingSpec {
    public final float friction;
    /** Earth gravity in pixels per second squared at the density (magicPhysicalCoefficient). */
    public final float physicalCoefficient;

    public FlingSpec(float friction, float density) {
        this.friction = friction;
        this.physicalCoefficient = 9.80665F * 39.37F * density * 160.0F * 0.84F;
    }

    /** getSplineDeceleration(velocity). */
    public double splineDeceleration(float velocity) {
        return FlingCurve.deceleration(velocity, friction * physicalCoefficient);
    }

    public FlingInfo flingInfo(float velocity) {
        double l = splineDeceleration(velocity);
        double rate = FlingConstants.DECELERATION_RATE;
        double decelMinusOne = rate - 1.0;
        float distance = (float) (friction * physicalCoefficient * Math.exp(rate / decelMinusOne * l));
        long duration = (long) (1000.0 * Math.exp(l / decelMinusOne));
        return new FlingInfo(velocity, distance, duration);
    }
}
