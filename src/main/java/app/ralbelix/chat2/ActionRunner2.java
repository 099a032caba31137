/*
 * Bundles fourteen branches of small UI and connection actions as a no-argument function. The kind
 * field picks the branch of invoke, and first and second hold the two objects that branch casts
 * and uses. Kinds 0 to 12 come from the three-argument constructor. They mostly write a value into
 * a state holder or pass a persona, preset or id to a settings or chat handler. The two-argument
 * constructor fixes kind 13, which reads HTTP/2 frames until the reader stops and then closes the
 * connection. The a and invoke methods run the same code.
 */
package app.ralbelix.chat2;

import androidx.lifecycle.L_2;
import app.character.CharacterCreationLambda;
import app.creation.flow.CreationSessionSummary;
import app.debug.ComposeHelpers;
import app.script.SwitchLambda;
import app.settings.ui.PersonaSelectionHandler;
import app.settings.ui.SettingsActions;
import app.settings.ui.StateSetterLambda;
import app.ralbelix.core.memory.MemoryRecord;
import app.ralbelix.core.model.CharacterSummary;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.Persona;
import app.ralbelix.core.storage.GeneratedImage;
import kotlin.Unit;
import model.MessageRole;
import chatscreen.IconCache;
import collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import http2.Connection;
import http2.FrameReader;
import ioutil.HeaderParsing;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.ralbelix.creation.CreationKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionRunner2 implements Function0<Object>, I2.a {
    /**
     * Selects the branch of invoke. The connection constructor fixes it at 13, and any value
     * outside 0 to 12 runs the frame-reading default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunner2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Puts the reader in first and the connection in second, the slots the default branch reads
     * them from.
     */
    public ActionRunner2(Connection connection, FrameReader frameReader) {
        this.kind = 13;
        this.second = connection;
        this.first = frameReader;
    }

    /** The action as the settings list's callers cast it (I2.a). */
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState state = (MutableState) this.second;
                GeneratedImage image = (GeneratedImage) this.first;
                state.setValue(image);
                return Unit.INSTANCE;
            case 1:
                ChatMessage chatMessage = (ChatMessage) this.second;
                ChatViewModel chatViewModel = (ChatViewModel) this.first;
                // Kind 1 holds the message in second and the view model in first, and the message
                // id is the key for the search below.
                String str = chatMessage.id;
                Intrinsics.checkNotNullParameter(str, "messageId");
                CoroutineScope scope = L_2.i(chatViewModel);
                Job job2 = chatViewModel.pendingJob;
                ChatRepository chatRepository = chatViewModel.variableStore;
                chatRepository.getClass();
                MutableStateFlow mutableStateFlow = chatViewModel.stateFlow;
                Intrinsics.checkNotNullParameter(mutableStateFlow, "uiState");
                List list = ((ChatUiState) mutableStateFlow.getValue()).messages;
                // Linear search for the position of the first message with this id. It leaves i2
                // at -1 when none matches; for example, ids [a, b, c] with id b give 1.
                Iterator it = list.iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (Intrinsics.areEqual(((ChatMessage) it.next()).id, str)) {
                        break;
                    } else {
                        i2++;
                    }
                }
                // When IconCache.isValidIndex returns false for that position, the UI state gets a
                // localized notice and nothing is sent.
                if (!IconCache.isValidIndex(i2, list)) {
                    MutableStateFlow mutableStateFlow2 = mutableStateFlow;
                    // Retry loop: compareAndSet succeeds only if the state was not replaced since
                    // it was read, so a concurrent update is read again rather than overwritten.
                    while (true) {
                        Object value = mutableStateFlow2.getValue();
                        Object obj = value;
                        ChatUiState chatUiState = (ChatUiState) obj;
                        ChatUiState chatUiState2 = chatUiState;
                        // The copy mask -2097153 has every bit set except bit 21 (2097152). So
                        // only the 22nd field takes the passed string, and all the others keep
                        // their current values.
                        if (mutableStateFlow2.compareAndSet(value, ChatUiState.copy(chatUiState2, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, CreationKt.getLocalizedString("chatgenco_regen_last_only"), null, null, false, false, false, false, false, null, null, false, null, null, null, null, -2097153, 15))) {
                            break;
                        }
                        mutableStateFlow2 = mutableStateFlow;
                    }
                } else {
                    // Sends with empty text, no attachments and the User role, passing the message
                    // id with the UI state flow, the view model's scope and its pending job.
                    chatRepository.sendMessage("", EmptyList.INSTANCE, MessageRole.User, str, false, mutableStateFlow, scope, job2);
                }
                return Unit.INSTANCE;
            case 2:
                MemoryRecord memoryRecord = (MemoryRecord) this.second;
                ChatViewModel chatViewModel2 = (ChatViewModel) this.first;
                // Kind 2 passes the record's id to the view model, with null as the second
                // argument.
                chatViewModel2.onRecordAction(memoryRecord.recordId, null);
                return Unit.INSTANCE;
            case 3:
                MutableState state2 = (MutableState) this.second;
                CreationSessionSummary person = (CreationSessionSummary) this.first;
                state2.setValue(person);
                return Unit.INSTANCE;
            case 4:
                MutableState state3 = (MutableState) this.second;
                // Moves str2 to the front of the list: every equal entry is filtered out, then the
                // one-item list is prepended, so duplicates collapse to one. For example, [b, a,
                // c, a] with a becomes [a, b, c], and a value not yet present is simply added at
                // the front.
                String str2 = (String) this.first;
                List singleton = ComposeHelpers.singletonList2(str2);
                Iterable iterable = (List) state3.getValue();
                ArrayList list2 = new ArrayList();
                Iterator it2 = iterable.iterator();
                while (true) {
                    boolean hasNext = it2.hasNext();
                    Iterator obj2 = it2;
                    if (!hasNext) {
                        break;
                    }
                    Object next = obj2.next();
                    String str3 = (String) next;
                    if (!Intrinsics.areEqual(str3, str2)) {
                        list2.add(next);
                    }
                }
                List plus = CollectionUtilsKt.plus(singleton, (Iterable) list2);
                state3.setValue(plus);
                return Unit.INSTANCE;
            case 5:
                ((PersonaSelectionHandler) this.first).invoke((Persona) this.second);
                return Unit.INSTANCE;
            case 6:
                SettingsActions settingsActions = (SettingsActions) this.first;
                // Kind 6 passes only the persona's id, while kind 5 passes the whole persona to
                // its handler.
                String str4 = ((Persona) this.second).id;
                settingsActions.onSelected(str4);
                return Unit.INSTANCE;
            case 7:
                SettingsActions settingsActions2 = (SettingsActions) this.first;
                GenerationPreset generationPreset = (GenerationPreset) this.second;
                settingsActions2.onPresetSelected(generationPreset);
                return Unit.INSTANCE;
            case 8:
                ((SwitchLambda) this.first).invoke((GenerationPreset) this.second);
                return Unit.INSTANCE;
            case 9:
                SettingsActions settingsActions3 = (SettingsActions) this.first;
                GenerationPreset generationPreset2 = (GenerationPreset) this.second;
                settingsActions3.onPresetSelected(generationPreset2);
                return Unit.INSTANCE;
            case 10:
                ((StateSetterLambda) this.first).i((GenerationPreset) this.second);
                return Unit.INSTANCE;
            case 11:
                SettingsActions settingsActions4 = (SettingsActions) this.first;
                String str5 = (String) this.second;
                settingsActions4.onSelected(str5);
                return Unit.INSTANCE;
            case 12:
                CharacterCreationLambda.toggleCharacter((CharacterSummary) this.first, (N.a0_2) this.second);
                return Unit.INSTANCE;
            default:
                Connection connection = (Connection) this.second;
                FrameReader frameReader = (FrameReader) this.first;
                // The first nextFrame call passes true and must return true; otherwise the missing
                // SETTINGS preface ends the read. Later calls pass false, and the loop ends when
                // one returns false. This object is the second argument of every call.
                try {
                    if (frameReader.nextFrame(true, this)) {
                        while (frameReader.nextFrame(false, this)) {
                        }
                    } else {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                } catch (IOException e) {
                    connection.close(2, 2, e);
                    HeaderParsing.closeQuietly(frameReader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    connection.close(3, 3, null);
                    HeaderParsing.closeQuietly(frameReader);
                    throw th;
                }
                // Reached only when the frame loop ends normally. Each of the three exits closes
                // the connection first and then quietly closes the reader.
                connection.close(1, 9, null);
                HeaderParsing.closeQuietly(frameReader);
                return Unit.INSTANCE;
        }
    }
}
