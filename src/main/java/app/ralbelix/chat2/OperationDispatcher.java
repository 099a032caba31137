package app.ralbelix.chat2;

import app.character.StateUpdater;
import app.ralbelix.core.extension.RuntimeToken;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands an operation, its payload and a callback to the view model.
 */
public final class OperationDispatcher implements Function3 {
    public final ChatViewModel repository;
    public final RuntimeToken token;
    public final N.a0_2 settings;

    public OperationDispatcher(ChatViewModel repository, RuntimeToken token, N.a0_2 settings) {
        this.repository = repository;
        this.token = token;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object rawOperation, Object rawPayload, Object rawCallback) {
        String operation = (String) rawOperation;
        String payload = (String) rawPayload;
        Function2 callback = (Function2) rawCallback;
        // A null operation, payload or callback throws here, before any updater is built or the
        // view model is called.
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A new StateUpdater over settings is created on every call, so no updater is shared
        // between operations.
        StateUpdater updater = new StateUpdater(settings, 14);
        // The view model's third slot gets (operation, text) for the chat input (settings, which the page reads back
        // through getInput); its result comes as (ok, value, error, operation) and the page takes (ok, the value on
        // success or the error otherwise).
        repository.handleOperation(operation, payload, (String op, String text) -> { updater.i(text); return Unit.INSTANCE; },
                (Boolean ok, String value, String error, String op) -> { callback.invoke(ok, String.valueOf((Object) (ok ? value : error))); return Unit.INSTANCE; }, token);
        return Unit.INSTANCE;
    }
}
