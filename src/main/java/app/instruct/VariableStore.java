/*
 * Works in one of two modes, chosen by constructor. In variable mode, reads return plain text
 * through toPlainString, and the counting accessors all write their result back through
 * incrementAndStore. Methods that find a non-null parent pass the call to it instead of using
 * sharedValues. In editor mode, commit and newSource lock the cache and throw once the handle is
 * closed.
 */
package app.instruct;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.script.GlobalVariableStore;
import app.ralbelix.io.FileNode;
import collections.MapCapacity;
import disk.DiskLruCache;
import disk.Entry;
import disk.Storage;
import json.JsonElementKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import text.DoubleParser;
import text.IntParser;
import text.StringUtils;
import utils.Preconditions;

// Holds template variables; the same class also acts as a disk cache editor
// (cache in sharedValues, entry in parent, written flags in localValues).
public final class VariableStore implements VariableAccess {
    /**
     * Typed as Object because its content depends on the mode; each method casts it to the type
     * its mode expects, so calling a method from the other mode fails with ClassCastException.
     */
    public Object sharedValues;
    public final Object parent;

    /**
     * In variable mode this holds the isEditable argument, which makes setGlobalVariable keep
     * existing keys; in editor mode it starts false and commit sets it.
     */
    public boolean closed;
    public Object localValues;

    public VariableStore(
        JsonObject local,
        JsonObject shared,
        GlobalVariableStore parent,
        boolean isEditable
    ) {
        Intrinsics.checkNotNullParameter(local, "local");
        this.parent = parent;
        // local must be non-null, while shared and parent are not checked; a null parent sends
        // every delegating call to sharedValues.
        this.closed = isEditable;
        this.localValues = MapCapacity.toMutableMap(local);
        this.sharedValues = MapCapacity.toMutableMap(shared);
    }

    public VariableStore() {
        this.parent = new Object();
        this.localValues = new ArrayList<>();
        this.sharedValues = new ArrayList<>();
        this.closed = true;
    }

    public VariableStore(DiskLruCache cache, Entry entry) {
        this.sharedValues = cache;
        this.parent = entry;
        // The getClass call throws NullPointerException at once for a null cache.
        cache.getClass();
        // Holds one written flag per file slot; an index outside 0..1 in newSource throws
        // ArrayIndexOutOfBoundsException.
        this.localValues = new boolean[2];
    }

    @Override
    public String getLocalVariable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // This read also writes: it adds 1 through getOrDefaultVariable, so with no parent a
        // missing name yields "1", then "2" on the next call.
        return this.getOrDefaultVariable(name, "1");
    }

    @Override
    public String getGlobalVariable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Reads localValues, the map that setGlobalVariable and replaceVariable write to; a
        // missing name gives null.
        return toPlainString((JsonElement) ((LinkedHashMap) localValues).get(name));
    }

    @Override
    public void removeLocalVariable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ((LinkedHashMap) localValues).remove(name);
    }

    @Override
    public boolean hasLocalVariable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        GlobalVariableStore parent = (GlobalVariableStore) this.parent;
        return parent != null
            ? parent.hasLocalVariable(name)
            : ((LinkedHashMap) sharedValues).containsKey(name);
    }

    @Override
    public void setLocalVariable(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        GlobalVariableStore parent = (GlobalVariableStore) this.parent;
        if (parent != null) {
            parent.setLocalVariable(name, value);
            return;
        }
        if (!StringUtils.isBlank(name)) {
            ((LinkedHashMap) sharedValues).put(name, JsonElementKt.jsonString(value));
        }
    }

    @Override
    public void clearLocalVariables(String name) {
        GlobalVariableStore parent = (GlobalVariableStore) this.parent;
        if (parent != null) {
            parent.clearLocalVariables(name);
            return;
        }
        // A null name clears every variable, as the parent's null prefix does.
        if (name == null) {
            ((LinkedHashMap) sharedValues).clear();
        } else {
            ((LinkedHashMap) sharedValues).remove(name);
        }
    }

    @Override
    public String getOrDefaultVariable(String name, String increment) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(increment, "increment");
        GlobalVariableStore parent = (GlobalVariableStore) this.parent;
        // A null from the parent falls back to incrementing the same name in sharedValues.
        if (parent != null) {
            String value = parent.getOrDefaultVariable(name, increment);
            if (value != null) return value;
        }
        return incrementAndStore((LinkedHashMap) sharedValues, name, increment);
    }

    @Override
    public boolean hasGlobalVariable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return ((LinkedHashMap) localValues).containsKey(name);
    }

    @Override
    public String getMessageVariable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Adds 1 in localValues and returns the new text; getCharacterVariable subtracts 1 the
        // same way.
        return replaceVariable(name, "1");
    }

    @Override
    public String getCharacterVariable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return replaceVariable(name, "-1");
    }

    @Override
    public String getUserVariable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        GlobalVariableStore parent = (GlobalVariableStore) this.parent;
        if (parent != null) {
            return parent.getUserVariable(name);
        }
        return toPlainString((JsonElement) ((LinkedHashMap) sharedValues).get(name));
    }

    @Override
    public void setGlobalVariable(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (!StringUtils.isBlank(name)) {
            Map values = (LinkedHashMap) this.localValues;
            // While the flag is set, an existing key is never overwritten, but a new key is still
            // added.
            if (closed && values.containsKey(name)) return;
            values.put(name, JsonElementKt.jsonString(value));
        }
    }

    @Override
    public String replaceVariable(String name, String increment) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(increment, "increment");
        return incrementAndStore((LinkedHashMap) localValues, name, increment);
    }

    @Override
    public String resolveVariable(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.getOrDefaultVariable(name, "-1");
    }

    // Adds as integers, else as doubles, else concatenates; the result is stored as a string.
    public static String incrementAndStore(LinkedHashMap store, String name, String increment) {
        // A missing entry counts as "0", so the first call returns the increment itself; for
        // example, "5" gives "5".
        String current = toPlainString((JsonElement) store.get(name));
        if (current == null) current = "0";

        Double currentFloat = DoubleParser.toDoubleOrNull(current);
        Double incrementFloat = DoubleParser.toDoubleOrNull(increment);
        Long currentInt = IntParser.toLongOrNull(current);
        Long incrementInt = IntParser.toLongOrNull(increment);

        String result;
        // The whole-number check comes first, so "3" plus "1" gives "4" rather than "4.0".
        if (currentInt != null && incrementInt != null) {
            result = String.valueOf(currentInt + incrementInt);
        } else if (currentFloat != null && incrementFloat != null) {
            double sum = currentFloat + incrementFloat;
            // A finite whole double sum is printed without a fraction, so "2.5" plus "0.5" gives
            // "3". Infinity fails the bound and NaN fails both tests, so both keep their double
            // text.
            result = (Math.abs(sum) <= Double.MAX_VALUE && sum == Math.floor(sum))
                ? String.valueOf((long) sum)
                : String.valueOf(sum);
        } else {
            // For example, "abc" plus "1" gives "abc1".
            result = current + increment; // string concatenation
        }

        store.put(name, JsonElementKt.jsonString(result));
        return result;
    }

    public static String toPlainString(JsonElement element) {
        if (element == null) return null;
        // A primitive gives its raw content, so a JSON string comes back without quotes; objects
        // and arrays give their JSON text.
        if (element instanceof JsonPrimitive) {
            return ((JsonPrimitive) element).getContent();
        }
        return element.toString();
    }

    public void commit(boolean success) {
        DiskLruCache cache = (DiskLruCache) this.sharedValues;
        synchronized (cache) {
            if (closed) {
                throw new IllegalStateException("editor is closed");
            }
            // The edit is completed only if this handle is still the entry's current editor.
            // Either way the handle ends up closed, so a second commit throws.
            if (Intrinsics.areEqual(((Entry) parent).currentEditor, this)) {
                DiskLruCache.completeEdit(cache, this, success);
            }
            closed = true;
        }
    }

    public FileNode newSource(int index) {
        DiskLruCache cache = (DiskLruCache) this.sharedValues;
        FileNode result;
        synchronized (cache) {
            if (closed) throw new IllegalStateException("editor is closed");
            ((boolean[]) localValues)[index] = true;

            FileNode source = ((Entry) parent).dirtyFiles.get(index);
            Storage fs = cache.storage;

            // A missing dirty file is created by opening a sink and closing it at once, so the
            // caller receives a node that already exists on storage.
            if (!fs.exists(source)) {
                Preconditions.closeQuietly(fs.sink(source));
            }

            result = source;
        }
        return result;
    }
}
