/*
 * Reads the disabled-prompts file of the ChatLayout in context.first, parses it with the Json
 * instance in context.second, and returns a map from each key under "disabled" to a set of
 * strings. The file is expected to look like {"disabled": {key: ["id", ...]}}. Any departure from
 * that shape gives an empty map rather than an exception: a missing file, a parse error, a root
 * that is not an object, or a "disabled" value that is not an object. Failures here never stop the
 * caller.
 */
package preset;

import app.charactercard.ChatLayout;
import app.ralbelix.chat.StateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class LoadDisabledPromptsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final StateHolder context; 

    public LoadDisabledPromptsJob(StateHolder context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadDisabledPromptsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Continuation create(Object obj, Continuation continuation) {
        LoadDisabledPromptsJob q = new LoadDisabledPromptsJob(this.context, continuation);
        // The scope handed to create is stored on the new instance before invokeSuspend runs.
        q.scope = obj;
        return q;
    }
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StateHolder context = this.context;
        Path promptsPath = ((ChatLayout) context.first).disabledFile;
        boolean exists = Files.exists(promptsPath, new LinkOption[0]);
        // The same empty map is the result of every early exit below.
        Map invokeResult = MapsKt.emptyMap();
        if (!exists) {
            return invokeResult;
        }
        Object catchResult = null;
        try {
            // The parse is wrapped so that any Throwable becomes a Result.Failure value instead of
            // propagating. The next lines turn that failure into null.
            JsonElement obj = ((Json) context.second).parseToJsonElement(F2.h_2.w0(promptsPath));
            catchResult = obj instanceof JsonObject ? obj : null;
        } catch (Throwable th2) {
            catchResult = ResultKt.createFailure(th2);
        }
        boolean fail = catchResult instanceof Result.Failure;
        // A non-object root was already turned into null above, so both bad parses and wrong
        // shapes reach the same early return.
        JsonObject remove = fail ? null : (JsonObject) catchResult;
        if (remove == null) {
            return invokeResult;
        }
        JsonElement keyName = (JsonElement) remove.get("disabled");
        JsonObject json = keyName instanceof JsonObject ? (JsonObject) keyName : null;
        if (json != null) {
            Iterable<Map.Entry<String, JsonElement>> entries = json.entrySet();
            ArrayList list = new ArrayList();
            for (Map.Entry<String, JsonElement> entry : entries) {
                String key = entry.getKey();
                JsonElement jsonElement = entry.getValue();
                // An entry whose value is not an array leaves pair null and is dropped.
                JsonArray jsonArray2 = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
                Pair pair = null;
                if (jsonArray2 != null) {
                    ArrayList arrayList22 = new ArrayList();
                    Iterator<JsonElement> iterator22 = jsonArray2.iterator();
                    while (iterator22.hasNext()) {
                        JsonElement entry22 = iterator22.next();
                        JsonPrimitive obj22 = entry22 instanceof JsonPrimitive ? (JsonPrimitive) entry22 : null;
                        String jsonPrimitive = null;
                        if (obj22 != null) {
                            // isString rejects numbers, booleans and JSON null, so only quoted
                            // values are kept. For example, ["a", 1, null, "b"] yields a and b.
                            JsonPrimitive obj222 = !obj22.isString() ? null : (JsonPrimitive) obj22;
                            if (obj222 != null) {
                                jsonPrimitive = obj222.getContent();
                            }
                        }
                        if (jsonPrimitive != null) {
                            arrayList22.add(jsonPrimitive);
                        }
                    }
                    // toSet collapses repeated ids, so ["x","x"] becomes {x}. A key whose array
                    // holds no strings is left out entirely, not mapped to an empty set.
                    Set set = CollectionsKt.toSet(arrayList22);
                    if (!set.isEmpty()) {
                        pair = new Pair(key, set);
                    }
                }
                if (pair != null) {
                    list.add(pair);
                }
            }
            // Keys come from a JsonObject, so they are already unique and toMap cannot lose an
            // entry.
            return MapsKt.toMap(list);
        }
        return invokeResult;
    }
}
