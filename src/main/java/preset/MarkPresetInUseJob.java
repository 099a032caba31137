/*
 * Makes a named preset the active one for a backend, in two writes. First the preset file is
 * copied over in_use.json in that backend's directory. Then preset-selection.json at the layout
 * root is updated so the backend's lowercase name maps to the preset name. The notifier fires only
 * after both writes succeed. A missing preset throws IllegalStateException before anything is
 * written, and an I/O failure in the copy stops the job before the selection file is touched.
 */
package preset;

import app.charactercard.FileNames;
import app.charactercard.FileStore;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.text.Charsets;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import model.BackendType;
import app.ralbelix.creation.CreationKt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class MarkPresetInUseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PresetService store; 
    public final BackendType apiType; 
    public final String presetName; 

    public MarkPresetInUseJob(PresetService store, BackendType apiType, String presetName, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.apiType = apiType;
        this.presetName = presetName;
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MarkPresetInUseJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Continuation create(Object obj, Continuation continuation) {
        MarkPresetInUseJob p2 = new MarkPresetInUseJob(this.store, this.apiType, this.presetName, continuation);
        p2.scope = obj;
        return p2;
    }
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PresetService s = this.store;
        BackendType backendType = this.apiType;
        Path path = s.directoryFor(backendType);
        String str = this.presetName;
        // The preset file is located through FileNames.resolveFile in the backend's directory,
        // with ".json" as the extension.
        Path presetPath = FileNames.resolveFile(path, str, ".json");
        if (!Files.exists(presetPath, new LinkOption[0])) {
            Object[] args = new Object[2];
            // The lowercase backend name and the preset name are the arguments for the localized
            // "prrepo_error_not_found" message.
            args[0] = backendType.name().toLowerCase(Locale.ROOT);
            args[1] = str;
            String str2 = (String) args[0];
            Intrinsics.checkNotNullExpressionValue(str2, "toLowerCase(...)");
            String message = CreationKt.getLocalizedString("prrepo_error_not_found", args);
            throw new IllegalStateException(message.toString());
        }
        try {
            // REPLACE_EXISTING lets a later selection overwrite the in_use.json left by an earlier
            // one instead of failing because the file exists.
            Intrinsics.checkNotNullExpressionValue(Files.copy(presetPath, path.resolve("in_use.json"), StandardCopyOption.REPLACE_EXISTING), "copy(...)");
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        JsonObject jsonObject = null;
        Path resolve = s.layout.root.resolve("preset-selection.json");
        Intrinsics.checkNotNull(resolve);
        if (Files.exists(resolve, new LinkOption[0])) {
            Object parsed;
            try {
                // Parse errors and non-object roots both leave jsonObject null. An unreadable
                // selection file is therefore rewritten holding only this backend's entry.
                JsonElement obj = s.json.parseToJsonElement(F2.h_2.w0(resolve));
                parsed = obj instanceof JsonObject ? obj : null;
            } catch (Throwable th2) {
                parsed = ResultKt.createFailure(th2);
            }
            boolean jsonObject2 = parsed instanceof Result.Failure;
            JsonObject jsonObject3 = jsonObject2 ? null : (JsonObject) parsed;
            if (jsonObject3 == null) {
                jsonObject3 = jsonObject;
            }
            jsonObject = jsonObject3;
        }
        // Starting from a mutable copy keeps the entries of other backends. For example,
        // {"kobold":"a"} becomes {"kobold":"a","openai":"b"} when OpenAi selects b.
        Map linkedHashMap = MapsKt.toMutableMap(jsonObject == null ? MapsKt.emptyMap() : jsonObject);
        String stringName = backendType.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(stringName, "toLowerCase(...)");
        JsonPrimitive jsonValue = JsonElementKt.JsonPrimitive(str);
        // put replaces any earlier selection for the same backend, so each backend keeps exactly
        // one entry.
        JsonElement previousValue = (JsonElement) linkedHashMap.put(stringName, jsonValue);
        KSerializer str3 = JsonObject.Companion.serializer();
        Json presetJson = s.json;
        FileStore files = s.files;
        // The updated map is serialized with the store's Json instance and written as UTF-8 bytes.
        byte[] bytes = presetJson.encodeToString(str3, new JsonObject(linkedHashMap)).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        try { FileStore.writeFile(files, resolve, bytes, null, 12); } catch (IOException e) { throw sneakyThrow(e); }
        // Listeners for this backend are told only after the selection file has been written.
        s.notifier.notifyChanged(backendType);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked IOException be thrown without a throws clause.
        // The RuntimeException return type only allows the form "throw sneakyThrow(e)", and the
        // method never returns normally.
        throw (T) thrown;
    }
}
