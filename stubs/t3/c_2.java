// Stand-in for an R8-merged static holder (minified name): material icon getters, ranges, IntSize / Constraints helpers
package t3;

public final class c_2 {
    private c_2() {}

    /** Cached vector icon the code builds once (light-mode icon). */
    public static l0.f_2 g;

    public static l0.f_2 Z() {
        return standin.compose.Icons.get("t3.c_2.Z");
    }

    public static l0.f_2 U() {
        return standin.compose.Icons.get("t3.c_2.U");
    }

    public static l0.f_2 T() {
        return standin.compose.Icons.get("t3.c_2.T");
    }

    public static l0.f_2 Q() {
        return standin.compose.Icons.get("t3.c_2.Q");
    }

    public static l0.f_2 X() {
        return standin.compose.Icons.get("t3.c_2.X");
    }

    /** coerceIn(value, min, max) */
    public static int v(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** from until to */
    public static kotlin.ranges.IntRange v0(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    /** IntSize(width, height) packed. */
    public static long e(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /**
     * Constraints.offset(horizontal, vertical): the constraints shrunk by the given amounts. Layout is
     * not run by the stand-in; the value is handed back unchanged.
     */
    public static long j0(long constraints, int horizontal, int vertical) {
        return constraints;
    }
}
