// Stand-in for okhttp3.internal.Util.closeQuietly (readable name under a renamed package)
package utils;

import java.io.Closeable;

import okhttp3.internal.Util;

public final class Preconditions {
    private Preconditions() {
    }

    /** Closeable.closeQuietly(): closes, ignoring non-fatal failures. */
    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
