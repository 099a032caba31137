/*
 * Bundles many small UI actions behind one no-argument function: invoke switches on mode and reads
 * the four captured slots first, second, third and state, whose types differ per mode and are cast
 * only at use. Modes 1, 3 and 4 are fixed by their constructors, while the two int-taking
 * constructors accept any mode and put their arguments in different slots, so each mode must be
 * built with a constructor whose slot order matches the casts in its case. Any mode outside 0 to 9
 * runs the update-check branch, and every branch returns Unit.
 */
package app.ralbelix.chat2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.SessionBuilderJob;
import app.creation.flow.WorldBookSource;
import app.debug.SettingsUpdater;
import app.navigation.NavigateActions;
import app.navigation.AppRoute;
import app.charactercard.AppPrefs;
import app.settings.ui.ImageSettingsState;
import app.settings.ui.ProviderSwitchOption;
import app.settings.ui.SettingsViewModel;
import app.ralbelix.R;
import app.ralbelix.core.memory.MemoryRecord;
import app.ralbelix.core.memory.MemorySettings;
import app.ralbelix.core.model.ChatSession;
import content.GuideKind;
import W.AppHelpers;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import main.AppPreferences;
import model.ChatSessionSummary;
import app.update.UpdateChecker;
import app.update.UpdateInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final Object second;
    public final Object third;
    public final Object first;
    public final MutableState state;

    /**
     * Mode 1 captures the picked session summary, the current UI state, the view model and the
     * flag that is cleared afterwards.
     */
    public ActionDispatcher(ChatSessionSummary second, ChatUiState third, ChatViewModel first, MutableState state) {
        this.mode = 1;
        this.second = second;
        this.third = third;
        this.first = first;
        this.state = state;
    }

    /**
     * Mode 4 keeps the MemorySettings in state; third, first and second then receive the edit
     * copy, the limit text and the open flag.
     */
    public ActionDispatcher(MutableState state, MutableState third, MutableState first, MutableState second) {
        this.mode = 4;
        this.state = state;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * The state goes first here and the other three go to first, second and third in order; a
     * wrong cast in the matching case fails only when invoke runs.
     */
    public ActionDispatcher(MutableState mutableState, Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.state = mutableState;
    }

    public ActionDispatcher(CharacterCreationViewModel first, MutableState state, MutableState third, MutableState second) {
        this.mode = 3;
        this.first = first;
        this.state = state;
        this.third = third;
        this.second = second;
    }

    /**
     * Here the two MutableStates go to state and third, and the plain objects go to first and
     * second.
     */
    public ActionDispatcher(Object obj, Object obj2, MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.state = mutableState;
        this.third = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MutableState mutableState = this.state;
                // Surrounding whitespace is trimmed, so a draft of only spaces with no attachments
                // sends nothing, while text alone or attachments alone are both sent.
                String string = StringsKt.trim((String) mutableState.getValue()).toString();
                MutableState attachments = (MutableState) this.third;
                if (string.length() > 0 || !((List) attachments.getValue()).isEmpty()) {
                    List list = (List) attachments.getValue();
                    // The draft and attachments are cleared only when sendMessage returns true, so
                    // a refused send keeps what the user entered.
                    if (((ChatViewModel) this.first).sendMessage(string, list)) {
                        mutableState.setValue("");
                        attachments.setValue(EmptyList.INSTANCE);
                        // second may be null for this mode, and a() runs only when it is set.
                        y0.E0_2 focusController = (y0.E0_2) this.second;
                        if (focusController != null) {
                            ((y0.h0_2) focusController).a();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChatSessionSummary chatSessionSummary = (ChatSessionSummary) this.second;
                String str = chatSessionSummary.id;
                ChatSession chatSession = ((ChatUiState) this.third).session;
                // Picking the session that is already open skips the reload; with no open session
                // the summary's id is compared with null.
                if (!Intrinsics.areEqual(str, chatSession != null ? chatSession.id : null)) {
                    ChatViewModel chatViewModel = (ChatViewModel) this.first;
                    String sessionId = chatSessionSummary.id;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchSessionCoroutine(chatViewModel, sessionId));
                }
                // The flag is cleared whether or not a switch was launched, and launch returns
                // before the switch finishes.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                MemoryRecord memoryRecord = (MemoryRecord) this.second;
                String str2 = (String) this.state.getValue();
                ((ChatViewModel) this.first).onRecordAction(memoryRecord.recordId, str2);
                ((MutableState) this.third).setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                // Maps the selected "fromDraft:sourceId" keys back to their sources.
                Iterable iterable = (List) this.state.getValue();
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String str3 = (String) it.next();
                    // Each selected key gets a linear search in which the first matching source
                    // wins; unmatched keys are dropped and the results keep the selection order.
                    // For example, key "X:7" matches a source whose fromDraft is X and whose
                    // sourceId is 7.
                    Iterator it2 = ((List) ((MutableState) this.third).getValue()).iterator();
                    Object obj;
                    do {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                    } while (!Intrinsics.areEqual(((WorldBookSource) obj).fromDraft + ":" + ((WorldBookSource) obj).sourceId, str3));
                    if ((WorldBookSource) obj != null) {
                        arrayList.add((WorldBookSource) obj);
                    }
                }
                CharacterCreationViewModel creationViewModel = (CharacterCreationViewModel) this.first;
                // The job receives only the matched sources, and second is set to FALSE right
                // after the launch, not when the job ends.
                BuildersKt.launch(ViewModelKt.getViewModelScope(creationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionBuilderJob(creationViewModel, arrayList, null));
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState settingsState = this.state;
                // The settings snapshot goes to third and the limit, as text, to first before
                // second is raised; for example, a limit of 20 becomes "20".
                MemorySettings memorySettings = (MemorySettings) settingsState.getValue();
                ((MutableState) this.third).setValue(memorySettings);
                ((MutableState) this.first).setValue(String.valueOf(((MemorySettings) settingsState.getValue()).limit));
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState mutableState2 = this.state;
                // Blank text skips validation and is saved as it is.
                if (!StringsKt.isBlank((String) mutableState2.getValue())) {
                    String string2 = StringsKt.trim((String) mutableState2.getValue()).toString();
                    // The workflow must parse as a JSON object before it is saved.
                    Object result;
                    try {
                        // getJsonObject throws when the parsed element is not an object, so
                        // well-formed JSON such as [1] fails just as malformed text does.
                        result = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(string2));
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    // On failure third is set to TRUE and the method returns without saving or
                    // calling second.
                    if ((JsonObject) (result instanceof Result.Failure ? null : result) == null) {
                        ((MutableState) this.third).setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                ((SettingsViewModel) this.first).updateComfyUiSettings(new SettingsUpdater(mutableState2, 20));
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                // The flag is cleared first, and the callback runs only when the chosen option
                // differs from the current provider, so reselecting it does nothing more.
                this.state.setValue(Boolean.FALSE);
                ProviderSwitchOption option = (ProviderSwitchOption) this.first;
                if (!Intrinsics.areEqual(option.id, ((ImageSettingsState) this.second).providerId)) {
                    ((Function1) this.third).invoke(option.id);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                GuideKind kind = (GuideKind) this.first;
                AppPreferences appPreferences = (AppPreferences) this.second;
                String str4 = (String) this.third;
                AppPrefs appPrefs = appPreferences.prefs;
                // Onboarding sets both keys, while every other kind records only the shown
                // version; each put uses its own editor and an asynchronous apply.
                if (kind == GuideKind.Onboarding) {
                    appPrefs.prefs.edit().putBoolean("onboarding_guide_shown", true).apply();
                    appPrefs.prefs.edit().putString("update_guide_shown_version", str4).apply();
                } else {
                    appPrefs.prefs.edit().putString("update_guide_shown_version", str4).apply();
                }
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 8: {
                ((AppPreferences) this.second).prefs.prefs.edit().putBoolean("preset_limits_1_5_1_notice_handled", true).apply();
                this.state.setValue(Boolean.FALSE);
                N.e0_2 counter = (N.e0_2) this.third;
                counter.h(counter.g() + 1);
                String str5 = AppRoute.Settings.route;
                r1.C_2 controller = (r1.C_2) this.first;
                controller.k(str5, new NavigateActions(controller, 1));
                return Unit.INSTANCE;
            }
            case 9: {
                // The fixed text is wrapped and passed to first.a, then a toast is shown and the
                // notice is dismissed through AppHelpers.
                G0.f_2 groupText = new G0.f_2("123456789", null, 6);
                ((y0.h_2) this.first).a(groupText);
                Context context = (Context) this.second;
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(R.string.settings_qq_group_copied), 0).show();
                AppHelpers.INSTANCE.dismissQqGroupNotice((AppPreferences) this.third, (N.a0_2) this.state);
                return Unit.INSTANCE;
            }
            default: {
                // The version is stored before the check starts, and the toast only says that a
                // check is running, not what it found.
                String value = ((UpdateInfo) this.first).version;
                this.state.setValue(value);
                ((UpdateChecker) this.second).checkForUpdates();
                Context context2 = (Context) this.third;
                Toast.makeText(context2, context2.getString(R.string.update_check_checking), 0).show();
                return Unit.INSTANCE;
            }
        }
    }
}
