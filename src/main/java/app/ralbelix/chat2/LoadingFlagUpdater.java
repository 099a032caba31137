/*
 * Coroutine body that sets the shared loading flag to true when the view model has a pending
 * request; it never sets the flag to false.
 */
package app.ralbelix.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadingFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatUiState $viewModel;
    public final N.a0_2 $isLoading$delegate;

    public LoadingFlagUpdater(ChatUiState chatUiState, N.a0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = chatUiState;
        this.$isLoading$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadingFlagUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingFlagUpdater(this.$viewModel, this.$isLoading$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // With no pending request, the flag keeps whatever value it already had.
        if (this.$viewModel.pendingRequest != null) {
            this.$isLoading$delegate.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
