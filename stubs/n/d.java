// Stand-in for androidx.compose.animation.core.AnimationSpecKt (minified name n.d)
package n;

/** p = spring$default(dampingRatio, stiffness, visibilityThreshold). */
public final class d {
    private d() {
    }

    /** spring() with the defaults mask bits 1 and 2 select: damping ratio 1 (no bounce), stiffness 1500 (medium). */
    public static B_2 p(int mask, Object visibilityThreshold) {
        return new Spring(1.0F, 1500.0F, visibilityThreshold);
    }

    /** SpringSpec(dampingRatio, stiffness, visibilityThreshold). */
    public static final class Spring implements B_2 {
        public final float dampingRatio;
        public final float stiffness;
        public final Object visibilityThreshold;

        public Spring(float dampingRatio, float stiffness, Object visibilityThreshold) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
            this.visibilityThreshold = visibilityThreshold;
        }
    }
}
