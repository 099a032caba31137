/*
 * Applies one of several session-scoped edits to the chat UI state flow, picked by the variant
 * number fixed at construction. Each variant reads the current state, builds a copy with new
 * values when the session matches, and publishes it with compareAndSet, retrying if another writer
 * changed the state in between. When the session does not match, the unchanged state is written
 * back, which still succeeds unless a concurrent update landed, so the loop repeats only under
 * contention. Variant 0 records an error, 1 installs a given session with its messages, 2 stores
 * an engine and configured set, and the rest store an image list.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatSession;

import app.ralbelix.creation.CreationKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionStateUpdate implements Function2 {
    public final int variant;
    public final ChatViewModel viewModel;

    public SessionStateUpdate(ChatViewModel chatViewModel, int i) {
        this.variant = i;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    String sessionId = (String) obj;
                    String error = (String) obj2;
                    // Both arguments are checked first, so a null id or error throws before the
                    // state is touched.
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    Intrinsics.checkNotNullParameter(error, "error");
                    MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
                    ChatUiState chatUiState;
                    Object value;
                    // The state is re-read on every retry, so the match test always runs against
                    // the latest session.
                    do {
                        value = mutableStateFlow.getValue();
                        chatUiState = (ChatUiState) value;
                        ChatSession session = chatUiState.session;
                        // The update applies when the current session's id equals sessionId, or
                        // when sessionId is empty and no session is open. For example, "" with no
                        // session updates the state, while "" with an open session leaves it as
                        // is.
                        if (Intrinsics.areEqual(session != null ? session.id : null, sessionId) || sessionId.length() == 0 && chatUiState.session == null) {
                            chatUiState = ChatUiState.copy$default(chatUiState, 0L, null, null, null, null, null, null, null, null, false, null, null,
                                    null, null, null, null, null, null, null, null, null, error, null, null, false, false,
                                    false, false, false, null, null, false, null, null, null, null, -2097153, 15);
                        }
                    } while (!mutableStateFlow.compareAndSet(value, chatUiState));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String sessionId2 = (String) obj;
                    ChatSession truth = (ChatSession) obj2;
                    Intrinsics.checkNotNullParameter(sessionId2, "sessionId");
                    // truth must be non-null because its messages are read whenever the ids match.
                    Intrinsics.checkNotNullParameter(truth, "truth");
                    MutableStateFlow mutableStateFlow2 = this.viewModel.stateFlow;
                    ChatUiState chatUiState2;
                    Object value2;
                    do {
                        value2 = mutableStateFlow2.getValue();
                        chatUiState2 = (ChatUiState) value2;
                        ChatSession session2 = chatUiState2.session;
                        // Only the session whose id equals sessionId is replaced. truth and
                        // truth.messages are passed into the same copy, so the message list is
                        // installed together with the session.
                        if (Intrinsics.areEqual(session2 != null ? session2.id : null, sessionId2)) {
                            // An existing banner is kept, and the localized recover text is used
                            // only when none is set.
                            String str = chatUiState2.banner;
                            if (str == null) {
                                str = CreationKt.getLocalizedString("chatvm_recover_unsaved");
                            }
                            chatUiState2 = ChatUiState.copy$default(chatUiState2, 0L, null, null, null, null, null, truth, null, truth.messages, false, null,
                                    null, null, null, null, null, null, null, null, null, null, str, null, null, false,
                                    false, false, false, false, null, null, false, null, null, null, null, -2097473, 15);
                        }
                    } while (!mutableStateFlow2.compareAndSet(value2, chatUiState2));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String engine = (String) obj;
                    Set configured = (Set) obj2;
                    Intrinsics.checkNotNullParameter(engine, "engine");
                    Intrinsics.checkNotNullParameter(configured, "configured");
                    ChatViewModel chatViewModel3 = this.viewModel;
                    MutableStateFlow mutableStateFlow3;
                    Object current;
                    ChatUiState chatUiState3;
                    // Unlike the other variants, this update has no session test and applies to
                    // whichever session is open.
                    do {
                        mutableStateFlow3 = chatViewModel3.stateFlow;
                        Object value3;
                        current = value3 = mutableStateFlow3.getValue();
                        chatUiState3 = (ChatUiState) value3;
                    } while (!mutableStateFlow3.compareAndSet(current,
                            ChatUiState.copy$default(chatUiState3, 0L, null, null, null, null, null, null, null, null, false, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, false, false, false,
                            false, false, configured, engine, false, null, null, null, null, -1610612737, 15)));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String targetSessionId = (String) obj;
                    List images = (List) obj2;
                    Intrinsics.checkNotNullParameter(targetSessionId, "targetSessionId");
                    // Null checks run only in this image variant. Cases 4 to 7 and the default
                    // perform the same image update without them.
                    Intrinsics.checkNotNullParameter(images, "images");
                    ChatViewModel chatViewModel4 = this.viewModel;
                    ChatUiState chatUiState4;
                    MutableStateFlow mutableStateFlow4;
                    Object value4;
                    do {
                        mutableStateFlow4 = chatViewModel4.stateFlow;
                        value4 = mutableStateFlow4.getValue();
                        chatUiState4 = (ChatUiState) value4;
                        ChatSession session4 = chatUiState4.session;
                        // Images are stored only when the open session's id equals
                        // targetSessionId; any other session leaves the state unchanged.
                        if (Intrinsics.areEqual(session4 != null ? session4.id : null, targetSessionId)) {
                            chatUiState4 = ChatUiState.copy$default(chatUiState4, 0L, null, null, null, null, null, null, null, null, false, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, false,
                                    false, false, false, false, null, null, false, null, null, images, null, -1, 11);
                        }
                    } while (!mutableStateFlow4.compareAndSet(value4, chatUiState4));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String sessionId3 = (String) obj;
                    List images2 = (List) obj2;
                    ChatViewModel chatViewModel5 = this.viewModel;
                    ChatUiState chatUiState5;
                    MutableStateFlow mutableStateFlow5;
                    Object value5;
                    do {
                        mutableStateFlow5 = chatViewModel5.stateFlow;
                        value5 = mutableStateFlow5.getValue();
                        chatUiState5 = (ChatUiState) value5;
                        ChatSession session5 = chatUiState5.session;
                        // With no null check here, a null sessionId matches exactly when no
                        // session is open, because Intrinsics.areEqual treats two nulls as equal.
                        if (Intrinsics.areEqual(session5 != null ? session5.id : null, sessionId3)) {
                            chatUiState5 = ChatUiState.copy$default(chatUiState5, 0L, null, null, null, null, null, null, null, null, false, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, false,
                                    false, false, false, false, null, null, false, null, null, images2, null, -1, 11);
                        }
                    } while (!mutableStateFlow5.compareAndSet(value5, chatUiState5));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String sessionId4 = (String) obj;
                    List images3 = (List) obj2;
                    // Here the flow is read once before the loop, while sibling cases read it
                    // inside. Either way, each attempt calls getValue on the flow again.
                    MutableStateFlow mutableStateFlow6 = this.viewModel.stateFlow;
                    ChatUiState chatUiState6;
                    Object value6;
                    do {
                        value6 = mutableStateFlow6.getValue();
                        chatUiState6 = (ChatUiState) value6;
                        ChatSession session6 = chatUiState6.session;
                        // The same image update and copy arguments as case 3, so equal inputs give
                        // equal states across these variants.
                        if (Intrinsics.areEqual(session6 != null ? session6.id : null, sessionId4)) {
                            chatUiState6 = ChatUiState.copy$default(chatUiState6, 0L, null, null, null, null, null, null, null, null, false, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, false,
                                    false, false, false, false, null, null, false, null, null, images3, null, -1, 11);
                        }
                    } while (!mutableStateFlow6.compareAndSet(value6, chatUiState6));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String sessionId5 = (String) obj;
                    List images4 = (List) obj2;
                    ChatViewModel chatViewModel7 = this.viewModel;
                    ChatUiState chatUiState7;
                    MutableStateFlow mutableStateFlow7;
                    Object value7;
                    do {
                        mutableStateFlow7 = chatViewModel7.stateFlow;
                        value7 = mutableStateFlow7.getValue();
                        chatUiState7 = (ChatUiState) value7;
                        ChatSession session7 = chatUiState7.session;
                        if (Intrinsics.areEqual(session7 != null ? session7.id : null, sessionId5)) {
                            chatUiState7 = ChatUiState.copy$default(chatUiState7, 0L, null, null, null, null, null, null, null, null, false, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, false,
                                    false, false, false, false, null, null, false, null, null, images4, null, -1, 11);
                        }
                    } while (!mutableStateFlow7.compareAndSet(value7, chatUiState7));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String sessionId6 = (String) obj;
                    List images5 = (List) obj2;
                    ChatViewModel chatViewModel8 = this.viewModel;
                    ChatUiState chatUiState8;
                    MutableStateFlow mutableStateFlow8;
                    Object value8;
                    do {
                        mutableStateFlow8 = chatViewModel8.stateFlow;
                        value8 = mutableStateFlow8.getValue();
                        chatUiState8 = (ChatUiState) value8;
                        ChatSession session8 = chatUiState8.session;
                        if (Intrinsics.areEqual(session8 != null ? session8.id : null, sessionId6)) {
                            chatUiState8 = ChatUiState.copy$default(chatUiState8, 0L, null, null, null, null, null, null, null, null, false, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, false,
                                    false, false, false, false, null, null, false, null, null, images5, null, -1, 11);
                        }
                    } while (!mutableStateFlow8.compareAndSet(value8, chatUiState8));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any variant number above 7, or any negative one, lands here and performs the
                    // same image update as cases 3 to 7.
                    String sessionId7 = (String) obj;
                    List images6 = (List) obj2;
                    ChatViewModel chatViewModel9 = this.viewModel;
                    ChatUiState chatUiState9;
                    MutableStateFlow mutableStateFlow9;
                    Object value9;
                    do {
                        mutableStateFlow9 = chatViewModel9.stateFlow;
                        value9 = mutableStateFlow9.getValue();
                        chatUiState9 = (ChatUiState) value9;
                        ChatSession session9 = chatUiState9.session;
                        if (Intrinsics.areEqual(session9 != null ? session9.id : null, sessionId7)) {
                            chatUiState9 = ChatUiState.copy$default(chatUiState9, 0L, null, null, null, null, null, null, null, null, false, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, false,
                                    false, false, false, false, null, null, false, null, null, images6, null, -1, 11);
                        }
                    } while (!mutableStateFlow9.compareAndSet(value9, chatUiState9));
                    return Unit.INSTANCE;
                }
        }
    }
}
