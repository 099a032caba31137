package app.ralbelix.memory;

import app.ralbelix.core.model.ChatSession;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How a session keeps memory. The mode is stored in the session metadata under
 * "ralbelix_memory_mode" (see SessionMemoryKt) and locked once a chat file carries it.
 * NONE keeps no memory; SUMMARY keeps one running summary record that each pass replaces;
 * RECORDS extracts separate fact records from the chat.
 */
public enum MemoryMode {
    NONE,
    SUMMARY,
    RECORDS;

    public static final Companion Companion = new Companion();

    /** Every constant in declaration order (read as a field by Java callers). */
    public static final List<MemoryMode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public static List<MemoryMode> getEntries() {
        return entries;
    }

    /** The mode the session names in its metadata, or null. */
    public static MemoryMode fromSession(ChatSession session) {
        return SessionMemoryKt.findMemoryMode(session);
    }

    public static final class Companion {
        private Companion() {
        }

        public MemoryMode fromSession(ChatSession session) {
            return SessionMemoryKt.findMemoryMode(session);
        }

        public List<MemoryMode> getEntries() {
            return entries;
        }
    }
}
