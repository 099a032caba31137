// Stand-in for kotlin.io.FilePathComponents (readable name under a renamed package): a file's root and its
// name segments
package paths;

import java.io.File;
import java.util.List;

import kotlin.io.FilePathComponents;

public final class PathComponents {
    public final File root;
    public final List<File> segments;

    public PathComponents(FilePathComponents components) {
        this.root = components.getRoot();
        this.segments = components.getSegments();
    }

    @Override
    public String toString() {
        return "PathComponents(root=" + root + ", segments=" + segments + ")";
    }
}
