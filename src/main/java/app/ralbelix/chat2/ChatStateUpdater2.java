/*
 * Applies one of several updates to owner.uiState for a String argument, chosen by the mode fixed
 * at construction. Each branch reads the current ChatUiState, builds a replacement through
 * ChatUiState.copy and retries with compareAndSet until no other writer has changed the value in
 * between, so concurrent updates are not lost. Mode 0 records a selected member on the view model
 * and in the state. Every other mode writes the argument into the state only while the current
 * session's id equals sessionId.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatSession;

public final class ChatStateUpdater2 implements I2.c_2 {
    public final ChatViewModel owner;
    public final String sessionId;
    /**
     * mode selects the branch in i: 0 is the member selection, while 1, 2, 3 or any other value
     * all apply the same session-guarded update.
     */
    public final int mode;

    public ChatStateUpdater2(ChatViewModel owner, String sessionId, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.sessionId = sessionId;
    }

    @Override
    public final Object i(Object v) {
        switch (mode) {
            case 0: {
                String memberName = (String) v;
                ChatViewModel target = owner;
                // These two fields are set once, before the retry loop, so they are not rewritten
                // when compareAndSet fails. selectedMemberVariantId becomes sessionId for a
                // non-null name and null when the selection is cleared with null.
                target.selectedMemberName = memberName;
                target.selectedMemberVariantId = memberName == null ? null : sessionId;
                kotlinx.coroutines.flow.MutableStateFlow flow = target.uiState;
                while (true) {
                    ChatUiState old = (ChatUiState) flow.getValue();
                    // The copy is rebuilt from the freshly read old value on each pass, so fields
                    // changed by another writer in between are kept.
                    ChatUiState update = ChatUiState.copy(old, 0L, null, null, null, memberName, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -17, 15);
                    // compareAndSet fails when uiState no longer holds old, for example after a
                    // concurrent update, and the loop then starts over with the new value.
                    if (flow.compareAndSet(old, update)) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
            case 1: {
                String active = (String) v;
                kotlinx.coroutines.flow.MutableStateFlow flow = owner.uiState;
                while (true) {
                    ChatUiState previous = (ChatUiState) flow.getValue();
                    ChatSession current = previous.session;
                    ChatUiState updated;
                    // Intrinsics.areEqual treats two nulls as equal, so with no session and a null
                    // sessionId the update still applies; with session id "a" and sessionId "b"
                    // the state is left as it is.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(
                            current != null ? current.id : null,
                            sessionId
                    )) {
                        updated = ChatUiState.copy(previous, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, active, null, false, false, false, false, false, null, null, false, null, null, null, null, -4194305, 15);
                    } else {
                        // Even when nothing changes, compareAndSet below still runs, so the loop
                        // exits only once the id check was made against the value actually held.
                        updated = previous;
                    }
                    if (flow.compareAndSet(previous, updated)) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
            case 2: {
                String msgId = (String) v;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = owner.uiState;
                while (true) {
                    ChatUiState state = (ChatUiState) stateFlow.getValue();
                    ChatSession sess = state.session;
                    ChatUiState newState = state;
                    // Mode 2 keeps the same session guard as mode 1 and writes msgId through the
                    // same copy argument.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(
                            sess != null ? sess.id : null,
                            sessionId
                    )) {
                        newState = ChatUiState.copy(
                                state, 0L, null, null, null, null, null, null, null, null, false, null, null,
                                null, null, null, null, null, null, null, null, null, null, msgId, null, false, false,
                                false, false, false, null, null, false, null, null, null, null, -4194305, 15
                        );
                    }
                    if (stateFlow.compareAndSet(state, newState)) break;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String srcSessionId = (String) v;
                ChatViewModel vm = owner;
                kotlinx.coroutines.flow.MutableStateFlow flow;
                ChatUiState st;
                // update only if session id matches
                while (true) {
                    // uiState is reread through vm on each pass. In the non-matching branch,
                    // compareAndSet(curVal, st) compares the value with itself and succeeds unless
                    // another writer replaced it meanwhile, so mode 3 ends up behaving like mode
                    // 1.
                    flow = vm.uiState;
                    Object curVal = flow.getValue();
                    st = (ChatUiState) curVal;
                    ChatSession s = st.session;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(s != null ? s.id : null, sessionId)) {
                        ChatUiState copied = ChatUiState.copy(st, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, srcSessionId, null, false, false, false, false, false, null, null, false, null, null, null, null, -4194305, 15);
                        if (flow.compareAndSet(curVal, copied)) {
                            break;
                        }
                    } else {
                        if (flow.compareAndSet(curVal, st)) break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String s = (String) v;
                kotlinx.coroutines.flow.MutableStateFlow flow = owner.uiState;
                while (true) {
                    Object curVal = flow.getValue();
                    ChatUiState st = (ChatUiState) curVal;
                    ChatSession sess = st.session;
                    String id = sess != null ? sess.id : null;
                    ChatUiState updated = st;
                    // Any mode other than 0 to 3 takes this branch, which behaves like mode 1.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(
                            id,
                            sessionId
                    )) {
                        updated = ChatUiState.copy(st, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, s, null, false, false, false, false, false, null, null, false, null, null, null, null, -4194305, 15);
                    }
                    if (flow.compareAndSet(curVal, updated)) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
