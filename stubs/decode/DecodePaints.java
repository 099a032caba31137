// Stand-in for coil's shared decode Paint (bitmap filtering when a rotated/mirrored image is redrawn)
package decode;

public final class DecodePaints {
    public static final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);

    private DecodePaints() {
    }
}
