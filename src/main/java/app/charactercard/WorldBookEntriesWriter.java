/*
 * Fills a JsonObjectBuilder with a world book's entries, keyed "0", "1", ... in the order of
 * worldBook.entries. Each entry starts from a copy of its raw JSON; the entry's typed fields are
 * then put over their keys, and defaults fill some keys the raw JSON lacks. Mode 0 writes the
 * layout used for a character card's embedded book. Any other mode keeps a stored uid, always
 * writes scanDepth and writes priority only conditionally. requestCounter is shared with the
 * caller and advanced once for each entry that needs a generated uid.
 */
package app.charactercard;

import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import collections.Collections2;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import jvmsupport.RequestCounter;
import kotlin.Unit;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import app.script.ScriptHelpers;
import text.IntParser;

public final class WorldBookEntriesWriter implements Function1<Object, Object> {
    /**
     * 0 selects the embedded character-card layout; every other value selects the second layout.
     */
    public final int mode;
    public final WorldBook worldBook;
    /**
     * Holds the next uid to hand out; invoke post-increments its value, so the caller sees how
     * many uids were used.
     */
    public final RequestCounter requestCounter;

    public WorldBookEntriesWriter(final WorldBook worldBook, final RequestCounter requestCounter, final int mode) {
        this.mode = mode;
        this.worldBook = worldBook;
        this.requestCounter = requestCounter;
    }

    @Override
    public final Object invoke(final Object o) {
        // invoke must be given a JsonObjectBuilder; any other argument fails this cast with a
        // ClassCastException.
        final JsonObjectBuilder putJsonObject = (JsonObjectBuilder)o;
        switch (this.mode) {
            case 0: {
                // Entries of a character card's embedded book; a missing entry id takes the next free uid.
                final Iterator<WorldBookEntry> iterator = this.worldBook.entries.iterator();
                // n is the entry's position, used as its key in the output object and as the
                // default displayIndex.
                int n = 0;
                while (iterator.hasNext()) {
                    final WorldBookEntry worldBookEntry2 = iterator.next();
                    final int n2 = n + 1;
                    final LinkedHashMap<String, JsonElement> linkedHashMap = new LinkedHashMap<String, JsonElement>();
                    // Copying raw first keeps keys this code does not know; the puts that follow
                    // replace the known ones.
                    linkedHashMap.putAll(worldBookEntry2.raw);
                    final Integer v0 = IntParser.toIntOrNull(worldBookEntry2.entryId);
                    // Any raw uid is replaced here: a numeric entry id is used, or else the
                    // counter; with the counter at 6, ids "abc" and "" get 6 and 7, and the
                    // counter ends at 8.
                    linkedHashMap.put("uid", JsonElementKt.JsonPrimitive(v0 != null ? v0.intValue() : this.requestCounter.value++));
                    final ArrayList<JsonElement> list = new ArrayList<JsonElement>();
                    for (final String key : worldBookEntry2.keys) {
                        list.add(JsonElementKt.JsonPrimitive(key));
                    }
                    linkedHashMap.put("key", new JsonArray(list));
                    final ArrayList<JsonElement> list2 = new ArrayList<JsonElement>();
                    for (final String key : worldBookEntry2.secondaryKeys) {
                        list2.add(JsonElementKt.JsonPrimitive(key));
                    }
                    linkedHashMap.put("keysecondary", new JsonArray(list2));
                    linkedHashMap.put("comment", JsonElementKt.JsonPrimitive(worldBookEntry2.comment));
                    linkedHashMap.put("content", JsonElementKt.JsonPrimitive(worldBookEntry2.content));
                    ScriptHelpers.putBoolean(worldBookEntry2.constant, linkedHashMap, "constant");
                    ScriptHelpers.putBoolean(worldBookEntry2.selective, linkedHashMap, "selective");
                    ScriptHelpers.putInt(worldBookEntry2.insertionOrder, linkedHashMap, "order");
                    ScriptHelpers.putInt(worldBookEntry2.position, linkedHashMap, "position");
                    // The output stores disable, the inverse of enabled.
                    ScriptHelpers.putBoolean(!worldBookEntry2.enabled, linkedHashMap, "disable");
                    ScriptHelpers.putInt(worldBookEntry2.depth, linkedHashMap, "depth");
                    ScriptHelpers.putInt(worldBookEntry2.probability, linkedHashMap, "probability");
                    ScriptHelpers.putBoolean(worldBookEntry2.useProbability, linkedHashMap, "useProbability");
                    ScriptHelpers.putInt(worldBookEntry2.selectiveLogic, linkedHashMap, "selectiveLogic");
                    ScriptHelpers.putInt(worldBookEntry2.role, linkedHashMap, "role");
                    ScriptHelpers.putBoolean(worldBookEntry2.matchWholeWords, linkedHashMap, "matchWholeWords");
                    ScriptHelpers.putBoolean(worldBookEntry2.useRegex, linkedHashMap, "useRegex");
                    ScriptHelpers.putBoolean(worldBookEntry2.caseSensitive, linkedHashMap, "caseSensitive");
                    ScriptHelpers.putBoolean(worldBookEntry2.excludeRecursion, linkedHashMap, "excludeRecursion");
                    ScriptHelpers.putBoolean(worldBookEntry2.preventRecursion, linkedHashMap, "preventRecursion");
                    ScriptHelpers.putInt(worldBookEntry2.delayUntilRecursion, linkedHashMap, "delayUntilRecursion");
                    ScriptHelpers.putBoolean(worldBookEntry2.ignoreBudget, linkedHashMap, "ignoreBudget");
                    ScriptHelpers.putInt(worldBookEntry2.priority, linkedHashMap, "priority");
                    linkedHashMap.put("group", JsonElementKt.JsonPrimitive(worldBookEntry2.group));
                    ScriptHelpers.putBoolean(worldBookEntry2.groupOverride, linkedHashMap, "groupOverride");
                    ScriptHelpers.putInt(worldBookEntry2.groupWeight, linkedHashMap, "groupWeight");
                    linkedHashMap.put("useGroupScoring", JsonElementKt.JsonPrimitive(worldBookEntry2.useGroupScoring));
                    // sticky, cooldown and delay are never set from typed fields, so raw values
                    // survive and 0 is written only when raw lacks them.
                    if (!linkedHashMap.containsKey("sticky")) {
                        ScriptHelpers.putInt(0, linkedHashMap, "sticky");
                    }
                    if (!linkedHashMap.containsKey("cooldown")) {
                        ScriptHelpers.putInt(0, linkedHashMap, "cooldown");
                    }
                    if (!linkedHashMap.containsKey("delay")) {
                        ScriptHelpers.putInt(0, linkedHashMap, "delay");
                    }
                    if (!linkedHashMap.containsKey("displayIndex")) {
                        ScriptHelpers.putInt(n, linkedHashMap, "displayIndex");
                    }
                    // addMemo defaults to true and extensions to an empty object, in each case
                    // only when raw has no such key.
                    if (!linkedHashMap.containsKey("addMemo")) {
                        linkedHashMap.put("addMemo", JsonElementKt.JsonPrimitive(Boolean.TRUE));
                    }
                    if (!linkedHashMap.containsKey("extensions")) {
                        final LinkedHashMap<String, JsonElement> linkedHashMap2 = new LinkedHashMap<String, JsonElement>();
                        linkedHashMap.put("extensions", new JsonObject(linkedHashMap2));
                    }
                    // The key is the position as text, so entries come out as "0", "1", ... with
                    // no gaps.
                    putJsonObject.put(String.valueOf(n), new JsonObject(linkedHashMap));
                    n = n2;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Keeps a stored uid and writes the scan depth; priority only when set or already present.
                final Iterator<WorldBookEntry> iterator = this.worldBook.entries.iterator();
                int n = 0;
                while (iterator.hasNext()) {
                    final WorldBookEntry worldBookEntry2 = iterator.next();
                    final int n2 = n + 1;
                    final LinkedHashMap<String, JsonElement> linkedHashMap = new LinkedHashMap<String, JsonElement>();
                    linkedHashMap.putAll(worldBookEntry2.raw);
                    final JsonObject raw = worldBookEntry2.raw;
                    // A stored uid is kept as it is, whatever its type; only a missing uid falls
                    // back to the entry id and then to the counter.
                    JsonElement uid = raw.get("uid");
                    if (uid == null) {
                        final Integer v0 = IntParser.toIntOrNull(worldBookEntry2.entryId);
                        uid = JsonElementKt.JsonPrimitive(v0 != null ? v0.intValue() : this.requestCounter.value++);
                    }
                    linkedHashMap.put("uid", uid);
                    // The list is presized to the number of keys, or 10 when the size of the
                    // iterable is not known.
                    final ArrayList<JsonElement> list = new ArrayList<JsonElement>(Collections2.collectionSizeOrDefault(worldBookEntry2.keys, 10));
                    for (final String key : worldBookEntry2.keys) {
                        list.add(JsonElementKt.JsonPrimitive(key));
                    }
                    linkedHashMap.put("key", new JsonArray(list));
                    final ArrayList<JsonElement> list2 = new ArrayList<JsonElement>(Collections2.collectionSizeOrDefault(worldBookEntry2.secondaryKeys, 10));
                    for (final String key : worldBookEntry2.secondaryKeys) {
                        list2.add(JsonElementKt.JsonPrimitive(key));
                    }
                    linkedHashMap.put("keysecondary", new JsonArray(list2));
                    linkedHashMap.put("content", JsonElementKt.JsonPrimitive(worldBookEntry2.content));
                    ScriptHelpers.putBoolean(worldBookEntry2.constant, linkedHashMap, "constant");
                    ScriptHelpers.putBoolean(worldBookEntry2.selective, linkedHashMap, "selective");
                    ScriptHelpers.putInt(worldBookEntry2.insertionOrder, linkedHashMap, "order");
                    ScriptHelpers.putBoolean(!worldBookEntry2.enabled, linkedHashMap, "disable");
                    ScriptHelpers.putInt(worldBookEntry2.depth, linkedHashMap, "depth");
                    ScriptHelpers.putInt(worldBookEntry2.position, linkedHashMap, "position");
                    ScriptHelpers.putInt(worldBookEntry2.probability, linkedHashMap, "probability");
                    ScriptHelpers.putBoolean(worldBookEntry2.useProbability, linkedHashMap, "useProbability");
                    ScriptHelpers.putInt(worldBookEntry2.selectiveLogic, linkedHashMap, "selectiveLogic");
                    ScriptHelpers.putInt(worldBookEntry2.role, linkedHashMap, "role");
                    ScriptHelpers.putBoolean(worldBookEntry2.matchWholeWords, linkedHashMap, "matchWholeWords");
                    ScriptHelpers.putBoolean(worldBookEntry2.useRegex, linkedHashMap, "useRegex");
                    ScriptHelpers.putBoolean(worldBookEntry2.caseSensitive, linkedHashMap, "caseSensitive");
                    linkedHashMap.put("comment", JsonElementKt.JsonPrimitive(worldBookEntry2.comment));
                    ScriptHelpers.putBoolean(worldBookEntry2.excludeRecursion, linkedHashMap, "excludeRecursion");
                    ScriptHelpers.putBoolean(worldBookEntry2.preventRecursion, linkedHashMap, "preventRecursion");
                    ScriptHelpers.putInt(worldBookEntry2.delayUntilRecursion, linkedHashMap, "delayUntilRecursion");
                    ScriptHelpers.putBoolean(worldBookEntry2.ignoreBudget, linkedHashMap, "ignoreBudget");
                    linkedHashMap.put("group", JsonElementKt.JsonPrimitive(worldBookEntry2.group));
                    linkedHashMap.put("groupOverride", JsonElementKt.JsonPrimitive(worldBookEntry2.groupOverride));
                    ScriptHelpers.putInt(worldBookEntry2.groupWeight, linkedHashMap, "groupWeight");
                    ScriptHelpers.putBoolean(worldBookEntry2.useGroupScoring, linkedHashMap, "useGroupScoring");
                    final Integer scanDepth = worldBookEntry2.scanDepth;
                    JsonElement scanDepthValue;
                    // A null scan depth is written as JSON null, so the scanDepth key is present
                    // on every entry in this layout.
                    if (scanDepth == null || (scanDepthValue = JsonElementKt.JsonPrimitive(scanDepth)) == null) {
                        scanDepthValue = JsonNull.INSTANCE;
                    }
                    linkedHashMap.put("scanDepth", scanDepthValue);
                    final int priority = worldBookEntry2.priority;
                    // priority is written when it is non-zero or raw already had the key; priority
                    // 0 on an entry without that key leaves it out.
                    if (priority != 0 || raw.containsKey("priority")) {
                        ScriptHelpers.putInt(priority, linkedHashMap, "priority");
                    }
                    // Unlike mode 0, this layout adds no defaults for sticky, cooldown, delay or
                    // addMemo; only displayIndex and extensions are filled in.
                    if (!linkedHashMap.containsKey("displayIndex")) {
                        ScriptHelpers.putInt(n, linkedHashMap, "displayIndex");
                    }
                    if (!linkedHashMap.containsKey("extensions")) {
                        final LinkedHashMap<String, JsonElement> linkedHashMap2 = new LinkedHashMap<String, JsonElement>();
                        linkedHashMap.put("extensions", new JsonObject(linkedHashMap2));
                    }
                    putJsonObject.put(String.valueOf(n), new JsonObject(linkedHashMap));
                    n = n2;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
