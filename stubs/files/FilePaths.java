// Stand-in for kotlin.io.FilesKt.toComponents (readable name under a renamed package)
package files;

import java.io.File;

import kotlin.io.FilesKt;
import paths.PathComponents;

public final class FilePaths {
    private FilePaths() {
    }

    /** File.toComponents(): root and name segments. */
    public static PathComponents toComponents(File file) {
        return new PathComponents(FilesKt.toComponents(file));
    }
}
