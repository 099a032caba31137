// Stand-in for coil.size.RealSizeResolver (readable alias): a SizeResolver that always answers one fixed size
package sizing;

public final class FixedSizeResolver {
    public final ImageSize size;

    public FixedSizeResolver(ImageSize size) {
        this.size = size;
    }

    /** size(): the fixed size. */
    public ImageSize size() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FixedSizeResolver && java.util.Objects.equals(((FixedSizeResolver) o).size, size);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(size);
    }
}
