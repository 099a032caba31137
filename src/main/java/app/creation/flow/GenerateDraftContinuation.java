/*
 * Holds the suspended state of CharacterCreationViewModel.exportSession and re-enters that
 * function when resumed.
 */
package app.creation.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// 挂起调用 CharacterCreationViewModel.exportSession 的续体
public final class GenerateDraftContinuation extends ContinuationImpl {

    public Object savedValue;

    public Mutex mutex;

    /**
     * The view model that exportSession works on, passed back to it on resume.
     */
    public final CharacterCreationViewModel viewModel;

    public int stateBits;

    public Object lastInput;

    public GenerateDraftContinuation(CharacterCreationViewModel creationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = creationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        // Setting the sign bit flags a resumption for exportSession's state check before it is
        // re-entered with this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return CharacterCreationViewModel.exportSession(this.viewModel, null, this);
    }

}
