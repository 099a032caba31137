/*
 * Coroutine body that, when its title is not blank, launches a WorldBookLoader for that title in
 * the creation view model's scope and finishes without waiting for it. The loader belongs to the
 * view model scope rather than to this coroutine, so cancelling this job leaves a started load
 * running.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;

import app.creation.flow.CharacterCreationViewModel;
import app.ralbelix.feature.creation.WorldBookLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import U2.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CreationSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $title;
    public final CharacterCreationViewModel $creationViewModel;

    public CreationSubmitJob(CharacterCreationViewModel creationViewModel, String title, Continuation completion) {
        super(2, completion);
        this.$title = title;
        this.$creationViewModel = creationViewModel;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // Creates a copy holding the same view model and title, bound to the given continuation,
        // and runs it straight away.
        return ((CreationSubmitJob)create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object var1, Continuation completion) {
        return new CreationSubmitJob(this.$creationViewModel, this.$title, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        String title = this.$title;
        // A blank title, empty or whitespace only, launches nothing.
        if (!StringsKt.isBlank(title)) {
            CharacterCreationViewModel creationViewModel = this.$creationViewModel;
            // Each accepted call starts a separate loader; nothing here cancels an earlier one.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(creationViewModel), null, null, (Function2)(new WorldBookLoader(creationViewModel, title, (Continuation)null)), 3, (Object)null);
        }

        return Unit.INSTANCE;
    }
}
