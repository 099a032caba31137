/*
 * Handles one edit callback for either a lore draft or a chat message, chosen by caseId. Cases 0
 * to 6 treat target as a CharacterCreationViewModel and draft as the LoreDraft at index. Each
 * copies the draft with one new value and stores the copy through setLoreDraft. Any other caseId
 * treats target as a ChatViewModel, index as a message position and draft as a state holder. It
 * rewrites that message, saves the session through a coroutine job, then sets the holder to null.
 * i always returns Unit.
 */
package app.creation.flow;

import app.script.ScriptHelpers;
import app.ralbelix.chat2.ChatUiState;
import app.ralbelix.chat2.ChatViewModel;
import app.ralbelix.chat2.EditMessageEventCoroutine;
import app.ralbelix.chat2.ChatViewModelEditingActions;
import app.ralbelix.chat2.EditMessageSession;
import app.ralbelix.chat2.MemoryStrategy;
import app.ralbelix.chat2.MessageCoroutine;

import app.instruct.MacroContext;
import app.instruct.ProcessedChatText;

import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.ChatSession;
import app.ralbelix.core.model.Persona;
import app.ralbelix.feature.creation.LoreDraft;

import model.MessageRole;
import chatsupport.ChatSupportKt;
import forms.CreationKtHelpers;
import macros.ChatMessagesKt;
import tasks.EditMessageCoroutine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

public final class CreationUpdateAction implements I2.c_2 {
    public final int caseId;
    public final androidx.lifecycle.ViewModel target;
    public final int index;
    public final Object draft;

    /**
     * The meaning of index and draft depends on caseId, as the case comments in i note. Wrong
     * kinds only fail with a ClassCastException when i runs. Every lore case copies the draft
     * captured here, not whatever the view model holds at index when i runs.
     */
    public CreationUpdateAction(androidx.lifecycle.ViewModel target, int index, Object draft, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.index = index;
        this.draft = draft;
    }

    @Override
    public Object i(Object it) {
        switch (caseId) {
            case 0:  // (CharacterCreationViewModel, Int, LoreDraft)
                // A null value fails the check and throws before any copy is made. The string goes
                // to the first position of copy.
                String value = (String) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                LoreDraft draft0 = LoreDraft.copy((LoreDraft) draft, value, null, null, null, false, false, null, 0, null, null, null, null, null, 262142);
                ((CharacterCreationViewModel) target).setLoreDraft(index, draft0);
                return kotlin.Unit.INSTANCE;
            case 1:  // (CharacterCreationViewModel, Int, LoreDraft)
                String input = (String) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "text");
                // Split on ASCII and full-width commas, trim each part and drop blank ones.
                Iterable strings = R2.p_2.Z0(input, new char[]{',', '，'}, 6);
                // Example: "a, b,, c" trims to a, b, an empty piece and c, and the filter below
                // keeps only a, b and c. Input made only of commas or spaces ends as an empty
                // list.
                ArrayList result = new ArrayList(u2.o_2.X(strings, 10));
                Iterator iterator = strings.iterator();
                while (iterator.hasNext()) {
                    ScriptHelpers.addTrimmedString((String) iterator.next(), result);
                }
                ArrayList filtered = new ArrayList();
                int i = 0;
                int size = result.size();
                while (i < size) {
                    Object element = result.get(i);
                    i++;
                    if (!R2.p_2.L0((String) element)) {
                        filtered.add(element);
                    }
                }
                // The cleaned list goes to the second position of copy. Case 3 parses the same way
                // but fills the fourth position.
                LoreDraft draft1 = LoreDraft.copy((LoreDraft) draft, null, filtered, null, null, false, false, null, 0, null, null, null, null, null, 262141);
                ((CharacterCreationViewModel) target).setLoreDraft(index, draft1);
                return kotlin.Unit.INSTANCE;
            case 2:  // (CharacterCreationViewModel, Int, LoreDraft)
                String value2 = (String) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "it");
                LoreDraft draft2 = LoreDraft.copy((LoreDraft) draft, null, null, value2, null, false, false, null, 0, null, null, null, null, null, 262139);
                ((CharacterCreationViewModel) target).setLoreDraft(index, draft2);
                return kotlin.Unit.INSTANCE;
            case 3:  // (CharacterCreationViewModel, Int, LoreDraft)
                String input2 = (String) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input2, "text");
                // Split on ASCII and full-width commas, trim each part and drop blank ones.
                Iterable strings2 = R2.p_2.Z0(input2, new char[]{',', '，'}, 6);
                ArrayList result2 = new ArrayList(u2.o_2.X(strings2, 10));
                Iterator iterator2 = strings2.iterator();
                while (iterator2.hasNext()) {
                    ScriptHelpers.addTrimmedString((String) iterator2.next(), result2);
                }
                ArrayList filtered2 = new ArrayList();
                int j = 0;
                int size2 = result2.size();
                while (j < size2) {
                    Object element2 = result2.get(j);
                    j++;
                    if (!R2.p_2.L0((String) element2)) {
                        filtered2.add(element2);
                    }
                }
                LoreDraft draft3 = LoreDraft.copy((LoreDraft) draft, null, null, null, filtered2, false, false, null, 0, null, null, null, null, null, 262135);
                ((CharacterCreationViewModel) target).setLoreDraft(index, draft3);
                return kotlin.Unit.INSTANCE;
            case 4:  // (CharacterCreationViewModel, Int, LoreDraft)
                // A null Boolean throws on unboxing. The flag goes to the sixth position here and
                // to the fifth in case 5.
                Boolean flag = (Boolean) it;
                LoreDraft draft4 = LoreDraft.copy((LoreDraft) draft, null, null, null, null, false, flag.booleanValue(), null, 0, null, null, null, null, null, 262111);
                ((CharacterCreationViewModel) target).setLoreDraft(index, draft4);
                return kotlin.Unit.INSTANCE;
            case 5:  // (CharacterCreationViewModel, Int, LoreDraft)
                Boolean flag2 = (Boolean) it;
                LoreDraft draft5 = LoreDraft.copy((LoreDraft) draft, null, null, null, null, flag2.booleanValue(), false, null, 0, null, null, null, null, null, 262127);
                ((CharacterCreationViewModel) target).setLoreDraft(index, draft5);
                return kotlin.Unit.INSTANCE;
            case 6:  // (CharacterCreationViewModel, Int, LoreDraft)
                String value3 = (String) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value3, "it");
                // The string goes to the eleventh position of copy.
                LoreDraft draft6 = LoreDraft.copy((LoreDraft) draft, null, null, null, null, false, false, null, 0, null, null, value3, null, null, 229375);
                ((CharacterCreationViewModel) target).setLoreDraft(index, draft6);
                return kotlin.Unit.INSTANCE;
            default:  // (ChatViewModel, Int, MutableState)
                String text = (String) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "newText");
                ChatViewModel vm = (ChatViewModel) target;
                // One state snapshot is read here, and every check below uses it. Changes made
                // after this read are not seen.
                ChatUiState state = (ChatUiState) vm.stateFlow.getValue();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.L_2.i(vm);
                MessageCoroutine update0 = new MessageCoroutine(vm, 11);
                MessageCoroutine update13 = new MessageCoroutine(vm, 12);
                EditMessageEventCoroutine executeStreaming = new EditMessageEventCoroutine(vm, index, null);
                ChatViewModelEditingActions edit1 = vm.getMessageActions();
                edit1.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                // While busy, nothing is edited. In every outcome, the holder in draft is still
                // set to null after this block.
                if (!state.busy) {
                    List rawMessages = state.messages;
                    ArrayList list = u2.m_2.S0(rawMessages);
                    // Edits go to a mutable copy of the message list. An index outside it, or a
                    // null session, skips the edit.
                    if (index >= 0 && index < list.size()) {
                        ChatMessage targetMessage = (ChatMessage) list.get(index);
                        ChatSession session0 = state.session;
                        if (session0 != null) {
                            // A user message takes its own path. The session is rebuilt from
                            // u2.m_2.N0(list, index). EditMessageSession is launched with the
                            // original session, index, replaced message, new text and the
                            // message's attachments, and onError2 is passed to launch as well.
                            if (targetMessage.role == MessageRole.User) {
                                List truncated = u2.m_2.N0(list, index);
                                ChatSession session3 = ChatSession.copy$default(session0, truncated, null, null, 0L, 239);
                                ChatMessage updatedUser = CreationKtHelpers.replaceText(targetMessage, text);
                                List attachments = targetMessage.attachments;
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachments, "attachments");
                                MessageCoroutine onError2 = new MessageCoroutine(vm, 13);
                                MessageCoroutine onComplete2 = new MessageCoroutine(vm, 14);
                                kotlinx.coroutines.CompletableJob job2 = vm.getSessionRuntime().createJob(session0, session3, onComplete2, onError2);
                                // createJob may return null, and then no coroutine is launched.
                                // The same holds for the job in the other branch.
                                if (job2 != null) {
                                    MemoryStrategy.launch(androidx.lifecycle.L_2.i(vm), job2, onError2, new EditMessageSession(vm, session0, index, updatedUser, text, attachments, null));
                                }
                            } else {
                                // For other roles the text goes through macro processing before it
                                // is stored. The user name falls back to "User" when there is no
                                // persona or its name is null.
                                Persona persona = state.persona;
                                JsonObject existingMetadata = session0.metadata;
                                CharacterCard card = state.card;
                                String userName;
                                if (persona == null || (userName = persona.name) == null) {
                                    userName = "User";
                                }
                                MacroContext context;
                                // With a card, the macro context comes from toPromptCharacter.
                                // Without one, a bare MacroContext holds the user name and the
                                // metadata's "variables" entry, or null when that entry is missing
                                // or not a JSON object.
                                if (card != null) {
                                    context = ChatSupportKt.toPromptCharacter(card, session0, userName, persona);
                                } else {
                                    Object variables = existingMetadata.get("variables");
                                    JsonObject variablesJson = variables instanceof JsonObject ? (JsonObject) variables : null;
                                    context = new MacroContext(null, userName, null, null, null, null, null, null, null, 0, 0, null, null, 0, null,
                                        null, null, null, null, null, null, variablesJson, 503316477);
                                }
                                // Count the visible, non-system, non-tool messages after the edited one.
                                List messagesAfter = u2.m_2.m0(rawMessages, index + 1);
                                int count;
                                // Example: for messages [user, assistant (edited, index 1),
                                // system, hidden assistant, user], count is 1. System messages and
                                // hidden ones are skipped, so only the last user message counts.
                                // The count comes from the state's list, not from the copy.
                                if (messagesAfter.isEmpty()) {
                                    count = 0;
                                } else {
                                    Iterator afterIterator = messagesAfter.iterator();
                                    count = 0;
                                    while (afterIterator.hasNext()) {
                                        ChatMessage following = (ChatMessage) afterIterator.next();
                                        if (!following.isHidden()) {
                                            MessageRole role = following.role;
                                            // If count wraps past Int.MAX_VALUE, u2.n_2.V is
                                            // called and the throw null after it ends the method.
                                            if (role != MessageRole.System && role != MessageRole.Tool && ++count < 0) {
                                                u2.n_2.V();
                                                throw null;
                                            }
                                        }
                                    }
                                }
                                // processText receives the count, card, world book and context.
                                // Its text replaces the message at index in the copied list, and
                                // its local variables are put under "variables" in the metadata
                                // through u2.z_2.V.
                                ProcessedChatText processed = ChatMessagesKt.processText(edit1.getActions(), text, targetMessage.role, card, state.worldBook, context, count, true, false, 288);
                                ChatMessage updated = CreationKtHelpers.replaceText(targetMessage, processed.text);

                                list.set(index, updated);
                                JsonObject localVarsJson = processed.localVariables;

                                Map metadata3 = u2.z_2.V(existingMetadata, new t2.i_2("variables", localVarsJson));
                                ChatSession session2 = ChatSession.copy$default(session0, list, new JsonObject(metadata3), null, 0L, 207);
                                // This save job comes from the editing actions' session store,
                                // with update0 and update13 as callbacks. The follow-up launched
                                // on success is EditMessageCoroutine, which wraps executeStreaming
                                // for the updated message.
                                kotlinx.coroutines.CompletableJob job = edit1.getSessionStore().createJob(session0, session2, update0, update13);
                                if (job != null) {
                                    MemoryStrategy.launch(scope, job, update13, new EditMessageCoroutine(executeStreaming, updated, null, 1));
                                }
                            }
                        }
                    }
                }
                ((N.a0_2) draft).setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }

}
