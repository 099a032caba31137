// Stand-in for kotlin.io.FilesKt (minified name)
package E2;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class k_2 {
    private k_2() {}

    /** readText (UTF-8) */
    public static String S(File file) { return FilesKt.readText(file, Charsets.UTF_8); }

    /** resolve(relative) */
    public static File T(File base, String relative) { return FilesKt.resolve(base, relative); }
}
