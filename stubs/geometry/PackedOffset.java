// Stand-in for androidx.compose.ui.geometry.Offset (boxed value class) (readable alias)
package geometry;

/** A boxed packed Offset (x in the high 32 bits, y in the low, as float bits); plus adds two offsets. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static long plus(long a, long b) {
        return helpers.ComposableHelpers.offset(xOf(a) + xOf(b), yOf(a) + yOf(b));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedOffset && ((PackedOffset) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
