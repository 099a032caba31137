// Stand-in for androidx.compose.animation.core.TweenSpec (readable name under a renamed package): duration, delay, easing
package anim;

public final class TimingSpec {
    public final int durationMillis;
    public final int delay;
    public final Curves.Easing easing;

    /** tween(durationMillis, easing) with the delay left at its default (bit 2 of defaults): no delay. */
    public TimingSpec(int durationMillis, Curves.Easing easing, int defaults) {
        this.durationMillis = durationMillis;
        this.delay = 0;
        this.easing = easing;
    }
}
