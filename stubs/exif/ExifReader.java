// Stand-in for androidx.exifinterface.ExifInterface(InputStream): reads the tags with android.media.ExifInterface
package exif;

public final class ExifReader {
    public static final boolean debug = android.util.Log.isLoggable("ExifInterface", android.util.Log.DEBUG);

    private final android.media.ExifInterface exif;
    public final java.nio.ByteOrder byteOrder;

    public ExifReader(java.io.InputStream in) {
        android.media.ExifInterface e;
        try {
            e = new android.media.ExifInterface(in);
        } catch (java.io.IOException ex) {
            if (debug) android.util.Log.d("ExifInterface", "no EXIF data", ex);
            e = null;
        }
        this.exif = e;
        this.byteOrder = java.nio.ByteOrder.BIG_ENDIAN;
    }

    /** The tag's value, or null when the image has none (or no readable EXIF). */
    public ExifAttribute getAttribute(String tag) {
        if (exif == null) return null;
        String v = exif.getAttribute(tag);
        return v == null ? null : new ExifAttribute(v);
    }
}
