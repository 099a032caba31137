/*
 * Coroutine body that, for a non-blank refresh key, launches a LoadCharacterJob for that key in
 * the character list view model's scope and finishes without waiting. The launched load belongs to
 * the view model scope, so it keeps running if this coroutine is cancelled.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;

import app.character.CharacterListViewModel;
import app.character.LoadCharacterJob;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import U2.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RepoRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $refreshKey;
    public final CharacterListViewModel $repository;

    public RepoRefreshJob(CharacterListViewModel repository, String refreshKey, Continuation completion) {
        super(2, completion);
        $refreshKey = refreshKey;
        $repository = repository;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // Copies itself through create with the given continuation and runs that copy with Unit as
        // its result.
        return ((RepoRefreshJob)create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object var1, Continuation completion) {
        return new RepoRefreshJob(this.$repository, $refreshKey, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        String refreshKey = this.$refreshKey;
        // Blank keys, whether empty or whitespace only, launch nothing.
        if (!StringsKt.isBlank(refreshKey)) {
            CharacterListViewModel repository = this.$repository;
            // Each accepted call starts a separate load; nothing here cancels an earlier one.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(repository), null, null, (Function2)(new LoadCharacterJob(repository, refreshKey, (Continuation)null)), 3, (Object)null);
        }

        return Unit.INSTANCE;
    }
}
