/*
 * Runs one of several chat menu actions chosen by mode, reading the open session from the view
 * model's state flow at call time and updating one Compose flag. Modes 1, 2 and any other value
 * launch a coroutine in the view model's scope and clear the flag whether or not a session was
 * open, while mode 0 refreshes the session and sets the flag to true. Each launch returns at once,
 * so the flag changes before the launched work finishes.
 */
package app.ralbelix.chat2;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.ralbelix.core.model.ChatSession;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionRunner implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final ChatViewModel viewModel;
    public final MutableState flagState;

    public ActionRunner(int mode, MutableState mutableState, ChatViewModel chatViewModel) {
        this.mode = mode;
        this.viewModel = chatViewModel;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // refreshSession is called with null, and the flag is set only after that call
                // returns.
                this.viewModel.refreshSession(null);
                this.flagState.setValue(true);
                return Unit.INSTANCE;
            case 1:
                ChatViewModel chatViewModel = this.viewModel;
                ChatSession chatSession = ((ChatUiState) chatViewModel.stateFlow.getValue()).session;
                // With no open session nothing is launched, but the flag still drops.
                if (chatSession != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatSessionTask(chatSession, chatViewModel, null));
                }
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ChatViewModel chatViewModel2 = this.viewModel;
                ChatSession chatSession2 = ((ChatUiState) chatViewModel2.stateFlow.getValue()).session;
                if (chatSession2 != null) {
                    String sessionId = chatSession2.id;
                    // A session whose id is null is skipped as well, and the flag is still cleared
                    // below.
                    if (sessionId != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoryRebuildTask(chatViewModel2, sessionId, null));
                    }
                }
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Here the flag drops before the launch, the reverse of modes 1 and 2.
                this.flagState.setValue(Boolean.FALSE);
                ChatViewModel chatViewModel3 = this.viewModel;
                ChatSession chatSession3 = ((ChatUiState) chatViewModel3.stateFlow.getValue()).session;
                if (chatSession3 != null) {
                    String str = chatSession3.id;
                    if (str != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VectorRebuildTask(chatViewModel3, str, null));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
