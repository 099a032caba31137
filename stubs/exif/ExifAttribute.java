// Stand-in for androidx.exifinterface's ExifAttribute: one tag value as the platform ExifInterface reports it
package exif;

public final class ExifAttribute {
    public final String value;

    public ExifAttribute(String value) {
        this.value = value;
    }

    /** The value as an int; NumberFormatException if it is not a number (the byte order is already applied). */
    public int getIntValue(java.nio.ByteOrder byteOrder) {
        if (value == null) throw new NumberFormatException("no value");
        String v = value.trim();
        int comma = v.indexOf(',');
        return Integer.parseInt(comma >= 0 ? v.substring(0, comma).trim() : v);
    }
}
