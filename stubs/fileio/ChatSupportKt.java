// Stand-in for kotlin.io.CloseableKt (readable name under a renamed package): closeFinally
package fileio;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class ChatSupportKt {
    private ChatSupportKt() {
    }

    /** Closeable?.closeFinally(cause): closes, adding a close failure to cause as suppressed. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
