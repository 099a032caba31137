/*
 * Bounded map from Path to SessionCacheEntry built on LinkedHashMap. The lookup and removal
 * overrides check key and value types first and answer null, false or the given default for
 * mismatched types before reaching the base map. removeEldestEntry evicts past eight entries, and
 * the constructor's accessOrder flag decides whether eldest means least recently used or first
 * inserted.
 */
package preset;

import kotlin.jvm.internal.Intrinsics;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PathLruCache extends LinkedHashMap {
    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object path) {
        if (!(path instanceof Path)) {
            return null;
        }
        return (SessionCacheEntry) super.remove((Path) path);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof Path)) {
            return false;
        }
        if (!(value instanceof SessionCacheEntry)) {
            return false;
        }
        return super.remove((Path) key, (SessionCacheEntry) value);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object path) {
        if (!(path instanceof Path)) {
            return false;
        }
        return super.containsKey((Path) path);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object entry) {
        if (!(entry instanceof SessionCacheEntry)) {
            return false;
        }
        return super.containsValue((SessionCacheEntry) entry);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        if (!(obj instanceof Path)) {
            return null;
        }
        // The cast means stored values must be SessionCacheEntry instances; an absent key still
        // returns null.
        return (SessionCacheEntry) super.get((Path) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof Path)) {
            return defaultValue;
        }
        // When the key is a Path, defaultValue is cast to SessionCacheEntry, so a default of
        // another type throws ClassCastException; a non-Path key returns the default uncast.
        return (SessionCacheEntry) super.getOrDefault((Path) key, (SessionCacheEntry) defaultValue);
    }

    // Keeps at most 8 entries, dropping the eldest one.
    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry eldest) {
        Intrinsics.checkNotNullParameter(eldest, "eldest");
        // LinkedHashMap asks this after each insertion; adding a ninth entry makes size 9, so the
        // eldest is evicted and size returns to 8.
        return super.size() > 8;
    }

    /**
     * With accessOrder true, reads and writes move an entry to the end, making eviction least
     * recently used.
     */
    public PathLruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
