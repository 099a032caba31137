package app.instruct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Renders a JSON value as indented text, two spaces a depth: an object one "key: …" line per entry,
 * an array one "- …" line per item (EntryFormatter kinds 0 and 1), nested containers on the lines
 * below, one depth deeper.
 */
public final class ValueFormatter {

    /** The value at depth (its indentation prefix is two spaces a depth). */
    public String formatValue(JsonElement element, int depth) {
        StringBuilder prefix = new StringBuilder();
        for (int i = 0; i < depth; i++) prefix.append("  ");
        List<String> lines = new ArrayList<>();
        if (element instanceof JsonObject) {
            EntryFormatter entry = new EntryFormatter(this, prefix.toString(), depth, 0);
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) lines.add((String) entry.invoke(e));
        } else if (element instanceof JsonArray) {
            EntryFormatter item = new EntryFormatter(this, prefix.toString(), depth, 1);
            for (JsonElement e : (JsonArray) element) lines.add((String) item.invoke(e));
        } else {
            lines.add(prefix + formatScalar(element));
        }
        return String.join("\n", lines);
    }

    /** A value on one line: a primitive's content (strings unquoted), null, or an empty object/array as {} / []. */
    public static String formatScalar(JsonElement element) {
        if (element instanceof JsonObject) return "{}";
        if (element instanceof JsonArray) return "[]";
        if (element instanceof JsonNull) return "null";
        return ((JsonPrimitive) element).getContent();
    }
}
