/*
 * Suspend block that captures a summarizer and a session id. Calling invoke builds a fresh copy
 * bound to the given continuation and runs its body at once, so every call works on its own
 * instance. The body never suspends. It rethrows a failed incoming result, otherwise it returns
 * whatever loadGallery returns.
 */
package app.ralbelix.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the gallery stored for sessionId through store.settingsStore.
 */
public final class LoadSessionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionSummarizer store;
    public final String sessionId;

    public LoadSessionSuspend(SessionSummarizer sessionSummarizer, String str, Continuation $completion) {
        super(2, $completion);
        this.store = sessionSummarizer;
        this.sessionId = str;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        // p1 is cast to CoroutineScope but is only passed to create, which ignores it.
        return ((LoadSessionSuspend) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object $this$withContext, Continuation continuation) {
        // A new instance is made for every continuation instead of reusing this one, so runs never
        // share continuation state.
        return new LoadSessionSuspend(this.store, this.sessionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the block is resumed with a failure, that exception is rethrown here before the
        // gallery is read.
        ResultKt.throwOnFailure(result);
        return this.store.settingsStore.loadGallery(this.sessionId);
    }
}
