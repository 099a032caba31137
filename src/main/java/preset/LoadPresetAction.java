/*
 * Loads one preset by backend type and name. It resolves the name with the ".json" suffix in the
 * type's preset directory, and builds the preset with IconCache.loadPreset when the file exists
 * and parses as a JSON object. Every other case returns null, including read and parse errors,
 * which are swallowed rather than thrown.
 */
package preset;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import files.ChatSupportKt;
import kotlin.jvm.functions.Function2;
import loader.IconCache;
import model.BackendType;
import kotlinx.coroutines.CoroutineScope;
import app.charactercard.FileNames;

public final class LoadPresetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PresetService repo;
    public final BackendType type;
    public final String presetName;

    public LoadPresetAction(PresetService repo, BackendType type, String presetName, Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
        this.type = type;
        this.presetName = presetName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPresetAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BackendType type = this.type;
        String presetName = this.presetName;
        LoadPresetAction lambda = new LoadPresetAction(this.repo, type, presetName, continuation);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PresetService repo = this.repo;
        BackendType type = this.type;
        // presetName is used as given, without the sanitising the import applies to file names.
        Path filePath = FileNames.resolveFile(repo.presetDir(type), this.presetName, ".json");
        // A missing file returns null without any read attempt.
        if (Files.exists(filePath, new LinkOption[0])) {
            Object parsed;
            try {
                JsonElement element = repo.codec.parseToJsonElement(ChatSupportKt.readFileText(filePath));
                if (element instanceof JsonObject) {
                    parsed = (JsonObject) element;
                } else {
                    parsed = null;
                }
            } catch (Throwable e) {
                // Read and parse errors are caught here, so callers cannot tell a corrupt file
                // from a missing one.
                parsed = ResultKt.createFailure(e);
            }
            JsonObject content = (JsonObject) (parsed instanceof Failure ? null : parsed);
            if (content != null) {
                // Receives the parsed content, the path and the preset directory's file name, as
                // in listing and import.
                return IconCache.loadPreset(filePath, content, type, ChatSupportKt.getFileNameString(repo.presetDir(type)));
            }
        }
        return null;
    }
}
