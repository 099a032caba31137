// Stand-in for okio.internal.ZipEntry (minified name): a = canonicalPath (what zip indexes are sorted by)
package z3;

import okio.Path;

public final class g_2 {
    /** canonicalPath. */
    public final Path a;
    /** isDirectory. */
    public final boolean b;

    public g_2(Path canonicalPath, boolean isDirectory) {
        this.a = canonicalPath;
        this.b = isDirectory;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
