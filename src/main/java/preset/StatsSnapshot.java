package preset;

import java.util.Objects;

/** A session file's stamp: store revision, last-modified millis and size, compared to see whether it changed. */
public final class StatsSnapshot {
    public final long revision;
    public final long modifiedTime;
    public final long size;
    /**
     * The names DeferredActionTask's session cache compares the stamps under (size, modifiedAt,
     * createdAt): the modification time, and in the third place the store revision.
     */
    public final long modifiedAt;
    public final long createdAt;

    public StatsSnapshot(long revision, long modifiedTime, long size) {
        this.revision = revision;
        this.modifiedTime = modifiedTime;
        this.size = size;
        this.modifiedAt = modifiedTime;
        this.createdAt = revision;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StatsSnapshot)) return false;
        StatsSnapshot o = (StatsSnapshot) other;
        return revision == o.revision && modifiedTime == o.modifiedTime && size == o.size;
    }

    @Override
    public int hashCode() { return Objects.hash(revision, modifiedTime, size); }
}
