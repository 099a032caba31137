// Stand-in for a laid-out item as the spread check reads it (androidx.compose.ui semantics node bounds; readable alias)
package semantics;

/** bounds(): the item's bounds in the root, whose center() is a packed offset (geometry.PackedOffset.xOf / yOf). */
public interface ItemMeasurement {
    Bounds bounds();

    /** A rectangle: left, top, right, bottom in pixels. */
    final class Bounds {
        public final float left, top, right, bottom;

        public Bounds(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /** Offset(centerX, centerY), packed as Compose packs an Offset (x in the high word). */
        public long center() {
            long x = Float.floatToRawIntBits((left + right) / 2f);
            long y = Float.floatToRawIntBits((top + bottom) / 2f) & 0xffffffffL;
            return x << 32 | y;
        }
    }
}
