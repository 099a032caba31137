/*
 * Coroutine body that asks the world-book view model to select a book, but only when the captured
 * id is not blank. invoke makes a fresh copy bound to the given continuation through create and
 * runs it at once, so each run starts from its captured values alone.
 */
package app.navigation;

import app.ralbelix.viewmodel.WorldBookViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class BookLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $bookId;
    public final WorldBookViewModel $viewModel;

    public BookLoadJob(WorldBookViewModel viewModel, String bookId, Continuation completion) {
        super(2, completion);
        this.$bookId = bookId;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        return ((BookLoadJob)create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object var1, Continuation completion) {
        return new BookLoadJob(this.$viewModel, this.$bookId, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure($result);
        String bookId = this.$bookId;
        // An empty or whitespace-only id, such as the "" fallback for a missing argument, selects
        // nothing.
        if (!StringsKt.isBlank(bookId)) {
            this.$viewModel.selectBook(bookId);
        }

        return Unit.INSTANCE;
    }
}
