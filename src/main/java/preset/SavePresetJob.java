/*
 * Writes a GenerationPreset to disk as JSON in the directory of its backend. The preset's raw JSON
 * is the starting point, and each typed field that is set replaces its matching key. Prompt lists
 * are merged into "prompts", "prompts_unused" and one "prompt_order" entry for character id
 * 100001. The file is named after preset.id and written through the store's FileStore, and then
 * the notifier is called.
 */
package preset;

import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.PresetPrompt;
import app.charactercard.FileNames;
import app.charactercard.FileStore;
import app.script.ScriptHelpers;
import app.ralbelix.memory.OrderingComparator;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import loader.IconCache;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import model.BackendType;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class SavePresetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresetService store; 
    public final GenerationPreset preset; 
    
    public SavePresetJob(PresetService store, GenerationPreset preset, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.preset = preset;
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SavePresetJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SavePresetJob(this.store, this.preset, continuation);
    }
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GenerationPreset preset = this.preset;
        BackendType type = preset.category;
        BackendType backendType = BackendType.OpenAi;
        PresetService store = this.store;
        // A preset filed under OpenAi is stored in the directory of the backend chosen by
        // PresetService.backendTypeFor for its providerType, not in the OpenAi directory.
        if (type == backendType) {
            store.getClass();
            type = PresetService.backendTypeFor(preset.providerType);
        }
        Path path = store.directoryFor(type);
        try {
            // The target directory is created, with any missing parents, before the write. An I/O
            // failure here is rethrown unchecked.
            Files.createDirectories(path, new FileAttribute[0]);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        // Because the raw map is copied, keys that this class does not model survive a save
        // unchanged.
        Map s = MapsKt.toMutableMap(preset.raw);
        Number number = preset.temperature;
        // A null field leaves whatever value raw already holds for that key, so unset fields never
        // erase stored values.
        if (number != null) {
            double dval = number.doubleValue();
            s.put("temperature", JsonElementKt.JsonPrimitive(new Double(dval)));
        }
        number = preset.topP;
        if (number != null) {
            double d2 = number.doubleValue();
            s.put("top_p", JsonElementKt.JsonPrimitive(new Double(d2)));
        }
        number = preset.topK;
        if (number != null) {
            // intValue truncates toward zero, so a top_k of 40.7 is saved as 40.
            // repetition_penalty_range and the token limits below are truncated the same way.
            int i3 = number.intValue();
            s.put("top_k", JsonElementKt.JsonPrimitive(new Integer(i3)));
        }
        number = preset.topA;
        if (number != null) {
            double d3 = number.doubleValue();
            s.put("top_a", JsonElementKt.JsonPrimitive(new Double(d3)));
        }
        number = preset.minP;
        if (number != null) {
            double d4 = number.doubleValue();
            s.put("min_p", JsonElementKt.JsonPrimitive(new Double(d4)));
        }
        number = preset.repetitionPenalty;
        if (number != null) {
            double d4 = number.doubleValue();
            s.put("repetition_penalty", JsonElementKt.JsonPrimitive(new Double(d4)));
        }
        number = preset.repetitionPenaltyRange;
        if (number != null) {
            int i4 = number.intValue();
            s.put("repetition_penalty_range", JsonElementKt.JsonPrimitive(new Integer(i4)));
        }
        number = preset.presencePenalty;
        if (number != null) {
            double d4 = number.doubleValue();
            s.put("presence_penalty", JsonElementKt.JsonPrimitive(new Double(d4)));
        }
        number = preset.frequencyPenalty;
        if (number != null) {
            double d4 = number.doubleValue();
            s.put("frequency_penalty", JsonElementKt.JsonPrimitive(new Double(d4)));
        }
        number = preset.seed;
        if (number != null) {
            long l = number.longValue();
            s.put("seed", JsonElementKt.JsonPrimitive(new Long(l)));
        }
        number = preset.maxContextTokens;
        if (number != null) {
            int i5 = number.intValue();
            s.put("openai_max_context", JsonElementKt.JsonPrimitive(new Integer(i5)));
        }
        // maxCompletionTokens wins over maxTokens. For example, 512 and 1024 save 512 under both
        // "openai_max_tokens" and "max_tokens".
        Number number2 = preset.maxCompletionTokens;
        if (number2 == null) {
            number2 = preset.maxTokens;
        }
        if (number2 != null) {
            int i6 = number2.intValue();
            s.put("openai_max_tokens", JsonElementKt.JsonPrimitive(new Integer(i6)));
            s.put("max_tokens", JsonElementKt.JsonPrimitive(new Integer(i6)));
        }
        List<String> stop = preset.stop;
        // An empty stop list leaves any "stop" array in raw untouched instead of clearing it.
        if (!stop.isEmpty()) {
            ArrayList stop2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(stop, 10));
            Iterator iterator = stop.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                stop2.add(JsonElementKt.JsonPrimitive(str));
            }
            s.put("stop", new JsonArray(stop2));
        }
        List prompts = preset.prompts;
        boolean disabled = prompts.isEmpty();
        List<PresetPrompt> promptsUnused = preset.promptsUnused;
        // Prompt keys are rebuilt only when there is a prompt to write or raw already has
        // "prompts". Otherwise a file without prompts stays without them.
        if (!disabled || !promptsUnused.isEmpty() || s.containsKey("prompts")) {
            // The active prompts come first and the unused ones after, so when identifiers repeat,
            // the first occurrence is kept. For example, prompts [a,b] and unused [b,c] give
            // [a,b,c].
            List disabled2 = CollectionsKt.plus(prompts, promptsUnused);
            HashSet promotion = new HashSet();
            ArrayList prompts2 = new ArrayList();
            int i7 = 0;
            int size = disabled2.size();
            while (i7 < size) {
                Object obj = disabled2.get(i7);
                i7 += 1;
                if (promotion.add(((PresetPrompt) obj).identifier)) {
                    prompts2.add(obj);
                }
            }
            ArrayList js = new ArrayList(CollectionsKt.collectionSizeOrDefault(prompts2, 10));
            int i5 = 0;
            int size2 = prompts2.size();
            while (i5 < size2) {
                Object item = prompts2.get(i5);
                i5 += 1;
                // Each kept prompt is converted to a JsonObject by IconCache.toJsonObject.
                js.add(IconCache.toJsonObject((PresetPrompt) item));
            }
            s.put("prompts", new JsonArray(js));
            ArrayList unused = new ArrayList(CollectionsKt.collectionSizeOrDefault(promptsUnused, 10));
            Iterator<PresetPrompt> unusedIt = promptsUnused.iterator();
            while (unusedIt.hasNext()) {
                PresetPrompt presetPrompt2 = unusedIt.next();
                unused.add(IconCache.toJsonObject(presetPrompt2));
            }
            // prompts_unused is written from the unused list as given, without removing
            // duplicates, so an id can appear in both arrays.
            s.put("prompts_unused", new JsonArray(unused));
            JsonElement jsonObject = (JsonElement) s.get("prompt_order");
            Intrinsics.checkNotNullParameter(prompts, "prompts");
            // Order entry for the fixed character id 100001
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            JsonPrimitive jsonValue = JsonElementKt.JsonPrimitive(100001);
            Intrinsics.checkNotNullParameter(jsonValue, "element");
            JsonElement previousValue = (JsonElement) linkedHashMap2.put("character_id", jsonValue);
            // The order entry covers only the active prompts, sorted by OrderingComparator. Each
            // prompt contributes its identifier and enabled flag.
            Iterable orderedPrompts = CollectionsKt.sortedWith(prompts, new OrderingComparator(5));
            ArrayList order = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderedPrompts, 10));
            Iterator<PresetPrompt> orderedPromptsIt = orderedPrompts.iterator();
            while (orderedPromptsIt.hasNext()) {
                PresetPrompt presetPrompt3 = orderedPromptsIt.next();
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                JsonElement previousValue2 = (JsonElement) ScriptHelpers.putParsedJson(presetPrompt3.identifier, "element", linkedHashMap4, "identifier");
                JsonPrimitive jsonValue2 = JsonElementKt.JsonPrimitive(presetPrompt3.enabled);
                Intrinsics.checkNotNullParameter(jsonValue2, "element");
                JsonElement previousValue3 = (JsonElement) linkedHashMap4.put("enabled", jsonValue2);
                order.add(new JsonObject(linkedHashMap4));
            }
            JsonElement previousValue4 = (JsonElement) linkedHashMap2.put("order", new JsonArray(order));
            JsonObject orderElement = new JsonObject(linkedHashMap2);
            // An existing prompt_order array is copied so that entries for other character ids are
            // kept. Any other value, or a missing key, starts an empty list.
            List picks = !(jsonObject instanceof JsonArray) ? null : CollectionsKt.toMutableList((Collection) jsonObject);
            if (picks == null) {
                picks = new ArrayList();
            }
            List sessionOrder = picks;
            // Replace the existing entry for character id 100001, or append a new one
            Iterator order3 = sessionOrder.iterator();
            int existingIndex = -1;
            int index = 0;
            while (true) {
                if (!order3.hasNext()) {
                    break;
                }
                Object next = order3.next();
                int index2 = index + 1;
                JsonElement jsonObject2 = (JsonElement) next;
                JsonObject jsonObject3 = jsonObject2 instanceof JsonObject ? (JsonObject) jsonObject2 : null;
                if (jsonObject3 != null) {
                    JsonElement entry = (JsonElement) jsonObject3.get("character_id");
                    // The id is compared through its text content, so both 100001 and "100001"
                    // match. Entries that are not objects, or that have no character_id, are
                    // skipped.
                    String raw2 = entry == null ? null : JsonElementKt.getJsonPrimitive(entry).getContent();
                    Integer numberically2 = raw2 == null ? null : StringsKt.toIntOrNull(raw2);
                    if (numberically2 != null && numberically2.intValue() == 100001) {
                        existingIndex = index;
                        break;
                    }
                }
                index = index2;
            }
            // Only the first matching entry is replaced. If no entry matches, the new one is
            // appended at the end.
            if (existingIndex >= 0) {
                sessionOrder.set(existingIndex, orderElement);
            } else {
                sessionOrder.add(orderElement);
            }
            s.put("prompt_order", new JsonArray(sessionOrder));
        }
        JsonObject json = preset.extensions;
        // Empty extensions leave any "extensions" value from raw in place.
        if (!json.isEmpty()) {
            s.put("extensions", json);
        }
        KSerializer str = JsonObject.Companion.serializer();
        Json presetJson = store.json;
        FileStore files = store.files;
        // The file name comes from preset.id, so saving a preset with an existing id overwrites
        // that file.
        Path presetPath = FileNames.resolveFile(path, preset.id, ".json");
        byte[] bytes = presetJson.encodeToString(str, new JsonObject(s)).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        try { FileStore.writeFile(files, presetPath, bytes, null, 12); } catch (IOException e) { throw sneakyThrow(e); }
        // The notification uses preset.category as given, so a preset filed under OpenAi reports
        // OpenAi even when it was written to another backend's directory.
        store.notifier.notifyChanged(preset.category);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
