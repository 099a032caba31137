// Stand-in for kotlin.io / kotlin.io.path file helpers (readable name under a renamed package):
// closeFinally, readText
package io;

import java.io.Closeable;
import java.nio.file.Path;

import kotlin.io.CloseableKt;
import kotlin.io.path.PathsKt;
import kotlin.text.Charsets;

public final class ChatSupportKt {
    private ChatSupportKt() {
    }

    /** Closeable?.closeFinally(cause): closes, adding a close failure to cause as suppressed. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Path.readText(): the whole file as UTF-8 text. */
    public static String readFileText(Path path) {
        try {
            return PathsKt.readText(path, Charsets.UTF_8);
        } catch (java.io.IOException e) {
            // Kotlin callers see the IOException itself (no checked exceptions there)
            throw ChatSupportKt.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
