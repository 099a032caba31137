package app.labels;

import app.ralbelix.creation.CreationKt;
import app.ralbelix.memory.MemoryMode;

/** Labels the chat screens show for a session's settings (memory mode chip, menu and dialog texts). */
public final class IconCache {
    private IconCache() {}

    /** The name of a memory mode as the user reads it (NONE, SUMMARY, RECORDS), read while composing. */
    public static String memoryModeLabel(MemoryMode mode, Object composer) {
        switch (mode) {
            case SUMMARY:
                return CreationKt.getLocalizedString("memory_mode_summary");
            case RECORDS:
                return CreationKt.getLocalizedString("memory_mode_records");
            default:
                return CreationKt.getLocalizedString("memory_mode_none");
        }
    }
}
