/*
 * Writes a Persona as JSON to the file named from its id in the persona directory, then tells the
 * notifier which id changed. invoke runs a fresh copy for the given continuation and always
 * returns Unit. Checked I/O exceptions escape unwrapped through sneakyThrow.
 */
package preset;

import app.ralbelix.core.model.Persona;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import kotlinx.serialization.KSerializer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.CoroutineScope;
import app.charactercard.ChatLayout;
import app.charactercard.FileNames;
import app.charactercard.FileStore;
import kotlin.text.Charsets;

public final class SavePersonaAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonaService deps;
    public final Persona persona;

    public SavePersonaAction(PersonaService deps, Persona persona, Continuation continuation) {
        super(2, continuation);
        this.deps = deps;
        this.persona = persona;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SavePersonaAction action = (SavePersonaAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SavePersonaAction(this.deps, this.persona, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            PersonaService deps = this.deps;
            // Creating the directories succeeds when they already exist, and lets the first save
            // into a fresh directory work.
            Files.createDirectories(deps.dir, new FileAttribute[0]);
            Path dir = deps.dir;
            Persona persona = this.persona;
            // The file name comes from the id, so LoadPersonasAction reads it back under the same
            // id.
            Path resolveFile = FileNames.resolveFile(dir, persona.id, ".json");
            FileStore store = deps.files;
            // Encoded with the Persona serializer and the service's Json settings, then converted
            // to UTF-8 bytes.
            byte[] bytes = (deps.json).encodeToString((KSerializer) Persona.Companion.serializer(), persona).getBytes(Charsets.UTF_8);
            FileStore.writeBytes$default(store, resolveFile, bytes, null, 12);
            // Listeners hear about the id only after the write has returned without error.
            deps.notifier.notifyChanged(persona.id);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
