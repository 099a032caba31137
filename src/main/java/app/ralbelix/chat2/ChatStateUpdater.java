/*
 * Turns each result or error handed back by a chat screen callback into one atomic ChatUiState
 * change on the view model's state flow. Session kinds write the received ChatSession, and for all
 * but kind 19 its messages, only while its id matches the shown session's id. Error kinds (5, 6,
 * 10, 12, 13, 15, 18 and the default) put the text at index 21 of the copy. Kinds 7, 8 and 21 set
 * the card key, a diagnostic and a file. A concurrent change between read and write makes the loop
 * start over from the newer state instead of being overwritten.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatSession;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.io.File;

/**
 * Callbacks of the chat screen; {@code kind} selects which part of the UI state is updated.
 * Each update retries until the state flow accepts it.
 */
public final class ChatStateUpdater implements Function1<Object, Object> {
    /**
     * Final and set only by the constructor. Values 0 through 21 pick a case; any other value,
     * negative ones included, falls to the default error case.
     */
    public final int kind;
    /**
     * Cases 1 to 21 and the default read and write this view model's stateFlow. Kind 0 instead
     * launches work on it, and kind 7 also sets two of its plain fields.
     */
    public final ChatViewModel viewModel;

    public ChatStateUpdater(ChatViewModel chatViewModel, int i) {
        this.kind = i;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Dispatch looks only at kind, so the argument must have the type that case casts to
        // (String, ChatSession or File), or the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ChatViewModel chatViewModel = this.viewModel;
                // Kind 0 writes no state itself. It starts SelectCardAction with the tapped card
                // string on the scope returned by L_2.i for this view model, and returns Unit
                // right after the launch call. CharacterCardContent builds this kind for its card
                // grid.
                CoroutineBuilders.launch(androidx.lifecycle.L_2.i(chatViewModel), null, null, new SelectCardAction(chatViewModel, str, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ChatSession chatSession = (ChatSession) obj;
                // A null session throws here, before the state flow is read.
                Intrinsics.checkNotNullParameter(chatSession, "updated");
                MutableStateFlow stateFlow = this.viewModel.stateFlow;
                Object currentValue;
                ChatUiState chatUiState;
                // The snapshot read here is the expected value for compareAndSet. If another
                // writer replaced it in between, the CAS fails and the id check runs again on the
                // newer state.
                do {
                    currentValue = stateFlow.getValue();
                    // If the ids differ, the unchanged snapshot is offered back to compareAndSet.
                    // That succeeds when nothing else wrote, so the loop ends with no change.
                    chatUiState = (ChatUiState) currentValue;
                    // Sessions are matched by id through Intrinsics.areEqual, not by identity. If
                    // no session is shown the left side is null, so an update whose id is also
                    // null still matches and is written.
                    ChatSession g = chatUiState.session;
                    // only the state of the session that is still shown takes the update
                    if (Intrinsics.areEqual(g != null ? g.id : null, chatSession.id)) {
                        // The mask -321 is ~(1<<6 | 1<<8). Its two clear bits line up with the two
                        // values passed: the session at index 6 and its messages at index 8. Change
                        // the mask together with the arguments.
                        chatUiState = ChatUiState.copy(chatUiState, 0L, null, null, null, null, null, chatSession, null, chatSession.messages, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -321, 15);
                    }

                } while (!stateFlow.compareAndSet(currentValue, chatUiState));
                // Returns only after a compareAndSet succeeded.
                return Unit.INSTANCE;
            }
            case 2: {
                ChatSession chatSession2 = (ChatSession) obj;
                // Kinds 2, 3, 4, 9, 11 and 14 repeat kind 1's null check, id test and -321 copy
                // exactly. Kinds 16, 17 and 20 do the same without the null check.
                Intrinsics.checkNotNullParameter(chatSession2, "updated");
                MutableStateFlow stateFlow2 = this.viewModel.stateFlow;
                Object currentValue2;
                ChatUiState chatUiState2;
                do {
                    currentValue2 = stateFlow2.getValue();
                    chatUiState2 = (ChatUiState) currentValue2;
                    ChatSession g2 = chatUiState2.session;
                    // Example: with a session of id a shown, an update with id a swaps in the new
                    // session and its messages, while one with id b leaves the state as it was.
                    if (Intrinsics.areEqual(g2 != null ? g2.id : null, chatSession2.id)) {
                        chatUiState2 = ChatUiState.copy(chatUiState2, 0L, null, null, null, null, null, chatSession2, null, chatSession2.messages, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -321, 15);
                    }

                } while (!stateFlow2.compareAndSet(currentValue2, chatUiState2));
                return Unit.INSTANCE;
            }
            case 3: {
                ChatSession message = (ChatSession) obj;
                Intrinsics.checkNotNullParameter(message, "updated");
                MutableStateFlow f = this.viewModel.stateFlow;
                Object currentValue3;
                ChatUiState chatUiState3;
                do {
                    currentValue3 = f.getValue();
                    chatUiState3 = (ChatUiState) currentValue3;
                    ChatSession g3 = chatUiState3.session;
                    if (Intrinsics.areEqual(g3 != null ? g3.id : null, message.id)) {
                        chatUiState3 = ChatUiState.copy(chatUiState3, 0L, null, null, null, null, null, message, null, message.messages, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -321, 15);
                    }

                } while (!f.compareAndSet(currentValue3, chatUiState3));
                return Unit.INSTANCE;
            }
            case 4: {
                ChatSession session = (ChatSession) obj;
                Intrinsics.checkNotNullParameter(session, "updated");
                MutableStateFlow stateFlow3 = this.viewModel.stateFlow;
                Object currentValue4;
                ChatUiState chatUiState4;
                do {
                    currentValue4 = stateFlow3.getValue();
                    chatUiState4 = (ChatUiState) currentValue4;
                    ChatSession g4 = chatUiState4.session;
                    if (Intrinsics.areEqual(g4 != null ? g4.id : null, session.id)) {
                        chatUiState4 = ChatUiState.copy(chatUiState4, 0L, null, null, null, null, null, session, null, session.messages, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -321, 15);
                    }

                } while (!stateFlow3.compareAndSet(currentValue4, chatUiState4));
                return Unit.INSTANCE;
            }
            case 5: {
                String str = (String) obj;
                // Kinds 5, 6, 10, 12, 13 and 15 reject a null error string here. Kind 18 and the
                // default case have no such check, so a null there reaches copy unchecked.
                Intrinsics.checkNotNullParameter(str, "err");
                MutableStateFlow g5 = this.viewModel.stateFlow;
                Object currentValue5;
                // -2097153 is ~(1<<21). Its one clear bit matches the error text, the value at
                // index 21 after the state, so that is the field taken from the arguments. Change
                // the mask together with the argument position.
                do {
                    // No condition applies here. Unlike the session kinds, the error is written
                    // whatever session is shown, retrying until the CAS succeeds.
                    currentValue5 = g5.getValue();
                } while (!g5.compareAndSet(currentValue5, ChatUiState.copy((ChatUiState) currentValue5, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, str, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -2097153, 15)));
                return Unit.INSTANCE;
            }
            case 6: {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "err");
                ChatViewModel chatViewModel2 = this.viewModel;
                MutableStateFlow g6;
                Object currentValue6;
                do {
                    // The flow field is read from the view model again on each pass; the write
                    // itself matches kind 5.
                    g6 = chatViewModel2.stateFlow;
                    currentValue6 = g6.getValue();
                } while (!g6.compareAndSet(currentValue6, ChatUiState.copy((ChatUiState) currentValue6, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, str2, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -2097153, 15)));
                return Unit.INSTANCE;
            }
            case 7: {
                ChatViewModel chatViewModel3 = this.viewModel;
                String str3 = (String) obj;
                // cardKey and lastPromptKey are plain view model fields, set once before the loop
                // and outside the CAS. A null card string is stored without a check, and
                // lastPromptKey is cleared on each kind-7 call.
                chatViewModel3.cardKey = str3;
                chatViewModel3.lastPromptKey = null;
                MutableStateFlow f2 = chatViewModel3.stateFlow;
                Object currentValue7;
                do {
                    // -17 is ~(1<<4), matching the card string at index 4. It is the only field
                    // this kind writes to the flow.
                    currentValue7 = f2.getValue();
                } while (!f2.compareAndSet(currentValue7, ChatUiState.copy((ChatUiState) currentValue7, 0L, null, null, null, str3, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -17, 15)));
                return Unit.INSTANCE;
            }
            case 8: {
                ChatViewModel viewModel = this.viewModel;
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "diagnostic");
                MutableStateFlow stateFlow8;
                Object currentValue8;
                // The diagnostic sits at index 35, bit 3 of the second mask, so that mask goes
                // from 15 to 7 (binary 1111 to 0111). The first mask is -1, with no bit clear.
                do {
                    stateFlow8 = viewModel.stateFlow;
                    // Written whatever session or error is current.
                    currentValue8 = stateFlow8.getValue();
                } while (!stateFlow8.compareAndSet(currentValue8, ChatUiState.copy((ChatUiState) currentValue8, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, str4, -1, 7)));
                return Unit.INSTANCE;
            }
            case 9: {
                ChatSession s = (ChatSession) obj;
                Intrinsics.checkNotNullParameter(s, "updated");
                MutableStateFlow stateFlow7 = this.viewModel.stateFlow;
                Object currentValue7;
                ChatUiState chatUiState7;
                do {
                    currentValue7 = stateFlow7.getValue();
                    chatUiState7 = (ChatUiState) currentValue7;
                    ChatSession g7 = chatUiState7.session;
                    if (Intrinsics.areEqual(g7 != null ? g7.id : null, s.id)) {
                        chatUiState7 = ChatUiState.copy(chatUiState7, 0L, null, null, null, null, null, s, null, s.messages, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -321, 15);
                    }

                } while (!stateFlow7.compareAndSet(currentValue7, chatUiState7));
                return Unit.INSTANCE;
            }
            case 10: {
                String err = (String) obj;
                Intrinsics.checkNotNullParameter(err, "err");
                MutableStateFlow stateFlow10 = this.viewModel.stateFlow;
                Object currentValue10;
                do {
                    currentValue10 = stateFlow10.getValue();
                } while (!stateFlow10.compareAndSet(currentValue10, ChatUiState.copy((ChatUiState) currentValue10, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, err, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -2097153, 15)));
                return Unit.INSTANCE;
            }
            case 11: {
                ChatSession session2 = (ChatSession) obj;
                Intrinsics.checkNotNullParameter(session2, "updated");
                ChatViewModel chatViewModel4 = this.viewModel;
                MutableStateFlow stateFlow11;
                Object currentValue11;
                ChatUiState chatUiState11;
                do {
                    stateFlow11 = chatViewModel4.stateFlow;
                    currentValue11 = stateFlow11.getValue();
                    chatUiState11 = (ChatUiState) currentValue11;
                    ChatSession g8 = chatUiState11.session;
                    if (Intrinsics.areEqual(g8 != null ? g8.id : null, session2.id)) {
                        chatUiState11 = ChatUiState.copy(chatUiState11, 0L, null, null, null, null, null, session2, null, session2.messages, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -321, 15);
                    }

                } while (!stateFlow11.compareAndSet(currentValue11, chatUiState11));
                return Unit.INSTANCE;
            }
            case 12: {
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "err");
                ChatViewModel chatViewModel5 = this.viewModel;
                MutableStateFlow g9;
                Object currentValue12;
                do {
                    g9 = chatViewModel5.stateFlow;
                    currentValue12 = g9.getValue();
                } while (!g9.compareAndSet(currentValue12, ChatUiState.copy((ChatUiState) currentValue12, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, str5, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -2097153, 15)));
                return Unit.INSTANCE;
            }
            case 13: {
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "error");
                ChatViewModel chatViewModel6 = this.viewModel;
                MutableStateFlow f3;
                Object currentValue13;
                do {
                    f3 = chatViewModel6.stateFlow;
                    currentValue13 = f3.getValue();
                } while (!f3.compareAndSet(currentValue13, ChatUiState.copy((ChatUiState) currentValue13, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, str6, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -2097153, 15)));
                return Unit.INSTANCE;
            }
            case 14: {
                final ChatSession c = (ChatSession) obj;
                Intrinsics.checkNotNullParameter(c, "updated");
                final ChatViewModel viewModel3 = this.viewModel;
                MutableStateFlow stateFlow3;
                Object currentValue3;
                ChatUiState chatUiState3;
                do {
                    stateFlow3 = viewModel3.stateFlow;
                    currentValue3 = stateFlow3.getValue();
                    chatUiState3 = (ChatUiState) currentValue3;
                    ChatSession g3 = chatUiState3.session;
                    if (Intrinsics.areEqual(g3 != null ? g3.id : null, c.id)) {
                        chatUiState3 = ChatUiState.copy(chatUiState3, 0L, null, null, null, null, null, c, null, c.messages, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -321, 15);
                    }

                } while (!stateFlow3.compareAndSet(currentValue3, chatUiState3));
                return Unit.INSTANCE;
            }
            case 15: {
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "err");
                MutableStateFlow f4 = this.viewModel.stateFlow;
                Object currentValue15;
                do {
                    currentValue15 = f4.getValue();
                } while (!f4.compareAndSet(currentValue15, ChatUiState.copy((ChatUiState) currentValue15, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, str7, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -2097153, 15)));
                return Unit.INSTANCE;
            }
            case 16: {
                ChatSession ses = (ChatSession) obj;
                // With no null check, a null argument throws NullPointerException when ses.id is
                // read inside the loop, after the flow value was already read.
                MutableStateFlow f9 = this.viewModel.stateFlow;
                Object currentValue9;
                ChatUiState chatUiState9;
                do {
                    currentValue9 = f9.getValue();
                    chatUiState9 = (ChatUiState) currentValue9;
                    ChatSession g10 = chatUiState9.session;
                    if (Intrinsics.areEqual(g10 != null ? g10.id : null, ses.id)) {
                        chatUiState9 = ChatUiState.copy(chatUiState9, 0L, null, null, null, null, null, ses, null, ses.messages, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -321, 15);
                    }

                } while (!f9.compareAndSet(currentValue9, chatUiState9));
                return Unit.INSTANCE;
            }
            case 17: {
                ChatSession ss = (ChatSession) obj;
                final ChatViewModel viewModel5 = this.viewModel;
                MutableStateFlow stateFlow5;
                Object currentValue5;
                ChatUiState chatUiState5;
                do {
                    stateFlow5 = viewModel5.stateFlow;
                    currentValue5 = stateFlow5.getValue();
                    chatUiState5 = (ChatUiState) currentValue5;
                    ChatSession g5 = chatUiState5.session;
                    if (Intrinsics.areEqual(g5 != null ? g5.id : null, ss.id)) {
                        chatUiState5 = ChatUiState.copy(chatUiState5, 0L, null, null, null, null, null, ss, null, ss.messages, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -321, 15);
                    }

                } while (!stateFlow5.compareAndSet(currentValue5, chatUiState5));
                return Unit.INSTANCE;
            }
            case 18: {
                String error = (String) obj;
                ChatViewModel viewModel10 = this.viewModel;
                MutableStateFlow f6;
                Object currentValue18;
                do {
                    f6 = viewModel10.stateFlow;
                    currentValue18 = f6.getValue();
                } while (!f6.compareAndSet(currentValue18, ChatUiState.copy((ChatUiState) currentValue18, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, error, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -2097153, 15)));
                return Unit.INSTANCE;
            }
            case 19: {
                ChatSession stateUpdater10 = (ChatSession) obj;
                ChatViewModel viewModel11 = this.viewModel;
                MutableStateFlow stateFlow12;
                Object currentValue12;
                ChatUiState chatUiState12;
                do {
                    stateFlow12 = viewModel11.stateFlow;
                    currentValue12 = stateFlow12.getValue();
                    chatUiState12 = (ChatUiState) currentValue12;
                    ChatSession g11 = chatUiState12.session;
                    if (Intrinsics.areEqual(g11 != null ? g11.id : null, stateUpdater10.id)) {
                        // -65 is ~(1<<6), so only the session at index 6 is taken from the
                        // arguments. messages is passed as null with bit 8 left set, so unlike the
                        // -321 kinds the message list is not taken from this session.
                        chatUiState12 = ChatUiState.copy(chatUiState12, 0L, null, null, null, null, null, stateUpdater10, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -65, 15);
                    }

                } while (!stateFlow12.compareAndSet(currentValue12, chatUiState12));
                return Unit.INSTANCE;
            }
            case 20: {
                ChatSession list = (ChatSession) obj;
                ChatViewModel chatViewModel7 = this.viewModel;
                MutableStateFlow stateFlow13;
                Object currentValue13;
                ChatUiState chatUiState13;
                do {
                    stateFlow13 = chatViewModel7.stateFlow;
                    currentValue13 = stateFlow13.getValue();
                    chatUiState13 = (ChatUiState) currentValue13;
                    ChatSession g12 = chatUiState13.session;
                    if (Intrinsics.areEqual(g12 != null ? g12.id : null, list.id)) {
                        chatUiState13 = ChatUiState.copy(chatUiState13, 0L, null, null, null, null, null, list, null, list.messages, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -321, 15);
                    }

                } while (!stateFlow13.compareAndSet(currentValue13, chatUiState13));
                return Unit.INSTANCE;
            }
            case 21: {
                File file = (File) obj;
                ChatViewModel chatViewModel8 = this.viewModel;
                MutableStateFlow stateFlow15;
                Object currentValue15;
                do {
                    stateFlow15 = chatViewModel8.stateFlow;
                    // -129 is ~(1<<7), so the File goes to index 7, the slot the session kinds
                    // pass as null. A null File is passed without a check.
                    currentValue15 = stateFlow15.getValue();
                } while (!stateFlow15.compareAndSet(currentValue15, ChatUiState.copy((ChatUiState) currentValue15, 0L, null, null, null, null, null, null, file, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -129, 15)));
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 21 lands here. It writes the argument as error text with
                // the -2097153 mask, like kind 5 but without the null check.
                String str8 = (String) obj;
                ChatViewModel chatViewModel9 = this.viewModel;
                MutableStateFlow stateFlow16;
                Object currentValue16;
                do {
                    stateFlow16 = chatViewModel9.stateFlow;
                    currentValue16 = stateFlow16.getValue();
                } while (!stateFlow16.compareAndSet(currentValue16, ChatUiState.copy((ChatUiState) currentValue16, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, str8, null, null, false, false, false, false, false, null, null, false, null, null, null, null, -2097153, 15)));
                return Unit.INSTANCE;
            }
        }
    }
}
