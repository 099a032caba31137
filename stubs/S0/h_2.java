// Stand-in for androidx.compose.ui.unit.IntOffset (value class; minified name)
package S0;

/** IntOffset packed (x high, y low 32 bits). c(a, b) = a + b. */
public final class h_2 {
    private h_2() {
    }

    public static long c(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
