// Stand-in for kotlin.io.FilesKt.deleteRecursively (readable name under a renamed package)
package files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {
    }

    /** File.deleteRecursively(): the file or the whole tree; true if everything was deleted. */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
