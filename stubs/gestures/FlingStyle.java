// Stand-in for androidx.compose.foundation.gestures.FlingBehavior (readable name under a renamed package)
package gestures;

/** A fling behaviour: the stand-in scrolls nothing, so a fling only hands back the velocity left over (all of it). */
public interface FlingStyle {
    default float performFling(Object scrollScope, float initialVelocity) {
        return initialVelocity;
    }
}
