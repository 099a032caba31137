// Stand-in for coil's set of MIME types whose EXIF orientation is read under the "respect performance" policy
package decode;

public final class ExifMimeTypes {
    public static final java.util.Set<String> supported = java.util.Collections.unmodifiableSet(new java.util.HashSet<>(java.util.Arrays.asList("image/jpeg", "image/webp", "image/heic", "image/heif")));

    private ExifMimeTypes() {
    }
}
