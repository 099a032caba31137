// Stand-in for kotlin.uuid.UuidKt.formatBytesInto (hex digits of bytes startIndex..endIndex of a long, for Uuid.toString)
package hex;

public final class VirtualApiUtils {
    private VirtualApiUtils() {
    }

    public static void formatHex(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        kotlin.uuid.UuidKt.formatBytesInto(value, dst, dstOffset, startIndex, endIndex);
    }
}
