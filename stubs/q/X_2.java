// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic (minified name)
package q;

/** B = orientation; F = reverseDirection (a delta is then scaled by -1). */
public class X_2 {
    public final c0_2 B;
    public final boolean F;

    public X_2(c0_2 orientation, boolean reverseDirection) {
        this.B = orientation;
        this.F = reverseDirection;
    }
}
