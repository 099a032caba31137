/*
 * Reads each JSON file in the persona directory into a Persona, in the order loadJsonFilesIn
 * returns them. The id is the file name without extension, "name" falls back to that id, and
 * "description" falls back to an empty string. "avatar" is left null when absent or JSON null.
 * Each Persona also keeps the full JSON object alongside the extracted fields.
 */
package preset;

import app.ralbelix.core.model.Persona;

import java.nio.file.Path;
import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import collections.Collections2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import files.ChatSupportKt;
import kotlin.io.path.PathsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.coroutines.CoroutineScope;
import app.charactercard.ChatLayout;

public final class LoadPersonasAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonaService deps;

    public LoadPersonasAction(PersonaService deps, Continuation continuation) {
        super(2, continuation);
        this.deps = deps;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPersonasAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPersonasAction(this.deps, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PersonaService deps = this.deps;
        Iterable files = ChatSupportKt.loadJsonFilesIn(deps.dir, deps.json);
        ArrayList destination = new ArrayList<>(Collections2.collectionSizeOrDefault(files, 10));
        for (Pair pair : (Iterable<Pair>) files) {
            Path first = (Path) pair.getFirst();
            JsonObject json = (JsonObject) pair.getSecond();
            // The id is the file name without its extension.
            String id = PathsKt.getNameWithoutExtension(first);
            JsonElement nameElement = (JsonElement) json.get("name");
            String name;
            // The short-circuit order means getJsonPrimitive runs only for a present, non-null
            // element; an object or array value makes it throw, which stops the whole load.
            if (nameElement == null || nameElement instanceof JsonNull || (name = JsonElementKt.getJsonPrimitive(nameElement).getContent()) == null) {
                name = PathsKt.getNameWithoutExtension(first);
            }
            JsonElement descriptionElement = (JsonElement) json.get("description");
            String description;
            if (descriptionElement == null || descriptionElement instanceof JsonNull || (description = JsonElementKt.getJsonPrimitive(descriptionElement).getContent()) == null) {
                // Unlike avatar, a missing description becomes an empty string, never null.
                description = "";
            }
            JsonElement avatarElement = (JsonElement) json.get("avatar");
            // avatar stays null unless the key holds a non-null value, and has no file-based
            // fallback.
            String avatar = null;
            if (avatarElement != null) {
                if (avatarElement instanceof JsonNull) {
                    avatarElement = null;
                }
                if (avatarElement != null) {
                    avatar = JsonElementKt.getJsonPrimitive(avatarElement).getContent();
                }
            }
            // The raw JSON object is kept so fields not extracted above remain available.
            destination.add(new Persona(id, name, description, avatar, json));
        }
        return destination;
    }
}
