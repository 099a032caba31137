package app.debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The runtime overview of the extensions screen (ExtensionViewModel.handleEvent and friends): each
 * step returns a new ExtensionRuntimeOverview and leaves the given one untouched; and the readers of
 * event payloads.
 */
public final class DebugStateUtils {
    /** The runtime log keeps this many entries, the oldest dropped first. */
    public static final int LOG_LIMIT = 200;

    private DebugStateUtils() {
    }

    /** The overview with [log] appended to its logs. */
    public static ExtensionRuntimeOverview withLog(ExtensionRuntimeOverview overview, ExtensionRuntimeLog log) {
        List<ExtensionRuntimeLog> logs = new ArrayList<>(overview.logs);
        logs.add(log);
        if (logs.size() > LOG_LIMIT) {
            logs = new ArrayList<>(logs.subList(logs.size() - LOG_LIMIT, logs.size()));
        }
        return ExtensionRuntimeOverview.copy(overview, null, null, logs, null, 11);
    }

    /**
     * The overview with [extensionId] marked loaded or not at [timeMillis]: the loaded ids gain or
     * lose it, and its status takes the flag, "extension_loaded" / "extension_unloaded" as its last
     * event and the time; a load clears the last error, an unload keeps it.
     */
    public static ExtensionRuntimeOverview withLoadedState(ExtensionRuntimeOverview overview, String extensionId,
            boolean loaded, long timeMillis) {
        LinkedHashSet<String> ids = new LinkedHashSet<>(overview.loadedExtensionIds);
        if (loaded) {
            ids.add(extensionId);
        } else {
            ids.remove(extensionId);
        }
        Map<String, ExtensionRuntimeStatus> statuses = new LinkedHashMap<>(overview.statusByExtensionId);
        ExtensionRuntimeStatus previous = statuses.get(extensionId);
        String lastError = loaded || previous == null ? null : previous.lastError;
        statuses.put(extensionId, new ExtensionRuntimeStatus(loaded, loaded ? "extension_loaded" : "extension_unloaded",
                lastError, Long.valueOf(timeMillis)));
        return ExtensionRuntimeOverview.copy(overview, ids, statuses, null, null, 12);
    }

    /** The text of [key] in [json] when it is a primitive (not null), else null. */
    public static String stringValue(String key, JsonObject json) {
        JsonElement element = json == null ? null : json.get(key);
        if (element instanceof JsonPrimitive && !(element instanceof JsonNull)) {
            return ((JsonPrimitive) element).getContent();
        }
        return null;
    }

    /** The texts of the primitives in the array [key] of [json]; empty when absent or not an array. */
    public static List<String> stringList(String key, JsonObject json) {
        JsonElement element = json == null ? null : json.get(key);
        if (!(element instanceof JsonArray)) {
            return Collections.emptyList();
        }
        List<String> out = new ArrayList<>();
        for (JsonElement item : (JsonArray) element) {
            if (item instanceof JsonPrimitive && !(item instanceof JsonNull)) {
                out.add(((JsonPrimitive) item).getContent());
            }
        }
        return out;
    }
}
