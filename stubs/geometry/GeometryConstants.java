// Stand-in for the androidx.compose.ui.geometry constant the packed-offset helper reads (one side of Offset.Unspecified)
package geometry;

public final class GeometryConstants {
    /** The raw bits of Float.NaN: the packed half of an unspecified Offset/Size. */
    public static final int packedDefault = Float.floatToRawIntBits(Float.NaN);

    private GeometryConstants() {
    }
}
