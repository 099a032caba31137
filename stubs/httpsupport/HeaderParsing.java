// Stand-in for okhttp3.internal.Util (readable name under a renamed package)
package httpsupport;

import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;

public final class HeaderParsing {
    private HeaderParsing() {
    }

    /** checkDuration("timeout", duration, unit): the duration in milliseconds as an int. */
    public static int checkDuration(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
