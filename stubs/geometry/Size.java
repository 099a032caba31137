// Stand-in for androidx.compose.ui.geometry.Size (readable alias under a renamed package): width and height packed as two floats
package geometry;

public final class Size {
    /** Size.Unspecified: both halves NaN. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public float getWidth() {
        return Float.intBitsToFloat((int) (packedValue >>> 32));
    }

    public float getHeight() {
        return Float.intBitsToFloat((int) packedValue);
    }

    public boolean isUnspecified() {
        return packedValue == UNSPECIFIED;
    }

    /** Size.isEmpty(): a side of zero or less. */
    public boolean isEmpty() {
        return getWidth() <= 0f || getHeight() <= 0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size && ((Size) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return isUnspecified() ? "Size.Unspecified" : "Size(" + getWidth() + ", " + getHeight() + ")";
    }
}
