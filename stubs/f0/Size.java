// Stand-in for androidx.compose.ui.geometry.Size (readable name in a minified package)
package f0;

/** The boxed size (packedSize: width and height as floats, high and low 32 bits). */
public final class Size {
    public final long packedSize;

    public Size(long packedSize) {
        this.packedSize = packedSize;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).packedSize == packedSize;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedSize);
    }
}
