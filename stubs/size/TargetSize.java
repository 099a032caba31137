// Stand-in for coil's Size: the size to decode to; a null side is undefined; ORIGINAL keeps the source size
package size;

/**
 * Holds a decode size as two nullable sides, null meaning undefined; equality compares both sides.
 */
public final class TargetSize implements sizing.ImageSize {
    public static final TargetSize ORIGINAL = new TargetSize(null, null);

    public final Integer width;
    public final Integer height;

    public TargetSize(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Integer width() {
        return width;
    }

    @Override
    public Integer height() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TargetSize && java.util.Objects.equals(((TargetSize) o).width, width) && java.util.Objects.equals(((TargetSize) o).height, height);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height);
    }

    @Override
    public String toString() {
        return this == ORIGINAL || (width == null && height == null) ? "Size.ORIGINAL" : "Size(" + width + ", " + height + ")";
    }
}
