// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (minified name)
package A;

/** a = CircleShape (50% corners); a(dp) = RoundedCornerShape(dp). */
public final class e_2 {
    private e_2() {
    }

    public static final d a = a(b_2.percent(50));

    public static d a(float dp) {
        return a(new b_2(dp));
    }

    public static d a(b_2 corner) {
        return new d(corner, corner, corner, corner);
    }
}
