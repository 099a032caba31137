/*
 * Builds the callback that writes an incoming string into the chat UI state flow, but only while
 * that flow still shows the session captured at construction. Each call reads the state, builds a
 * copy that changes only the new text, and retries through compareAndSet until no other writer has
 * changed the state in between. Mode 0 and every other mode run the same update.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionIdUpdater implements Function1 {
    public final int mode;
    /**
     * Holds the captured session, and only its id is compared.
     */
    public final ChatSession sessionId;
    public final MutableStateFlow sessionState;

    public SessionIdUpdater(MutableStateFlow mutableStateFlow, ChatSession chatSession, int i) {
        this.mode = i;
        this.sessionState = mutableStateFlow;
        this.sessionId = chatSession;
    }

    // Replaces only the text at copy position 22 while the state still shows this session.
    @Override
    public final Object invoke(Object obj) {
        Object value2;
        ChatUiState chatUiStateCopy;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                MutableStateFlow mutableStateFlow = this.sessionState;
                do {
                    value2 = mutableStateFlow.getValue();
                    chatUiStateCopy = (ChatUiState) value2;
                    ChatSession chatSession = chatUiStateCopy.session;
                    // A state with no session compares null with the captured id, and on a
                    // mismatch the unchanged value is written back, which ends the loop at once.
                    if (Intrinsics.areEqual(chatSession != null ? chatSession.id : null, this.sessionId.id)) {
                        // -4194305 is ~(1 << 22), so every bit except bit 22 is set, in step with
                        // the text at argument index 22 after the receiver; 15 sets the four low
                        // bits of the second mask.
                        chatUiStateCopy = ChatUiState.copy(chatUiStateCopy, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, str, null, false, false, false, false, false, null, null, false, null, null, null, null, -4194305, 15);
                    }
                } while (!mutableStateFlow.compareAndSet(value2, chatUiStateCopy));
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                MutableStateFlow mutableStateFlow2 = this.sessionState;
                do {
                    value2 = mutableStateFlow2.getValue();
                    chatUiStateCopy = (ChatUiState) value2;
                    ChatSession chatSession2 = chatUiStateCopy.session;
                    if (Intrinsics.areEqual(chatSession2 != null ? chatSession2.id : null, this.sessionId.id)) {
                        chatUiStateCopy = ChatUiState.copy(chatUiStateCopy, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, str2, null, false, false, false, false, false, null, null, false, null, null, null, null, -4194305, 15);
                    }
                } while (!mutableStateFlow2.compareAndSet(value2, chatUiStateCopy));
                return Unit.INSTANCE;
        }
    }
}
