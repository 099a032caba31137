/*
 * Applies a four-argument update to the view model's state flow: a boolean and three strings. It
 * writes a copy of the current ChatUiState with those values placed in their slots. resultText
 * keeps its current value when the second string is null.
 */
package app.ralbelix.chat2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class StateUpdater implements I2.g_2 {
    public final ChatViewModel viewModel;

    public StateUpdater(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean zBooleanValue = (Boolean) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        String str3 = (String) obj4;
        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        // Retry until the compare-and-set of the new state succeeds.
        while (true) {
            Object value = mutableStateFlow.getValue();
            ChatUiState chatUiState = (ChatUiState) value;
            // Passing the old resultText when str2 is null means a null never erases an existing
            // result.
            if (mutableStateFlow.compareAndSet(value, ChatUiState.copy(chatUiState, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, zBooleanValue, str, str3, null, str2 == null ? chatUiState.resultText : str2, Integer.MAX_VALUE, 4))) {
                return Unit.INSTANCE;
            }
        }
    }
}
