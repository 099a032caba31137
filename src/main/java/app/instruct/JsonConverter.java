/*
 * Converts plain Java values recursively into kotlinx JSON elements. null becomes JsonNull, maps
 * become objects, iterables and object arrays become arrays, and booleans and numbers become
 * primitives; anything else becomes its toString text. The class also holds a case-insensitive
 * pattern for text that begins, after optional whitespace, with an [initvar] marker.
 */
package app.instruct;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.Collections2;
import collections.MapCapacity;
import json.JsonElementKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class JsonConverter {

    public static final Regex initVarPattern = new Regex("^\\s*\\[initvar]", RegexOption.IGNORE_CASE);

    public static JsonElement toJson(Object input) {
        if (input == null) {
            return JsonNull.INSTANCE;
        } else if (input instanceof Map<?, ?>) {
            Iterable entries = ((Map) input).entrySet();
            // Sizes the LinkedHashMap from the entry count with a floor of 16; the linked map
            // keeps the source's iteration order in the resulting object.
            int capacity = MapCapacity.mapCapacity(Collections2.collectionSizeOrDefault(entries, 10));
            if (capacity < 16) capacity = 16;
            Map destination = new LinkedHashMap(capacity);
            for (Object element : entries) {
                Map.Entry it = (Map.Entry) element;
                // Keys go through String.valueOf, so a null key becomes "null", and keys with the
                // same text collide, with the later entry winning.
                destination.put(String.valueOf(it.getKey()), toJson(it.getValue()));
            }
            return new JsonObject(destination);
        } else if (input instanceof Iterable<?>) {
            Iterable items = (Iterable) input;
            ArrayList list = new ArrayList(Collections2.collectionSizeOrDefault(items, 10));
            for (Object item : items) {
                list.add(toJson(item));
            }
            return new JsonArray(list);
        } else if (input instanceof Object[]) {
            Object[] items = (Object[]) input;
            ArrayList arr = new ArrayList(items.length);
            for (Object item : items) {
                arr.add(toJson(item));
            }
            return new JsonArray(arr);
        } else if (input instanceof Boolean) {
            return JsonElementKt.jsonBoolean((Boolean) input);
        } else if (input instanceof Byte) {
            // Byte and Short values are widened to int before wrapping; Integer, Long, Float and
            // Double values are passed on unchanged.
            return JsonElementKt.jsonNumber((int) ((Number) input).byteValue());
        } else if (input instanceof Short) {
            return JsonElementKt.jsonNumber((int) ((Number) input).shortValue());
        } else if (input instanceof Integer) {
            return JsonElementKt.jsonNumber((Number) input);
        } else if (input instanceof Long) {
            return JsonElementKt.jsonNumber((Number) input);
        } else if (input instanceof Float) {
            return JsonElementKt.jsonNumber((Number) input);
        } else if (input instanceof Double) {
            return JsonElementKt.jsonNumber((Number) input);
        } else {
            return JsonElementKt.jsonString(input.toString());
        }
    }
}
