// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec (Compose is not available)
package animation;

/**
 * Unlike Compose's VectorizedAnimationSpec, this stub has no isInfinite member.
 */
public interface VectorizedSpec {
    FloatVector computeValue(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    FloatVector computeVelocity(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    FloatVector computeEndVelocity(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    long maxDuration(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);
}
