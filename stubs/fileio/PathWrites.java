// Stand-in for kotlin.io.path.PathsKt.writeBytes (readable name under a renamed package)
package fileio;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class PathWrites {
    private PathWrites() {
    }

    /** Path.writeBytes(bytes): creates or truncates the file (what the inline kotlin.io.path function does). */
    public static void writeBytes(Path path, byte[] bytes) {
        try {
            Files.write(path, bytes, new OpenOption[0]);
        } catch (IOException e) {
            // Kotlin callers see the IOException itself (no checked exceptions there)
            throw PathWrites.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
