// Stand-in for coil's DefaultRequestOptions: the image loader's defaults every request starts from
package request;

import size.ScaleMode;
import size.TargetSize;

public final class RequestConfig {
    public final android.graphics.Bitmap.Config config;
    public final ScaleMode scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;

    public RequestConfig(android.graphics.Bitmap.Config config, ScaleMode scale, boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha) {
        this.config = config;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
    }

    /** The loader's defaults (ARGB_8888, FIT, inexact sizes allowed, premultiplied alpha). */
    public RequestConfig() {
        this(android.graphics.Bitmap.Config.ARGB_8888, ScaleMode.FIT, true, false, true);
    }

    /** The decode options of one request for the given target size. */
    public DecodeOptions options(android.content.Context context, TargetSize size) {
        return new DecodeOptions(context, config, null, size, scale, allowInexactSize, allowRgb565, premultipliedAlpha);
    }
}
