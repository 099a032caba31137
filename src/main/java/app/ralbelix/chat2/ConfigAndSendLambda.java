/*
 * Adapts view-model operations to a three-argument callback, chosen by the variant number given at
 * construction. Variant 0 writes a flag, a configured set and an engine string into the chat UI
 * state. Every other variant forwards text, attachments and a role to the view model's send
 * dispatch and returns its result.
 */
package app.ralbelix.chat2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import model.MessageRole;

public final class ConfigAndSendLambda implements Function3 {
    public final int variant;
    public final ChatViewModel viewModel;

    public ConfigAndSendLambda(ChatViewModel chatViewModel, int i) {
        this.variant = i;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    // Unboxing the first argument throws NullPointerException if it is null. The
                    // configured set is checked next, while engine is not checked.
                    boolean zBooleanValue = (Boolean) obj;
                    Set configured = (Set) obj2;
                    String engine = (String) obj3;
                    Intrinsics.checkNotNullParameter(configured, "configured");
                    MutableStateFlow mutableStateFlow = viewModel.stateFlow;
                    Object current;
                    ChatUiState chatUiState;
                    // This compare-and-set loop rebuilds the state from the latest value and
                    // retries if another writer replaced it between the read and the write, so
                    // concurrent updates are not lost.
                    do {
                        Object value;
                        current = value = mutableStateFlow.getValue();
                        chatUiState = (ChatUiState) value;
                    } while (!mutableStateFlow.compareAndSet(current,
                            ChatUiState.copy$default(chatUiState, 0L, null, null, null, null, null, null, null, null, false, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, false, false, false,
                            false, zBooleanValue, configured, engine, false, null, null, null, null, -1879048193, 15)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) obj;
                    List attachments = (List) obj2;
                    MessageRole role = (MessageRole) obj3;
                    Intrinsics.checkNotNullParameter(text, "text");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    Intrinsics.checkNotNullParameter(role, "role");
                    // The send result is returned as the callback's value, not Unit.
                    return ChatViewModel.dispatchSend$default(viewModel, text, attachments, role, 24);
                }
        }
    }
}
