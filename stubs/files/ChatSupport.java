// Stand-in for kotlin.io.path.PathsKt.readText (readable name under a renamed package)
package files;

import java.nio.file.Path;

import kotlin.io.path.PathsKt;
import kotlin.text.Charsets;

public final class ChatSupport {
    private ChatSupport() {
    }

    /** Path.readText(): the whole file as UTF-8 text. */
    public static String readFileText(Path path) {
        try {
            return PathsKt.readText(path, Charsets.UTF_8);
        } catch (java.io.IOException e) {
            // Kotlin callers see the IOException itself (no checked exceptions there)
            throw ChatSupport.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
