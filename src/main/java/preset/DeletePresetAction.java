/*
 * Coroutine body that deletes the JSON file for presetId from the service directory and then tells
 * the service's notifier which id changed. invoke builds a fresh copy bound to the given
 * continuation and runs it at once. Checked I/O exceptions from the delete escape unwrapped
 * through sneakyThrow rather than being declared.
 */
package preset;

import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.charactercard.ChatLayout;
import app.charactercard.FileNames;

public final class DeletePresetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonaService deps;
    public final String presetId;

    public DeletePresetAction(PersonaService deps, String presetId, Continuation continuation) {
        super(2, continuation);
        this.deps = deps;
        this.presetId = presetId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeletePresetAction action = (DeletePresetAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is discarded, so callers always receive Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeletePresetAction(this.deps, this.presetId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            PersonaService deps = this.deps;
            Path dir = deps.dir;
            String presetId = this.presetId;
            // deleteIfExists treats a missing file as a no-op rather than an error, so deleting
            // the same id twice still reaches the notification.
            Files.deleteIfExists(FileNames.resolveFile(dir, presetId, ".json"));
            // Notification runs only after the delete returned; an I/O failure skips it and
            // propagates instead.
            deps.notifier.notifyChanged(presetId);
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
