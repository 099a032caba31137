// Stand-in for androidx.compose.animation.AndroidFlingSpline.FlingResult (Compose is not available)
package fling;

public final class FlingPoint {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingPoint(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }
}
