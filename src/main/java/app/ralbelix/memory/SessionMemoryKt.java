/*
 * Maps a chat session's stored metadata entry back to a MemoryMode constant, yielding null when
 * the session, metadata, key or string value is missing.
 */
package app.ralbelix.memory;

import app.ralbelix.core.model.ChatSession;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class SessionMemoryKt {
    /** Reads the memory mode stored under "ralbelix_memory_mode" in the session metadata, or null. */
    public static MemoryMode findMemoryMode(ChatSession chatSession) {
        MemoryMode memoryMode = null;
        if (chatSession != null) {
            JsonObject metadata = chatSession.metadata;
            if (metadata != null) {
                JsonElement element = (JsonElement) metadata.get("ralbelix_memory_mode");
                if (element != null) {
                    String name = i3.k_2.g(i3.k_2.l(element));
                    if (name != null) {
                        // Matching is exact and case-sensitive against each constant's name(), in
                        // entries order; the first match wins, and an unknown name leaves the
                        // result null.
                        J2.b_2 iterator = new J2.b_2(7, MemoryMode.entries);
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (Intrinsics.areEqual(((MemoryMode) next).name(), name)) {
                                memoryMode = (MemoryMode) next;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return memoryMode;
    }
}
