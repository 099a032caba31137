// Stand-in for okio.Path (the project's copy of okio names): holds the real okio.Path
package app.ralbelix.io;

/** A file-system path; separator is the platform's directory separator. */
public final class FileNode implements Comparable<FileNode> {
    public static final String separator = okio.Path.DIRECTORY_SEPARATOR;

    public final okio.Path path;

    public FileNode(okio.Path path) {
        this.path = path;
    }

    public FileNode resolve(String child) {
        return new FileNode(path.resolve(child));
    }

    public FileNode parent() {
        okio.Path p = path.parent();
        return p == null ? null : new FileNode(p);
    }

    public String name() {
        return path.name();
    }

    public java.io.File toFile() {
        return path.toFile();
    }

    @Override
    public int compareTo(FileNode o) {
        return path.compareTo(o.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileNode && ((FileNode) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
