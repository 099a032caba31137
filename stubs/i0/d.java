// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope's default methods (minified name i0.d)
package i0;

/** O = drawPath$default; the stand-in draws nothing (see NOTES.md), so a path draw only checks its arguments. */
public final class d {
    private d() {
    }

    /** drawPath(scope, path, brush, alpha, style, mask): mask bit 4 = default alpha 1, bit 8 = default style Fill. */
    public static void O(x0.F_2 scope, g0.i_2 path, g0.P_2 brush, float alpha, Object style, int mask) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(scope);
        kotlin.jvm.internal.Intrinsics.checkNotNull(path);
    }
}
