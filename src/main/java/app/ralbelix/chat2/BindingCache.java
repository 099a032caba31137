package app.ralbelix.chat2;

import app.character.SetStateAction;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Defers callbacks while gate returns true and keeps an access-ordered map of at most 400 entries.
 */
public final class BindingCache {
    public final SetStateAction gate;
    public final LinkedHashMap lruMap;
    public final LinkedHashMap pendingMap;

    public BindingCache(SetStateAction gate) {
        this.gate = gate;
        // access-ordered, so the first key is the least recently used one
        this.lruMap = new LinkedHashMap(64, 0.75f, true);
        this.pendingMap = new LinkedHashMap();
    }

    public final void register(Object binding, Function0 callback) {
        // while the gate holds, the callback is kept for later; otherwise it runs at once
        if (((Boolean) this.gate.invoke()).booleanValue()) {
            // A later deferral replaces the earlier callback for that binding.
            this.pendingMap.put(binding, callback);
        } else {
            this.pendingMap.remove(binding);
            callback.invoke();
        }
    }

    public final void putWithEviction(PanelSizeKey key, int i) {
        // Zero or negative values leave the map untouched.
        if (i <= 0) {
            return;
        }
        this.lruMap.put(key, Integer.valueOf(i));
        // Evicts least recently used keys until 400 remain.
        while (this.lruMap.size() > 400) {
            Set keys = this.lruMap.keySet();
            this.lruMap.remove(CollectionsKt.first(keys));
        }
    }
}
