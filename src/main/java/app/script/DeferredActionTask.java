/*
 * Bundles many small deferred actions in one object: the constructor stores a case number and two
 * untyped operands, and invoke switches on that number, casts the operands to that case's types
 * and runs one step. The steps replace a global variable map and schedule its write, load a chat
 * session through a cache checked against file stamps, pass values to setters and view-model
 * methods, start save and provider jobs, finish the hosting Activity, and build enum descriptors
 * and alternative-name maps for JSON. Creators must pass the two operands in the order their case
 * casts them, or the action fails with ClassCastException when it runs.
 */
package app.script;

import app.answer.AnswerState;
import app.ralbelix.chat2.SettingsController;
import app.ralbelix.chat2.ChatInputState;
import app.ralbelix.chat2.ChatViewModel;
import app.ralbelix.chat2.MemorySaveJob;
import app.ralbelix.chat2.MessageRenderState;
import app.ralbelix.chat2.PageBridge;
import app.ralbelix.chat2.WorldBookJsonLambda;
import app.ralbelix.core.model.Attachment;
import app.ralbelix.core.model.ChatSession;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.provider.ProviderRegistry;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.memory.MemoryMode;
import app.ralbelix.preset.CreateProviderJob;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;
import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationChoice;
import app.creation.flow.BuiltInExtension;
import app.creation.flow.CreationUiState;
import app.creation.flow.SaveCreationCoroutine;
import app.navigation.NavigateActions;
import app.navigation.AppRoute;
import app.repository.CharacterRepository;
import kotlinx.coroutines.CoroutineScope;
import model.ChatSessionSummary;
import app.settings.ui.ActionHandler;
import app.settings.ui.ImageSettingsState;
import app.settings.ui.SettingsViewModel;
import preset.ChatSessionLoader;
import preset.JsonWriter;
import preset.SessionCacheEntry;
import preset.StatsSnapshot;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelKt;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class DeferredActionTask implements I2.a {
    /**
     * Case number chosen at construction and read on every call; any value outside 0 to 21 runs
     * the default branch.
     */
    public final int b;
    /**
     * Operand roles vary by case: in cases 5, 7, 10, 15, 18 and 20 the object whose setValue is
     * called is d, while c holds the value, view model or context, the reverse of case 4.
     */
    public final Object c;
    public final Object d;

    public DeferredActionTask(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    /** The action as its callers cast it (I2.a). */
    public final Object a() {
        // Runs the same switch as invoke, so both entry points give the same result and the same
        // side effects.
        return invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0: {
                GlobalVariableStore globalVariableStore = (GlobalVariableStore) this.c;
                // While a write error is recorded, the map is left untouched and this call throws
                // IllegalStateException with that error as its cause, so a failed store takes no
                // new contents.
                Throwable th = globalVariableStore.writeError;
                if (th == null) {
                    // Clearing first drops keys absent from the new object: replacing a store
                    // holding a and b with an object holding only b leaves just b.
                    globalVariableStore.variables.clear();
                    for (Object item : ((JsonObject) this.d).entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        globalVariableStore.variables.put((String) entry.getKey(), (JsonElement) entry.getValue());
                    }
                    // The write is scheduled only after the map holds the complete new contents.
                    globalVariableStore.scheduleWrite();
                    return Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("全局变量保存失败，需要恢复后才能继续写入", th);
                }
            }
            case 1: {
                ChatSessionLoader chatSessionLoader = (ChatSessionLoader) this.c;
                Path path = (Path) this.d;
                ChatSession chatSession;
                // Lookup, load and cache update all run under the cache's lock, so concurrent runs
                // of this case take turns, and a slow file read holds up every other run
                // meanwhile.
                synchronized (chatSessionLoader.recentCache) {
                    StatsSnapshot statsSnapshotFileStamp = chatSessionLoader.fileStamp(path);
                    // A null stamp skips the cache lookup and forces a fresh load.
                    SessionCacheEntry sessionCacheEntry = statsSnapshotFileStamp != null ? (SessionCacheEntry) chatSessionLoader.recentCache.get(path) : null;
                    // The cached session is reused only when size, modified time and created time
                    // all equal the current stamp; a file rewritten to the same size with a new
                    // modified time is loaded again.
                    if (sessionCacheEntry != null && statsSnapshotFileStamp != null && sessionCacheEntry.size == statsSnapshotFileStamp.size && sessionCacheEntry.modifiedAt == statsSnapshotFileStamp.modifiedAt && sessionCacheEntry.createdAt == statsSnapshotFileStamp.createdAt) {
                        chatSession = sessionCacheEntry.session;
                    } else {
                        JsonWriter jsonWriterLoadChat = chatSessionLoader.loadChat(path);
                        // A result whose images were not resolved is returned but never cached, so
                        // the next call reads the file again.
                        if (jsonWriterLoadChat.imagesResolved) {
                            StatsSnapshot statsSnapshotFileStamp2 = chatSessionLoader.fileStamp(path);
                            // Cache only if the file did not change while it was being read.
                            if (statsSnapshotFileStamp2 != null && statsSnapshotFileStamp != null && statsSnapshotFileStamp2.equals(statsSnapshotFileStamp)) {
                                HashMap hashMap = chatSessionLoader.recentCache;
                                long j = statsSnapshotFileStamp2.size;
                                long j2 = statsSnapshotFileStamp2.modifiedAt;
                                long j3 = statsSnapshotFileStamp2.createdAt;
                                ChatSession loaded = (ChatSession) jsonWriterLoadChat.session;
                                hashMap.put(path, new SessionCacheEntry(j, j2, j3, loaded));
                            }
                        }
                        // Returned whether or not it was cached; a null stamp before or after
                        // reading only skips caching.
                        chatSession = (ChatSession) jsonWriterLoadChat.session;
                    }
                }
                return chatSession;
            }
            case 2:
                return ((R2.n_2) this.c).b((CharSequence) this.d, 0);
            case 3:
                ((Function1) this.c).invoke(((Attachment) this.d).getId());
                return Unit.INSTANCE;
            case 4:
                ((N.a0_2) this.c).setValue((MessageRenderState) this.d);
                return Unit.INSTANCE;
            case 5:
                ((N.a0_2) this.d).setValue((ChatSessionSummary) this.c);
                return Unit.INSTANCE;
            case 6:
                // True only when both the stored Boolean and the second operand's a() are false;
                // if either is true the result is false.
                return Boolean.valueOf((((Boolean) ((N.a0_2) this.c).getValue()).booleanValue() || ((u.v_2) this.d).a()) ? false : true);
            case 7:
                ((N.a0_2) this.d).setValue(((ChatInputState) this.c).text);
                return Unit.INSTANCE;
            case 8: {
                ChatViewModel chatViewModel = (ChatViewModel) this.c;
                MemoryMode mode = (MemoryMode) this.d;
                // A null mode fails here with an exception before any job is built.
                Intrinsics.checkNotNullParameter(mode, "mode");
                U2.y_2.s(ViewModelKt.getViewModelScope(chatViewModel), null, null, new MemorySaveJob(chatViewModel, mode, null), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                SettingsController cardWebViewController = (SettingsController) this.c;
                PageBridge pageBridge = cardWebViewController.session;
                // The script is injected only while the controller's current bridge carries the
                // document id this action was made for; with no bridge the id compares as null,
                // which matches only a null expected id.
                if (Intrinsics.areEqual(pageBridge != null ? pageBridge.documentId : null, (String) this.d)) {
                    cardWebViewController.injectLayoutScript();
                }
                return Unit.INSTANCE;
            }
            case 10:
                ((N.a0_2) this.d).setValue((BuiltInExtension) this.c);
                return Unit.INSTANCE;
            case 11:
                ((CharacterCreationViewModel) this.c).selectChoice(((CreationChoice) this.d).id);
                return Unit.INSTANCE;
            case 12: {
                e0.o_2 scrollState = (e0.o_2) this.c;
                y0.E0_2 focusController = (y0.E0_2) this.d;
                scrollState.b();
                // The second operand may be null, in which case only the first operand's b() runs.
                if (focusController != null) {
                    ((y0.h0_2) focusController).b();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                CharacterCreationViewModel characterCreationViewModel = (CharacterCreationViewModel) this.c;
                Function2 onSaved = (Function2) this.d;
                Intrinsics.checkNotNullParameter(onSaved, "onSaved");
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = characterCreationViewModel.state;
                CreationSession creationSession = ((CreationUiState) mutableStateFlow.getValue()).current;
                // No job starts when there is no current session or the state is busy; otherwise
                // the new job replaces whatever sendJob held.
                if (creationSession != null && !((CreationUiState) mutableStateFlow.getValue()).busy) {
                    characterCreationViewModel.sendJob = U2.y_2.s(ViewModelKt.getViewModelScope(characterCreationViewModel), null, null, new SaveCreationCoroutine(characterCreationViewModel, creationSession, onSaved, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((ActionHandler) this.c).invoke((String) this.d);
                return Unit.INSTANCE;
            case 15: {
                CharacterRepository characterRepository = ((SettingsViewModel) this.c).providerController;
                characterRepository.getClass();
                U2.y_2.s((CoroutineScope) characterRepository.scope, null, null, new CreateProviderJob(characterRepository, null), 3);
                ((N.a0_2) this.d).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 16: {
                ProviderRegistry providerRegistry = ProviderRegistry.INSTANCE;
                ((kotlin.jvm.functions.Function1) this.c).invoke(ProviderRegistry.providerLabel(((ImageSettingsState) this.d).providerId)); // a StateSetterLambda
                return Unit.INSTANCE;
            }
            case 17: {
                WorldBookViewModel worldBookViewModel = (WorldBookViewModel) this.c;
                WorldBook book = (WorldBook) this.d;
                Intrinsics.checkNotNullParameter(book, "book");
                // While the world-book state is busy this call does nothing and no request starts.
                if (!((WorldBookUiState) worldBookViewModel.state.getValue()).busy) {
                    worldBookViewModel.startRequest(book.id, null, new WorldBookJsonLambda(book, 1));
                }
                return Unit.INSTANCE;
            }
            case 18:
                ((N.a0_2) this.d).setValue("");
                ((WorldBookViewModel) this.c).setQuery("");
                return Unit.INSTANCE;
            case 19:
                ((AnswerState) this.c).submit(((AppRoute) this.d).id, new NavigateActions((AnswerState) this.c, 2));
                return Unit.INSTANCE;
            case 20: {
                ((N.a0_2) this.d).setValue(Boolean.FALSE);
                Activity activityFindActivity = null;
                Context context = (Context) this.c;
                // Walk the wrapper chain up to the hosting Activity.
                while (true) {
                    if (context instanceof Activity) {
                        activityFindActivity = (Activity) context;
                        break;
                    }
                    // A context that is neither an Activity nor a wrapper ends the walk, and then
                    // nothing is finished.
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
                }
                if (activityFindActivity != null) {
                    activityFindActivity.finish();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                h3.u_2 enumSerializer = (h3.u_2) this.c;
                h3.Q_2 serialDescriptor = enumSerializer.b;
                // A descriptor already held by the serializer is returned as is; otherwise one is
                // built from the entries and not stored back, so each such call builds a new one.
                if (serialDescriptor == null) {
                    Enum[] entries = enumSerializer.a_2;
                    // The constructor gets the entry count and the second operand, then m is
                    // called once per entry, in array order, with that entry's name and false.
                    h3.t_2 pluginGeneratedDescriptor = new h3.t_2(entries.length, (String) this.d);
                    for (Enum value : entries) {
                        pluginGeneratedDescriptor.m(value.name(), false);
                    }
                    serialDescriptor = pluginGeneratedDescriptor;
                }
                return serialDescriptor;
            }
            default: {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                kotlinx.serialization.json.Json jsonCodec = (kotlinx.serialization.json.Json) this.d;
                kotlinx.serialization.json.JsonConfiguration jsonNamingStrategy = jsonCodec.getConfiguration();
                SerialDescriptor serialDescriptor2 = (SerialDescriptor) this.c;
                j3.o_2.p(jsonCodec, serialDescriptor2);
                // Maps every alternative element name to its index, rejecting duplicates.
                int count = serialDescriptor2.getElementsCount();
                for (int i = 0; i < count; i++) {
                    Iterable elementAnnotations = serialDescriptor2.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : elementAnnotations) {
                        if (obj3 instanceof kotlinx.serialization.json.JsonNames) {
                            arrayList.add(obj3);
                        }
                    }
                    // Only an element with exactly one JsonNames annotation adds names; with none,
                    // or with two or more, the element is skipped.
                    kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str : names) {
                                String kind;
                                // The message says enum value when the descriptor's kind equals
                                // f3.h_2.b and property otherwise.
                                if (Intrinsics.areEqual(serialDescriptor2.getKind(), f3.h_2.b)) {
                                    kind = "enum value";
                                } else {
                                    kind = "property";
                                }
                                // A name already mapped throws at once, naming both elements: if
                                // elements 0 and 2 both list title, processing element 2 throws; a
                                // name repeated within one element also throws, naming that
                                // element twice.
                                if (linkedHashMap.containsKey(str)) {
                                    String message = "The suggested name '" + str + "' for " + kind + " " + serialDescriptor2.getElementName(i)
                                            + " is already one of the names for " + kind + " "
                                            + serialDescriptor2.getElementName(((Number) u2.z_2.N(str, linkedHashMap)).intValue()) + " in " + serialDescriptor2;
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new d3.e_2(message);
                                }
                                linkedHashMap.put(str, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // With no alternative names at all, u2.v_2.d is returned instead of the new empty
                // map.
                return linkedHashMap.isEmpty() ? u2.v_2.d : linkedHashMap;
            }
        }
    }
}
