// Stand-in for okio.Path.Companion.get(File) (toOkioPath) under the project's FileNode name
package paths;

import app.ralbelix.io.FileNode;

public final class FilePaths {
    private FilePaths() {
    }

    public static FileNode fromFile(java.io.File file) {
        return new FileNode(okio.Path.get(file));
    }
}
