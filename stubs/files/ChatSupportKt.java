// Stand-in for kotlin.io / kotlin.io.path file helpers (readable name under a renamed package; the facade
// name also carries app helpers, added by their owners): closeFinally, nameWithoutExtension, name, readText
package files;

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

    /** Path.nameWithoutExtension: the file name up to its last dot. */
    public static String getFileExtension(Path path) {
        return PathsKt.getNameWithoutExtension(path);
    }

    /** Path.name: the file name ("" for a root). */
    public static String getFileNameString(Path path) {
        return PathsKt.getName(path);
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
