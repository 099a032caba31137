// Stand-in for androidx.compose.animation.core.EasingKt and Easing (readable names under a renamed package): DEFAULT = LinearEasing
package anim;

public final class Curves {
    private Curves() {
    }

    /** androidx.compose.animation.core.Easing: maps a fraction of the duration to a fraction of the change. */
    public interface Easing {
        float transform(float fraction);
    }

    /** LinearEasing: the fraction unchanged. */
    public static final Easing DEFAULT = fraction -> fraction;
}
