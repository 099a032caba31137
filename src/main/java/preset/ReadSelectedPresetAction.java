/*
 * Looks up which preset name is selected for one backend type in preset-selection.json under the
 * storage root. The key is the type's name lower-cased with Locale.ROOT, as ImportPresetAction
 * writes it. Returns null when the file is missing, unreadable or not a JSON object, or when it
 * has no entry for the type.
 */
package preset;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Locale;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import files.ChatSupportKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonElementKt;
import model.BackendType;
import kotlinx.coroutines.CoroutineScope;

public final class ReadSelectedPresetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PresetService repo;
    public final BackendType type;

    public ReadSelectedPresetAction(PresetService repo, BackendType type, Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadSelectedPresetAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReadSelectedPresetAction lambda = new ReadSelectedPresetAction(this.repo, this.type, continuation);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PresetService repo = this.repo;
        Path selFile = repo.storage.root.resolve("preset-selection.json");
        boolean exists = Files.exists(selFile, new LinkOption[0]);
        if (exists) {
            Object parsed;
            try {
                JsonElement element = repo.codec.parseToJsonElement(ChatSupportKt.readFileText(selFile));
                if (element instanceof JsonObject) {
                    parsed = (JsonObject) element;
                } else {
                    parsed = null;
                }
            } catch (Throwable e) {
                // Read and parse errors become a Failure marker and end as null below.
                parsed = ResultKt.createFailure(e);
            }
            JsonObject sel = (JsonObject) (parsed instanceof Failure ? null : parsed);
            if (sel != null) {
                // Locale.ROOT keeps the key the same under default locales such as Turkish, where
                // "I" lower-cases to a different letter.
                String lowerCase = this.type.name().toLowerCase(Locale.ROOT);
                JsonElement raw = (JsonElement) sel.get(lowerCase);
                // A non-primitive value for the key makes getJsonPrimitive throw, and that
                // exception propagates to the caller.
                return raw != null ? JsonElementKt.getJsonPrimitive(raw).getContent() : null;
            }
        }
        return null;
    }
}
