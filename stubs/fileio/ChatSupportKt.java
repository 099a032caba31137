// Stand-in for kotlin.io / kotlin.io.path file helpers (readable name under a renamed package):
// closeFinally, nameWithoutExtension
package fileio;

import java.io.Closeable;
import java.nio.file.Path;

import kotlin.io.CloseableKt;
import kotlin.io.path.PathsKt;

public final class ChatSupportKt {
    private ChatSupportKt() {
    }

    /** Closeable?.closeFinally(cause): closes, adding a close failure to cause as suppressed. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Path.nameWithoutExtension: the file name up to its last dot. */
    public static String getFileExtension(Path path) {
        return PathsKt.getNameWithoutExtension(path);
    }
}
