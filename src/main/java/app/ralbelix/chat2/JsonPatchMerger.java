/*
 * Tracks edits to a JSON key map by keeping an untouched baseline and a working copy side by side.
 * Callers change the working copy through lookup and read it through snapshot. They then call
 * applyPatch, which lays onto another JSON object only the top-level keys whose values differ from
 * the baseline, adding, replacing or removing them. Keys that did not change keep the target's own
 * values.
 */
package app.ralbelix.chat2;

import app.script.ViewRegistry;

import collections.ExtensionUiState;
import collections.MapCapacity;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 键级合并变更:
 * 同时保存初始值与已应用过变更的当前值,比较两者找出变化的顶层键,
 * 叠加到传入的根对象上,做键级合并。
 * 未变化的键保留传入根对象的值。
 */
public final class JsonPatchMerger implements ViewRegistry {

    /** 初始值的副本 — 比较的基线。 */
    public final LinkedHashMap<String, JsonElement> original;

    /** 已应用过所有变更的当前值。 */
    public final LinkedHashMap<String, JsonElement> current;

    /**
     * Copies initial twice, so edits made to current never reach original; a shared map would make
     * every key compare equal and applyPatch would find no changes.
     */
    public JsonPatchMerger(LinkedHashMap<String, JsonElement> initial) {
        this.original = new LinkedHashMap<>(initial);
        this.current = new LinkedHashMap<>(initial);
    }

    /** 对当前值施加变更,返回当前值的副本。 */
    @Override
    public final Map lookup(I2.c_2 action) {
        LinkedHashMap<String, JsonElement> map = this.current;
        // The action edits current in place, so edits from successive calls add up and all of them
        // show in the next applyPatch.
        action.invoke(map);
        return MapCapacity.toMap(map);
    }

    @Override
    public final Map snapshot() {
        return MapCapacity.toMap(this.current);
    }

    public final JsonObject applyPatch(JsonObject base) {
        Intrinsics.checkNotNullParameter(base, "base");

        Map<String, JsonElement> baseContent = MapCapacity.toMutableMap(base);
        LinkedHashMap<String, JsonElement> current = this.current;
        LinkedHashMap<String, JsonElement> original = this.original;
        Set<String> originalKeys = original.keySet();
        Intrinsics.checkNotNullExpressionValue(originalKeys, "<get-keys>(...)");
        Set<String> currentKeys = current.keySet();
        Intrinsics.checkNotNullExpressionValue(currentKeys, "<get-keys>(...)");
        for (String key : (LinkedHashSet<String>) ExtensionUiState.plus(originalKeys, (Iterable) currentKeys)) {
            // Keys whose values are equal in both maps are skipped. Example: original {a:1,b:2},
            // current {a:1,b:3,c:4} and base {a:9,d:5} give {a:9,d:5,b:3,c:4}.
            if (!Intrinsics.areEqual(original.get(key), current.get(key))) {
                JsonElement patchValue = current.get(key);
                if (patchValue != null) {
                    Intrinsics.checkNotNull(key);
                    baseContent.put(key, patchValue);
                    continue;
                }
                // A changed key with no value in current was removed from the working copy, so it
                // is removed from the result too, even when base holds it.
                baseContent.remove(key);
            }
        }
        return new JsonObject(baseContent);
    }
}
