package preset;

import app.ralbelix.core.model.ChatSession;

/**
 * A loaded chat session in ChatSessionLoader.recentCache (PathLruCache, keyed by file), with the
 * file stamp it was read at (StatsSnapshot size, modifiedAt, createdAt): the load in
 * DeferredActionTask kind 1 uses it only while the file's stamp is still the same.
 */
public final class SessionCacheEntry {
    public final long size;
    public final long modifiedAt;
    public final long createdAt;
    public final ChatSession session;

    public SessionCacheEntry(long size, long modifiedAt, long createdAt, ChatSession session) {
        this.size = size;
        this.modifiedAt = modifiedAt;
        this.createdAt = createdAt;
        this.session = session;
    }
}
