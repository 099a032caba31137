/*
 * Reads and edits the "variables" JSON object stored in the current session's metadata. The
 * current session comes from the store callback. getAll returns a detached snapshot, or u2.v_2.d
 * when there is no session, no metadata or no object under that key. lookup does a read-edit-write
 * cycle while holding the MemoryStrategy monitor. It then hands an updated session copy and the
 * saver to lock.updateSession.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatSession;
import app.ralbelix.chat2.SwitchHost;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class VariableStore implements SwitchHost {
    public final ViewModelCallback store;
    public final MemoryStrategy lock;
    public final SummaryCallback saver;

    public VariableStore(ViewModelCallback store, MemoryStrategy lock, SummaryCallback saver) {
        this.store = store;
        this.lock = lock;
        this.saver = saver;
    }

    @Override
    public final Map getAll() {
        ChatSession session = (ChatSession) this.store.invoke();
        JsonObject variables = null;
        JsonObject metadata;
        JsonElement variablesValue;
        if (session != null && (metadata = session.metadata) != null) {
            variablesValue = metadata.get("variables");
        } else {
            variablesValue = null;
        }
        // A "variables" entry that is present but not a JSON object is treated as absent.
        if (variablesValue instanceof JsonObject) {
            variables = (JsonObject) variablesValue;
        }
        if (variables == null) {
            return u2.v_2.d;
        }
        // The copy means callers that mutate the returned map do not change the session's
        // JsonObject.
        return new LinkedHashMap<>(variables);
    }

    /** Lets {@code ref} edit a mutable copy of the session variables, then stores the result in the session. */
    @Override
    public final Map lookup(Function1 ref) {
        MemoryStrategy lock = this.lock;
        Object monitor = lock.monitor;
        ViewModelCallback sessionStore = this.store;
        SummaryCallback chatSessionExporter = this.saver;
        LinkedHashMap candidates;
        // The whole read, edit and write happens under lock.monitor, so lookup calls sharing that
        // monitor cannot interleave and lose each other's edits.
        synchronized (monitor) {
            Object current = sessionStore.invoke();
            if (current == null) {
                // Without a session there is nowhere to store the result, so the call fails before
                // ref runs.
                throw new IllegalArgumentException("当前没有会话");
            }
            ChatSession it = (ChatSession) current;
            Object variablesValue = it.metadata.get("variables");
            JsonObject allVariables$delegate = variablesValue instanceof JsonObject ? (JsonObject) variablesValue : null;
            // Missing variables start as an empty map, so ref always receives a mutable map,
            // possibly empty.
            candidates = new LinkedHashMap<>(allVariables$delegate == null ? new JsonObject(u2.v_2.d) : allVariables$delegate);
            // If ref throws, the exception leaves the synchronized block before updateSession, so
            // the session is not changed.
            ref.invoke(candidates);
            Map updated = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) candidates.entrySet()) {
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                Intrinsics.checkNotNullParameter(key, "key");
                // A null key or value put by ref makes these checks throw before the session is
                // updated.
                Intrinsics.checkNotNullParameter(value, "element");
                updated.put(key, value);
            }
            JsonObject s = new JsonObject(updated);
            // A copy of the session is built whose metadata comes from u2.z_2.V applied to the old
            // metadata and the ("variables", s) pair. The copy and the saver are handed to
            // lock.updateSession while the monitor is still held.
            lock.updateSession(it, ChatSession.copy$default(it, null, new JsonObject(u2.z_2.V(it.metadata, new Pair("variables", s))), null, 0L, 223), chatSessionExporter);
        }
        // The returned map is the one ref edited. Its entries match those just stored, but it is
        // separate from the session's JsonObject.
        return candidates;
    }
}
