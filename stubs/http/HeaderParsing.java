// Stand-in for okhttp3.internal.Util (readable name under a renamed package): the GMT zone HTTP dates use
package http;

import java.util.TimeZone;
import okhttp3.internal.Util;

public final class HeaderParsing {
    /** The zone HTTP dates are written in (okhttp's UTC zone, id "GMT"). */
    public static final TimeZone GMT = Util.UTC;

    private HeaderParsing() {
    }
}
