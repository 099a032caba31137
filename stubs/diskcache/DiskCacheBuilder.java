// Stand-in for coil's DiskCache.Builder: a directory and a size (fixed bytes, or a share of the volume's space)
package diskcache;

import app.ralbelix.io.FileNode;

public final class DiskCacheBuilder {
    public FileNode directory;
    /** Share of the volume's total space (0 = use maxSizeBytes only). */
    public double maxSizePercent = 0.02d;
    public long minimumMaxSizeBytes = 10L * 1024 * 1024;
    public long maximumMaxSizeBytes = 250L * 1024 * 1024;
    public long maxSizeBytes;

    public DiskCache build() {
        if (directory == null) throw new IllegalStateException("directory == null");
        long size;
        if (maxSizePercent > 0) {
            java.io.File dir = directory.toFile();
            dir.mkdirs();
            long total = dir.getTotalSpace();
            size = Math.max(minimumMaxSizeBytes, Math.min(maximumMaxSizeBytes, (long) (maxSizePercent * total)));
        } else {
            size = maxSizeBytes;
        }
        return new DiskCache(directory, size);
    }
}
