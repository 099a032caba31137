/*
 * Loads one named preset from the presets directory of the ChatLayout in context.first. The result
 * is the parsed JsonObject, or null when the file is missing, cannot be parsed, or its root is not
 * an object. The Json instance in context.second does the parsing. Errors are caught and reported
 * as null, never thrown to the caller.
 */
package preset;

import app.charactercard.ChatLayout;
import app.ralbelix.chat.StateHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class LoadPresetJsonJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final StateHolder context; 
    public final String name; 

    public LoadPresetJsonJob(StateHolder context, String presetName, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.name = presetName;
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadPresetJsonJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Continuation create(Object obj, Continuation continuation) {
        LoadPresetJsonJob o = new LoadPresetJsonJob(this.context, this.name, continuation);
        o.scope = obj;
        return o;
    }
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object invokeResult = null;
        StateHolder context = this.context;
        // The name is used exactly as given with ".json" appended. For example, "default" resolves
        // to presetsDir/default.json.
        Path presetPath = ((ChatLayout) context.first).presetsDir.resolve(this.name  + ".json");
        Intrinsics.checkNotNull(presetPath);
        // A missing file returns the initial null without attempting to read anything.
        if (!Files.exists(presetPath, new LinkOption[0])) {
            return invokeResult;
        }
        try {
            JsonElement obj = ((Json) context.second).parseToJsonElement(F2.h_2.w0(presetPath));
            invokeResult = obj instanceof JsonObject ? obj : null;
        } catch (Throwable th2) {
            // Any Throwable from reading or parsing is held as a Result.Failure. The return below
            // maps that failure to null.
            invokeResult = ResultKt.createFailure(th2);
        }
        boolean fail = invokeResult instanceof Result.Failure;
        return !fail ? (JsonObject) invokeResult : null;
    }
}
