/*
 * Gathers presets from every backend-type directory that listTypeDirs reports. Each directory's
 * JSON files are loaded, in_use is skipped, and every other file becomes a preset through
 * IconCache.loadPreset, given the type and the directory's file name. Results are appended type by
 * type into one list, in the order listTypeDirs and loadJsonFilesIn yield them.
 */
package preset;

import java.nio.file.Path;
import java.util.ArrayList;

import kotlinx.serialization.json.JsonObject;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import collections.Collections2;
import collections.CollectionsExtKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import files.ChatSupportKt;
import kotlin.io.path.PathsKt;
import kotlin.jvm.functions.Function2;
import loader.IconCache;
import model.BackendType;
import kotlinx.coroutines.CoroutineScope;

public final class ListPresetsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresetService repo;

    public ListPresetsAction(PresetService repo, Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListPresetsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListPresetsAction(this.repo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PresetService presetService = this.repo;
        Iterable typeDirs = presetService.listTypeDirs();
        ArrayList presets = new ArrayList<>();
        for (Pair pair : (Iterable<Pair>) typeDirs) {
            BackendType type = (BackendType) pair.getFirst();
            Iterable files = ChatSupportKt.loadJsonFilesIn((Path) pair.getSecond(), presetService.codec);
            ArrayList filtered = new ArrayList<>();
            for (Object element : files) {
                // in_use holds a copy of the active preset (see ImportPresetAction), so listing it
                // would show that preset twice; the match is on the name without extension.
                if (!PathsKt.getNameWithoutExtension((Path) ((Pair) element).getFirst()).equals("in_use")) {
                    filtered.add(element);
                }
            }
            ArrayList loaded = new ArrayList<>(Collections2.collectionSizeOrDefault(filtered, 10));
            for (Object item : filtered) {
                Pair file = (Pair) item;
                // The directory name passed here is the same for every file of this type; it is
                // recomputed on each iteration.
                loaded.add(IconCache.loadPreset((Path) file.getFirst(), (JsonObject) file.getSecond(), type, ChatSupportKt.getFileNameString(presetService.presetDir(type))));
            }
            CollectionsExtKt.addAll(presets, loaded);
        }
        return presets;
    }
}
