/*
 * Coroutine body that asks the view model to refresh with a null session. invoke builds a fresh
 * copy bound to the given continuation through create, runs its body with Unit, and returns Unit.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;

    public ClearSessionAction(ChatViewModel chatViewModel, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation parameters.
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSessionAction clearSessionAction = (ClearSessionAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearSessionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSessionAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resume, before refreshSession is called.
        ResultKt.throwOnFailure(obj);
        this.viewModel.refreshSession(null);
        return Unit.INSTANCE;
    }
}
