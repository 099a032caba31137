// Stand-in for okhttp3.internal.Util (readable name under a renamed package)
package ioutil;

import java.io.Closeable;
import okhttp3.internal.Util;

public final class HeaderParsing {
    private HeaderParsing() {
    }

    /** closeQuietly(closeable): closes, ignoring any non-fatal failure. */
    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
