// Stand-in for coil's BitmapFactoryDecoder: what to decode and how; preset.TaskRunner kind 14 decodes it with BitmapFactory
package decode;

import request.DecodeOptions;

public final class BitmapDecoder {
    /** When EXIF orientation is applied: never, only for ExifMimeTypes.supported, always. */
    public enum ExifPolicy {
        IGNORE,
        RESPECT_PERFORMANCE,
        RESPECT_ALL
    }

    public final ImageSource source;
    public final DecodeOptions options;
    public final ExifPolicy exifPolicy;

    public BitmapDecoder(ImageSource source, DecodeOptions options, ExifPolicy exifPolicy) {
        this.source = source;
        this.options = options;
        this.exifPolicy = exifPolicy;
    }

    public BitmapDecoder(ImageSource source, DecodeOptions options) {
        this(source, options, ExifPolicy.RESPECT_PERFORMANCE);
    }
}
