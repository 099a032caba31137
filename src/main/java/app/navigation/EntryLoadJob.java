/*
 * Coroutine body that loads one world-book entry through the view model when both the book id and
 * the entry id are non-blank. It raises the view model's request counter, cancels any job stored
 * in searchJob, and stores the newly launched LoadWorldBookEntry job there. As a result, only one
 * such load is referenced at a time. The load runs in the view model's scope, so it outlives the
 * coroutine that started it.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;

import app.ralbelix.viewmodel.LoadWorldBookEntry;
import app.ralbelix.viewmodel.WorldBookViewModel;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import U2.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class EntryLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $bookId;
    public final String $entryId;
    public final WorldBookViewModel $viewModel;

    public EntryLoadJob(WorldBookViewModel viewModel, String bookId, String entryId, Continuation completion) {
        super(2, completion);
        this.$bookId = bookId;
        this.$entryId = entryId;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        return ((EntryLoadJob)create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object var1, Continuation completion) {
        // Copies the view model and both ids into a new instance bound to the given continuation.
        return new EntryLoadJob(this.$viewModel, this.$bookId, this.$entryId, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        String bookId = this.$bookId;
        // If either id is blank, such as the "" fallback for a missing argument, the whole load is
        // skipped and the counter and searchJob are left unchanged.
        if (!StringsKt.isBlank(bookId)) {
           String entryId = this.$entryId;
           if (!StringsKt.isBlank(entryId)) {
              WorldBookViewModel viewModel = this.$viewModel;
              // The counter rises once per accepted request, for example from 4 to 5, before the
              // previous job is cancelled.
              viewModel.requestCounter += 1L;
              // Cancel the previous entry or book load before starting a new one
              Job entryJob = viewModel.searchJob;
              if (entryJob != null) {
                 entryJob.cancel((CancellationException)null);
              }

              // The new job replaces the old reference, so the next accepted request cancels this
              // one.
              viewModel.searchJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2)(new LoadWorldBookEntry(viewModel, bookId, entryId, (Continuation)null)), 3, (Object)null);
           }
        }

        return Unit.INSTANCE;
    }
}
