// Stand-in for androidx.compose.animation.core.FloatAnimationSpec (Compose is not available): one dimension of an animation
package animation;

public interface SpecHolder {
    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float endVelocity(float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);
}
