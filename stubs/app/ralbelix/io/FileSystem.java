// Stand-in for okio.FileSystem (the project's copy of okio names over FileNode): hands on to a real okio FileSystem
package app.ralbelix.io;

import java.util.ArrayList;
import java.util.List;

public class FileSystem {
    public static final FileSystem SYSTEM = new FileSystem(okio.FileSystem.SYSTEM);

    /** The one metadata field the callers read. */
    public static final class Metadata {
        public final boolean isDirectory;
        public final boolean isRegularFile;
        public final Long size;

        public Metadata(boolean isDirectory, boolean isRegularFile, Long size) {
            this.isDirectory = isDirectory;
            this.isRegularFile = isRegularFile;
            this.size = size;
        }
    }

    public final okio.FileSystem real;

    public FileSystem(okio.FileSystem real) {
        this.real = real;
    }

    /** The children of a directory (FileNotFoundException when it is missing). */
    public List<FileNode> list(FileNode dir) {
        List<FileNode> out = new ArrayList<>();
        for (okio.Path p : callList(dir)) out.add(new FileNode(p));
        return out;
    }

    private List<okio.Path> callList(FileNode dir) {
        try {
            return real.list(dir.path);
        } catch (java.io.IOException e) {
            throw iosupport.SourceBuffers.<RuntimeException>sneakyThrow(e);
        }
    }

    public Metadata metadata(FileNode path) {
        try {
            okio.FileMetadata m = real.metadata(path.path);
            return new Metadata(m.isDirectory(), m.isRegularFile(), m.getSize());
        } catch (java.io.IOException e) {
            throw iosupport.SourceBuffers.<RuntimeException>sneakyThrow(e);
        }
    }

    public void delete(FileNode path) {
        try {
            real.delete(path.path);
        } catch (java.io.IOException e) {
            throw iosupport.SourceBuffers.<RuntimeException>sneakyThrow(e);
        }
    }
}
