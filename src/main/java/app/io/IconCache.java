package app.io;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Writes cached image files. */
public final class IconCache {
    private IconCache() {
    }

    /** Writes bytes to file, creating or replacing it. */
    public static void writeBytes(Path file, byte[] bytes) throws IOException {
        Files.write(file, bytes);
    }
}
