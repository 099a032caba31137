// Stand-in for a slider drag state (minified name L.x_2)
package L;

/**
 * n = its owner link; j = the drag position, k = the pending delta (float states); e(delta) = the position the
 * delta moves to, kept within [min, max].
 */
public class x_2 {
    public final v_2 n;
    public final N.d0_2 j;
    public final N.d0_2 k;
    public final float min;
    public final float max;

    public x_2(N.d0_2 position, N.d0_2 pendingDelta, float min, float max) {
        this.n = new v_2(this);
        this.j = position;
        this.k = pendingDelta;
        this.min = min;
        this.max = max;
    }

    public float e(float delta) {
        return Math.max(min, Math.min(max, j.g() + k.g() + delta));
    }
}
