// Stand-in for androidx.compose.ui.geometry.Size (packed getters) (readable alias)
package geometry;

/** width/height of a packed Size (width in the high 32 bits, height in the low, as float bits). */
public final class SizeMath {
    private SizeMath() {}

    public static float width(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >>> 32));
    }

    public static float height(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
    }
}
