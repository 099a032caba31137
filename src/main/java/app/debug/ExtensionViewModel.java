/*
 * Keeps the extension debug screen's state as one immutable ExtensionsUiState in a
 * MutableStateFlow. Every writer updates it with a read, copy and compareAndSet loop, so
 * concurrent writers retry rather than overwrite each other. The constructor seeds empty defaults
 * and starts an event collector. It then replays events the host already queued or registered
 * through handleEvent, and starts extension loading and a settings collector. handleEvent turns
 * host events into runtime statuses, log entries, prompt diagnostics snapshots, loaded flags and
 * pending permission requests. Settings changes and permission answers update the state first,
 * then launch a coroutine in the view model scope to act on them.
 */
package app.debug;

import app.charactercard.StorageFacade;
import app.extension.ExtensionEventQueue;
import app.ralbelix.creation.CreationKt;
import app.instruct.ExtensionStorage;
import app.script.Capability;
import app.script.ExtensionStore;
import app.script.PermissionStore;
import app.ralbelix.chat2.SwitchFunction;
import app.ralbelix.core.extension.EjsTemplateSettings;
import app.ralbelix.core.extension.ExtensionEvent;
import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.extension.TavernHelperSettings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * The fields are public so the static helpers below can use them; those helpers take the view
 * model as a parameter instead of using this.
 */
public final class ExtensionViewModel extends ViewModel {
    public final StorageFacade dataStore;
    public final ExtensionHost extensionHost;
    public final PermissionStore permissionManager;
    public final ExtensionStore settingsStore;
    public final ExtensionStorage storage;
    /**
     * In the shown code every write to this flow goes through a compareAndSet loop. New writers
     * should do the same, or they can lose a concurrent update.
     */
    public final MutableStateFlow<ExtensionsUiState> uiState;
    public final X2.w_2 uiStateFlow;
    public final kotlinx.serialization.json.Json logFlow;
    public final Set defaultPermissions;
    public final LinkedHashMap<String, app.ralbelix.core.extension.ExtensionManifest> extensionStatuses;
    public final LinkedHashMap<String, String> loadErrors;

    /**
     * Order matters here: uiState must exist before the collector starts and before handleEvent
     * runs during the replay. Loading starts only after the replay has finished.
     */
    public ExtensionViewModel(StorageFacade dataStore, ExtensionHost extensionHost, PermissionStore permissionManager, ExtensionStore settingsStore, ExtensionStorage storage) {
        this.dataStore = dataStore;
        this.extensionHost = extensionHost;
        this.permissionManager = permissionManager;
        this.settingsStore = settingsStore;
        this.storage = storage;
        EmptyList emptyList = EmptyList.INSTANCE;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        EjsTemplateSettings ejsTemplateSettings = EjsTemplateSettings.DEFAULT;
        TavernHelperSettings tavernHelperSettings = TavernHelperSettings.DEFAULT;
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        ExtensionRuntimeOverview extensionRuntimeOverview = new ExtensionRuntimeOverview(emptySet, emptyMap, emptyList, null);
        // The initial state has empty lists and maps, a false flag, the default EJS and
        // TavernHelper settings and the empty runtime overview. handleEvent and the loader fill it
        // in later.
        this.uiState = StateFlowKt.MutableStateFlow(new ExtensionsUiState(emptyList, emptyList, emptyMap, false, null, ejsTemplateSettings, tavernHelperSettings, extensionRuntimeOverview, emptyList, null, null));
        this.uiStateFlow = new X2.w_2(this.uiState);
        SwitchFunction switchFunction = new SwitchFunction(27);
        this.logFlow = JsonFactory.create(kotlinx.serialization.json.Json.Default, switchFunction);
        this.defaultPermissions = u2.D_2.P(new Capability[]{Capability.Storage, Capability.UiPanel, Capability.Clipboard});
        this.extensionStatuses = new LinkedHashMap<>();
        this.loadErrors = new LinkedHashMap<>();
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so its first
        // steps happen before the replay below.
        U2.y_2.s(ViewModelKt.getViewModelScope(this), null, U2.x_2.UNDISPATCHED, new ExtensionEventCollector(this, null), 1);
        // The host's event queue and registry are read directly, not through a copy held by this
        // class.
        ExtensionHost host = (ExtensionHost) extensionHost;
        ExtensionEventQueue extensionEventQueue = host.eventQueue;
        Collection registeredEvents = host.registry.entries.values();
        List queuedEvents;
        // The queue is read while holding its own lock, so a concurrent writer cannot change it
        // mid-read. The result is then walked outside the lock.
        synchronized (extensionEventQueue.lock) {
            queuedEvents = u2.m_2.R0(extensionEventQueue.queue);
        }
        // Replay the events recorded before this view model started listening.
        List eventList = ListBuilders.create();
        // Replay order is queued events, then the last event, then the registry entries.
        // handleEvent applies each in turn, so a later event overrides what an earlier one set for
        // the same extension, for example loaded then unloaded ends not loaded.
        eventList.addAll(queuedEvents);
        ExtensionEvent lastEvent = extensionEventQueue.lastEvent;
        if (lastEvent != null) {
            eventList.add(lastEvent);
        }
        eventList.addAll(registeredEvents);
        ListIterator iterator = ListBuilders.build(eventList).listIterator(0);
        while (iterator.hasNext()) {
            handleEvent((ExtensionEvent) iterator.next());
        }
        // The loader runs in a coroutine launched after the synchronous replay above, so the
        // replayed state is already in place when it starts.
        loadExtensions();
        // The settings collector is launched last, after the replay and the loader launch.
        U2.y_2.s(ViewModelKt.getViewModelScope(this), null, null, new SettingsCollector(this, null), 3);
    }

    /**
     * Returns four fixed built-in entries. Their names, descriptions and permission labels are
     * read from localized strings on every call, so the text follows the current locale.
     */
    public static final List builtinExtensions(ExtensionViewModel extensionViewModel) {
        return u2.n_2.P(new ExtensionInfo[]{new ExtensionInfo("tavern-helper-compat", CreationKt.getLocalizedString("extvm_builtin_th_name"), CreationKt.getLocalizedString("extvm_builtin_th_desc"), true, u2.n_2.P(new String[]{CreationKt.getLocalizedString("extvm_perm_webview"), CreationKt.getLocalizedString("extvm_perm_character_assets"), CreationKt.getLocalizedString("extvm_perm_virtual_api")}), true, false), new ExtensionInfo("character-regex", CreationKt.getLocalizedString("extvm_builtin_regex_name"), CreationKt.getLocalizedString("extvm_builtin_regex_desc"), true, u2.n_2.P(new String[]{CreationKt.getLocalizedString("extvm_perm_chat_display"), CreationKt.getLocalizedString("extvm_perm_character_assets")}), true, false), new ExtensionInfo("embedded-world-book", CreationKt.getLocalizedString("extvm_builtin_worldbook_name"), CreationKt.getLocalizedString("extvm_builtin_worldbook_desc"), true, u2.n_2.P(new String[]{CreationKt.getLocalizedString("extvm_perm_prompt"), CreationKt.getLocalizedString("extvm_perm_worldbook")}), true, false), new ExtensionInfo("ejs-template-compat", CreationKt.getLocalizedString("extvm_builtin_ejs_name"), CreationKt.getLocalizedString("extvm_builtin_ejs_desc"), true, u2.n_2.P(new String[]{CreationKt.getLocalizedString("extvm_perm_prompt"), CreationKt.getLocalizedString("extvm_perm_worldbook"), CreationKt.getLocalizedString("extvm_perm_variables")}), true, false)});
    }

    // Accepts versions up to 1.18.0; missing parts count as 0.
    public static final boolean isVersionSupported(ExtensionViewModel extensionViewModel, String str) {
        // Upper bound, compared part by part as major, minor and patch.
        int[] iArr = {1, 18, 0};
        Iterable iterableZ0 = R2.p_2.Z0(str, new char[]{'.'}, 6);
        List arrayList = new ArrayList<>();
        for (String str2 : (Iterable<String>) iterableZ0) {
            // Keeps only the leading digits of each part, so a part such as 3-beta becomes 3
            // before it is parsed.
            int length = str2.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isDigit(str2.charAt(i))) {
                    str2 = str2.substring(0, i);
                    break;
                }
            }
            // Parts that give no number are dropped, which moves later parts one place to the
            // left.
            Integer number = R2.w_2.v0(str2);
            if (number != null) {
                arrayList.add(number);
            }
        }
        // Pads short versions with zeros, so 1.18 compares as 1.18.0 and 2 as 2.0.0.
        if (arrayList.size() < 3) {
            int size2 = 3 - arrayList.size();
            ArrayList arrayList3 = new ArrayList<>(size2);
            for (int i2 = 0; i2 < size2; i2++) {
                arrayList3.add(Integer.valueOf(0));
            }
            arrayList = u2.m_2.F0(arrayList, arrayList3);
        }
        int iMin = Math.min(3, arrayList.size());
        for (int i3 = 0; i3 < iMin; i3++) {
            // A larger part rejects at once. For 1.19, the first step ties 1 with 1, then 18 is
            // below 19, so false is returned.
            if (iArr[i3] < ((Number) arrayList.get(i3)).intValue()) {
                return false;
            }
            // A smaller part accepts at once. For 1.17.9 the minor 17 is below 18, so the patch 9
            // is never looked at.
            if (iArr[i3] > ((Number) arrayList.get(i3)).intValue()) {
                return true;
            }
        }
        // All three parts equal, as for 1.18.0 itself, counts as supported.
        return true;
    }

    /**
     * Lists the entries of the character-assets folder under the data root and passes them through
     * the sequence steps below, ending with a FieldComparator sort into a list.
     */
    public static final List listCharacterAssets(ExtensionViewModel extensionViewModel) {
        try {
            Path pathResolve = ((StorageFacade) extensionViewModel.dataStore).paths.root.resolve("character-assets");
            // A missing folder, or a plain file at that path, gives an empty list instead of an
            // error.
            if (!Files.isDirectory(pathResolve)) {
                return EmptyList.INSTANCE;
            }
            // The directory stream holds an open handle. It is passed to the same call on both
            // paths below: with the failure on the error path and with null on success.
            Stream<Path> listA = Files.list(pathResolve);
            List listC0;
            try {
                Iterator<Path> iterator = listA.iterator();
                kotlin.sequences.Sequence pathSequence = Q2.l_2.w0(iterator);
                SwitchFunction switchFunction = new SwitchFunction(28);
                Q2.g_2 assetSequence = Q2.l_2.A0(new Q2.g_2(pathSequence, true, switchFunction), new ExtensionSettingsLoader(extensionViewModel, 2));
                FieldComparator fieldComparator = new FieldComparator(0);
                // The list is collected inside the try, so a failure while reading entries reaches
                // the handler below.
                listC0 = Q2.l_2.C0(new E2.i_2(3, assetSequence, fieldComparator));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    L2.a.i(listA, th);
                }
            }
            L2.a.i(listA, null);
            return listC0;
        } catch (Throwable th2) {
            // Any throwable, including an IOException from Files.list, leaves through rethrow
            // unwrapped, so callers see the original type.
            throw rethrow(th2);
        }
    }

    /**
     * Marks an extension as failed by the host. It keeps the extension's loaded flag, sets the
     * state to host_error with the message and the time, and appends an error log entry. All of
     * this happens in one compareAndSet, so the status and the log never disagree.
     */
    public static final void reportExtensionError(ExtensionViewModel extensionViewModel, String extensionId, String message) {
        MutableStateFlow mutableStateFlow = extensionViewModel.uiState;
        Object value;
        ExtensionsUiState extensionsUiState;
        ExtensionRuntimeOverview extensionRuntimeOverview;
        long jCurrentTimeMillis;
        Map map;
        ExtensionRuntimeStatus updatedStatus;
        do {
            value = mutableStateFlow.getValue();
            extensionsUiState = (ExtensionsUiState) value;
            extensionRuntimeOverview = extensionsUiState.runtime;
            // The time is read on every retry, so the status and the log entry share the timestamp
            // of the attempt that wins.
            jCurrentTimeMillis = System.currentTimeMillis();
            map = extensionRuntimeOverview.statusByExtensionId;
            ExtensionRuntimeStatus extensionRuntimeStatus = (ExtensionRuntimeStatus) map.get(extensionId);
            // An extension with no status yet starts from a default status, and that default's
            // loaded flag is carried over.
            if (extensionRuntimeStatus == null) {
                extensionRuntimeStatus = new ExtensionRuntimeStatus();
            }
            updatedStatus = new ExtensionRuntimeStatus(extensionRuntimeStatus.loaded, "host_error", message, Long.valueOf(jCurrentTimeMillis));
        } while (!mutableStateFlow.compareAndSet(value, ExtensionsUiState.copy(extensionsUiState, null, null, null, false, null, null, null, DebugStateUtils.withLog(ExtensionRuntimeOverview.copy(extensionRuntimeOverview, null, u2.z_2.V(map, new t2.i_2(extensionId, updatedStatus)), null, null, 13), new ExtensionRuntimeLog(jCurrentTimeMillis, extensionId, ExtensionLogLevel.Error, message)), null, null, null, 1919)));
    }

    /**
     * Rebuilds the extension list, passing each entry whose id equals str through transform and
     * keeping the rest. If no id matches, an equal list is still written.
     */
    public static final void updateExtension(ExtensionViewModel extensionViewModel, String str, I2.c_2 transform) {
        MutableStateFlow mutableStateFlow;
        Object value;
        ExtensionsUiState extensionsUiState;
        ArrayList arrayList;
        do {
            mutableStateFlow = extensionViewModel.uiState;
            value = mutableStateFlow.getValue();
            extensionsUiState = (ExtensionsUiState) value;
            Iterable list = extensionsUiState.extensions;
            arrayList = new ArrayList<>(u2.o_2.X(list, 10));
            for (ExtensionInfo extensionInfo : (Iterable<ExtensionInfo>) list) {
                // transform may run more than once when a concurrent update forces a retry, so it
                // must not have side effects.
                if (Intrinsics.areEqual(extensionInfo.id, str)) {
                    extensionInfo = (ExtensionInfo) transform.i(extensionInfo);
                }
                arrayList.add(extensionInfo);
            }
        } while (!mutableStateFlow.compareAndSet(value, ExtensionsUiState.copy(extensionsUiState, arrayList, null, null, false, null, null, null, null, null, null, null, 2046)));
    }

    /**
     * Changes only the loaded state in the runtime overview. Unlike handleEvent, it leaves the
     * ExtensionInfo list and the log as they are.
     */
    public static final void setExtensionEnabled(ExtensionViewModel extensionViewModel, String extensionId, boolean enabled) {
        MutableStateFlow mutableStateFlow = extensionViewModel.uiState;
        Object value;
        ExtensionsUiState extensionsUiState;
        long jCurrentTimeMillis;
        do {
            value = mutableStateFlow.getValue();
            extensionsUiState = (ExtensionsUiState) value;
            jCurrentTimeMillis = System.currentTimeMillis();
        } while (!mutableStateFlow.compareAndSet(value, ExtensionsUiState.copy(extensionsUiState, null, null, null, false, null, null, null, DebugStateUtils.withLoadedState(extensionsUiState.runtime, extensionId, enabled, jCurrentTimeMillis), null, null, null, 1919)));
    }

    /**
     * Returns 0 both when the key is absent and when the element gives no integer, so a caller
     * cannot tell a stored 0 from a missing value.
     */
    public static int readInt(String key, JsonObject json) {
        JsonElement element = (JsonElement) json.get(key);
        if (element != null) {
            Integer number = i3.k_2.i(i3.k_2.l(element));
            if (number != null) {
                return number;
            }
        }
        return 0;
    }

    /**
     * Returns null when the key is absent, when the element gives no string, or when the text
     * fails the L0 check. Callers therefore get either usable text or null.
     */
    public static String readString(String key, JsonObject json) {
        JsonElement element = (JsonElement) json.get(key);
        if (element != null) {
            String text = i3.k_2.g(i3.k_2.l(element));
            if (text != null && !R2.p_2.L0(text)) {
                return text;
            }
        }
        return null;
    }

    /**
     * Writes ExtensionsUiState.copy of the current value with empty field arguments; copy decides
     * from its last argument which field is cleared.
     */
    public final void clearStatus() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ExtensionsUiState.copy((ExtensionsUiState) value, null, null, null, false, null, null, null, null, null, null, null, 1023)));
    }

    /**
     * Works like clearStatus; only the last argument passed to copy differs.
     */
    public final void resetPermissions() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ExtensionsUiState.copy((ExtensionsUiState) value, null, null, null, false, null, null, null, null, null, null, null, 1535)));
    }

    /**
     * Applies one host event to the state in a single compareAndSet, then runs a second update on
     * the pending request list for permission events. The two updates are separate, so another
     * writer can run between them.
     */
    public final void handleEvent(ExtensionEvent extensionEvent) {
        // The time is taken once, before the loop, so a retried update and every status and log
        // entry it creates share one timestamp.
        long jCurrentTimeMillis = System.currentTimeMillis();
        MutableStateFlow mutableStateFlow;
        Object value;
        ExtensionsUiState extensionsUiState;
        String str;
        ExtensionRuntimeOverview extensionRuntimeOverview;
        JsonObject payload;
        String extensionId;
        List extensions;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            extensionsUiState = (ExtensionsUiState) value;
            extensionRuntimeOverview = extensionsUiState.runtime;
            str = extensionEvent.name;
            payload = extensionEvent.payload;
            // Prompt diagnostics replace the snapshot but add no log entry and change no status.
            if (Intrinsics.areEqual(str, "prompt_diagnostics")) {
                Object messagesElement = payload.get("messages");
                kotlinx.serialization.json.JsonArray messagesArray;
                if (messagesElement instanceof kotlinx.serialization.json.JsonArray) {
                    messagesArray = (kotlinx.serialization.json.JsonArray) messagesElement;
                } else {
                    messagesArray = null;
                }
                PromptDebugSnapshot promptDebugSnapshot;
                // If messages is missing or not an array, no snapshot is made and the previous one
                // is kept.
                if (messagesArray == null) {
                    promptDebugSnapshot = null;
                } else {
                    ArrayList messages = new ArrayList<>();
                    for (JsonElement element : (List<JsonElement>) messagesArray) {
                        JsonObject jsonObject;
                        if (element instanceof JsonObject) {
                            jsonObject = (JsonObject) element;
                        } else {
                            jsonObject = null;
                        }
                        PromptDebugMessage promptDebugMessage;
                        String role;
                        // Entries that are not objects or have no role are skipped. A missing
                        // content becomes an empty string, while name may stay null.
                        if (jsonObject != null && (role = DebugStateUtils.stringValue("role", jsonObject)) != null) {
                            String content = DebugStateUtils.stringValue("content", jsonObject);
                            if (content == null) {
                                content = "";
                            }
                            promptDebugMessage = new PromptDebugMessage(role, DebugStateUtils.stringValue("name", jsonObject), content);
                        } else {
                            promptDebugMessage = null;
                        }
                        if (promptDebugMessage != null) {
                            messages.add(promptDebugMessage);
                        }
                    }
                    // The token count is null when it is absent or gives no integer.
                    JsonElement tokenCountElement = (JsonElement) payload.get("estimatedTokenCount");
                    promptDebugSnapshot = new PromptDebugSnapshot(messages, tokenCountElement != null ? i3.k_2.i(i3.k_2.l(tokenCountElement)) : null, DebugStateUtils.stringList("activatedWorldEntryIds", payload), DebugStateUtils.stringList("warnings", payload), jCurrentTimeMillis);
                }
                if (promptDebugSnapshot != null) {
                    extensionRuntimeOverview = ExtensionRuntimeOverview.copy(extensionRuntimeOverview, null, null, null, promptDebugSnapshot, 7);
                }
            } else {
                // Info is the default level: lifecycle events use it, and extension_log keeps it
                // when the level is missing or unknown.
                ExtensionLogLevel extensionLogLevel = ExtensionLogLevel.Info;
                ExtensionLogLevel errorLevel = ExtensionLogLevel.Error;
                String eventExtensionId = extensionEvent.extensionId;
                switch (str) {
                    // Unloaded marks the extension not loaded and logs it. Like the other
                    // lifecycle cases, an event without an extension id changes nothing here.
                    case "extension_unloaded":
                        if (eventExtensionId != null) {
                            extensionRuntimeOverview = DebugStateUtils.withLog(DebugStateUtils.withLoadedState(extensionRuntimeOverview, eventExtensionId, false, jCurrentTimeMillis), new ExtensionRuntimeLog(jCurrentTimeMillis, eventExtensionId, extensionLogLevel, CreationKt.getLocalizedString("extdbg_unloaded")));
                        }
                        break;
                    // Load failure marks the extension not loaded and stores a status with this
                    // event name and the message. It also logs the message at error level; a
                    // missing message falls back to a localized text.
                    case "extension_load_failed":
                        if (eventExtensionId != null) {
                            String message = DebugStateUtils.stringValue("message", payload);
                            if (message == null) {
                                message = CreationKt.getLocalizedString("extdbg_load_failed");
                            }
                            ExtensionRuntimeOverview unloadedOverview = DebugStateUtils.withLoadedState(extensionRuntimeOverview, eventExtensionId, false, jCurrentTimeMillis);
                            Map statuses = unloadedOverview.statusByExtensionId;
                            u2.z_2.N(eventExtensionId, statuses);
                            ExtensionRuntimeStatus failedStatus = new ExtensionRuntimeStatus(false, str, message, Long.valueOf(jCurrentTimeMillis));
                            extensionRuntimeOverview = DebugStateUtils.withLog(ExtensionRuntimeOverview.copy(unloadedOverview, null, u2.z_2.V(statuses, new t2.i_2(eventExtensionId, failedStatus)), null, null, 13), new ExtensionRuntimeLog(jCurrentTimeMillis, eventExtensionId, errorLevel, message));
                        }
                        break;
                    // Loaded marks the extension loaded and logs an info entry.
                    case "extension_loaded":
                        if (eventExtensionId != null) {
                            ExtensionRuntimeOverview loadedOverview = DebugStateUtils.withLoadedState(extensionRuntimeOverview, eventExtensionId, true, jCurrentTimeMillis);
                            ExtensionRuntimeLog extensionRuntimeLog = new ExtensionRuntimeLog(jCurrentTimeMillis, eventExtensionId, extensionLogLevel, CreationKt.getLocalizedString("extdbg_loaded"));
                            extensionRuntimeOverview = DebugStateUtils.withLog(loadedOverview, extensionRuntimeLog);
                        }
                        break;
                    case "extension_log": {
                        String message = DebugStateUtils.stringValue("message", payload);
                        // A log event without a message adds nothing to the overview.
                        if (message == null) {
                            break;
                        }
                        String levelName = DebugStateUtils.stringValue("level", payload);
                        String normalizedLevel;
                        // The level is matched case-insensitively: WARN and warning both give
                        // Warning, trace gives Debug, and fatal gives Error.
                        if (levelName != null) {
                            normalizedLevel = levelName.toLowerCase(Locale.ROOT);
                        } else {
                            normalizedLevel = null;
                        }
                        if (normalizedLevel != null) {
                            switch (normalizedLevel) {
                                case "warn":
                                    extensionLogLevel = ExtensionLogLevel.Warning;
                                    break;
                                case "debug":
                                    extensionLogLevel = ExtensionLogLevel.Debug;
                                    break;
                                case "error":
                                    extensionLogLevel = errorLevel;
                                    break;
                                case "fatal":
                                    extensionLogLevel = errorLevel;
                                    break;
                                case "trace":
                                    extensionLogLevel = ExtensionLogLevel.Debug;
                                    break;
                                case "warning":
                                    extensionLogLevel = ExtensionLogLevel.Warning;
                                    break;
                                // Any other level, such as info, keeps Info.
                                default:
                                    break;
                            }
                        }
                        Map statuses = extensionRuntimeOverview.statusByExtensionId;
                        ExtensionRuntimeStatus previousStatus;
                        if (eventExtensionId != null) {
                            previousStatus = (ExtensionRuntimeStatus) statuses.get(eventExtensionId);
                        } else {
                            previousStatus = null;
                        }
                        // With an extension id, the status takes this event name and time and
                        // keeps its loaded flag. Without one, only the log entry is added.
                        if (eventExtensionId != null) {
                            ExtensionRuntimeStatus baseStatus;
                            if (previousStatus == null) {
                                baseStatus = new ExtensionRuntimeStatus();
                            } else {
                                baseStatus = previousStatus;
                            }
                            // Only error-level messages replace the last error.
                            String lastError = extensionLogLevel == errorLevel ? message : previousStatus != null ? previousStatus.lastError : null;
                            ExtensionRuntimeStatus updatedStatus = new ExtensionRuntimeStatus(baseStatus.loaded, str, lastError, Long.valueOf(jCurrentTimeMillis));
                            statuses = u2.z_2.V(statuses, new t2.i_2(eventExtensionId, updatedStatus));
                        }
                        // The log entry is added even when the extension id is null, and it
                        // carries the mapped level.
                        extensionRuntimeOverview = DebugStateUtils.withLog(ExtensionRuntimeOverview.copy(extensionRuntimeOverview, null, statuses, null, null, 13), new ExtensionRuntimeLog(jCurrentTimeMillis, eventExtensionId, extensionLogLevel, message));
                        break;
                    }
                    // Other event names, including the permission events, leave the runtime
                    // overview as it was.
                    default:
                        break;
                }
            }
            Boolean bool;
            // Only the three lifecycle names set a loaded flag: loaded gives true, while unloaded
            // and load failed give false. Each hash branch is confirmed with equals, so only exact
            // names match.
            int iHashCode2 = str.hashCode();
            if (iHashCode2 == -530148386) {
                bool = str.equals("extension_unloaded") ? Boolean.FALSE : null;
            } else if (iHashCode2 == 1025225142) {
                bool = str.equals("extension_load_failed") ? Boolean.FALSE : null;
            } else if (iHashCode2 != 1060805637) {
                bool = null;
            } else {
                bool = str.equals("extension_loaded") ? Boolean.TRUE : null;
            }
            extensions = extensionsUiState.extensions;
            extensionId = extensionEvent.extensionId;
            // Every ExtensionInfo with the event's id gets the new loaded flag, keeping the list
            // in line with the runtime overview updated above.
            if (bool != null && extensionId != null) {
                ArrayList arrayList = new ArrayList<>(u2.o_2.X(extensions, 10));
                for (ExtensionInfo extensionInfo : (List<ExtensionInfo>) extensions) {
                    if (Intrinsics.areEqual(extensionInfo.id, extensionId)) {
                        extensionInfo = ExtensionInfo.withLoaded(extensionInfo, bool);
                    }
                    arrayList.add(extensionInfo);
                }
                extensions = arrayList;
            }
        } while (!mutableStateFlow.compareAndSet(value, ExtensionsUiState.copy(extensionsUiState, extensions, null, null, false, null, null, null, extensionRuntimeOverview, null, null, null, 1918)));
        // Permission events are handled after the main update. A resolved request is removed by
        // request id; an id that is not pending leaves the list unchanged.
        if (str.equals("permission_resolved")) {
            JsonElement requestIdElement = (JsonElement) payload.get("requestId");
            if (requestIdElement != null) {
                String requestId = i3.k_2.g(i3.k_2.l(requestIdElement));
                if (requestId != null) {
                    Object value2;
                    ExtensionsUiState extensionsUiState2;
                    ArrayList remaining;
                    do {
                        value2 = mutableStateFlow.getValue();
                        extensionsUiState2 = (ExtensionsUiState) value2;
                        Iterable pending = extensionsUiState2.pendingPermissionRequests;
                        remaining = new ArrayList<>();
                        for (Object request : pending) {
                            if (!((PendingExtensionPermission) request).requestId.equals(requestId)) {
                                remaining.add(request);
                            }
                        }
                    } while (!mutableStateFlow.compareAndSet(value2, ExtensionsUiState.copy(extensionsUiState2, null, null, null, false, null, null, null, null, remaining, null, null, 1791)));
                }
            }
        } else if (str.equals("permission_requested") && extensionId != null) {
            // A permission request needs an extension id, a request id and a permission name. If
            // any of these is missing, the event has only done the update above.
            JsonElement requestIdElement = (JsonElement) payload.get("requestId");
            if (requestIdElement != null) {
                String requestId = i3.k_2.g(i3.k_2.l(requestIdElement));
                if (requestId != null) {
                    JsonElement permissionElement = (JsonElement) payload.get("permission");
                    if (permissionElement != null) {
                        String permissionName = i3.k_2.g(i3.k_2.l(permissionElement));
                        if (permissionName != null) {
                            Object parsed;
                            try {
                                // Capability.valueOf throws for a name that is not an enum
                                // constant. The failure is caught here and becomes null below.
                                parsed = Capability.valueOf(permissionName);
                            } catch (Throwable th) {
                                parsed = t2.a.b(th);
                            }
                            Capability capability = (Capability) (!(parsed instanceof kotlin.Result.Failure) ? parsed : null);
                            // An unknown capability is never queued: the host's setEnabled is
                            // called with the request id and false, and the method returns.
                            if (capability == null) {
                                ((ExtensionHost) this.extensionHost).setEnabled(requestId, false);
                                return;
                            }
                            PendingExtensionPermission pendingExtensionPermission = new PendingExtensionPermission(requestId, extensionId, capability);
                            Object value3;
                            ExtensionsUiState extensionsUiState3;
                            do {
                                value3 = mutableStateFlow.getValue();
                                extensionsUiState3 = (ExtensionsUiState) value3;
                                List pending = extensionsUiState3.pendingPermissionRequests;
                                // A request that is already pending is not added again.
                                boolean alreadyPending = false;
                                for (Object request : pending) {
                                    if (((PendingExtensionPermission) request).requestId.equals(requestId)) {
                                        alreadyPending = true;
                                        break;
                                    }
                                }
                                if (!alreadyPending) {
                                    extensionsUiState3 = ExtensionsUiState.copy(extensionsUiState3, null, null, null, false, null, null, null, null, u2.m_2.G0(extensionsUiState3.pendingPermissionRequests, pendingExtensionPermission), null, null, 1791);
                                }
                            } while (!mutableStateFlow.compareAndSet(value3, extensionsUiState3));
                        }
                    }
                }
            }
        }
    }

    /**
     * Launches ExtensionLoader in the view model scope and returns at once; the coroutine ends
     * with the scope.
     */
    public final void loadExtensions() {
        U2.y_2.s(ViewModelKt.getViewModelScope(this), null, null, new ExtensionLoader(this, null), 3);
    }

    /**
     * Answers a pending request. An unknown or already answered id returns without doing anything.
     * Otherwise the request is first removed from the state, and PermissionRequester is then
     * launched with the answer.
     */
    public final void resolvePermission(String requestId, boolean granted) {
        MutableStateFlow mutableStateFlow = this.uiState;
        // The lookup reads one snapshot; the removal below rereads the state in its own loop.
        Iterator it = ((ExtensionsUiState) mutableStateFlow.getValue()).pendingPermissionRequests.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((PendingExtensionPermission) next).requestId.equals(requestId)) {
                break;
            }
        }
        PendingExtensionPermission pendingExtensionPermission = (PendingExtensionPermission) next;
        if (pendingExtensionPermission == null) {
            return;
        }
        Object value;
        ExtensionsUiState extensionsUiState;
        ArrayList arrayList;
        // Because removal happens before the launch, a second call for the same id finds nothing
        // and cannot launch a second requester.
        do {
            value = mutableStateFlow.getValue();
            extensionsUiState = (ExtensionsUiState) value;
            Iterable iterable = extensionsUiState.pendingPermissionRequests;
            arrayList = new ArrayList<>();
            for (Object obj : iterable) {
                if (!((PendingExtensionPermission) obj).requestId.equals(requestId)) {
                    arrayList.add(obj);
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, ExtensionsUiState.copy(extensionsUiState, null, null, null, false, null, null, null, null, arrayList, null, null, 1791)));
        U2.y_2.s(ViewModelKt.getViewModelScope(this), null, null, new PermissionRequester(granted, this, pendingExtensionPermission, null), 3);
    }

    /**
     * Puts the new EJS settings into the state at once, then launches
     * ApplyEjsTemplateSettingsAction to apply them. Two quick calls each launch their own
     * coroutine.
     */
    public final void updateEjsSettings(final EjsTemplateSettings ejsTemplateSettings) {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ExtensionsUiState.copy((ExtensionsUiState) value, null, null, null, false, null, ejsTemplateSettings, null, null, null, null, null, 2015)));
        U2.y_2.s(ViewModelKt.getViewModelScope(this), null, null, new ApplyEjsTemplateSettingsAction(this, ejsTemplateSettings, null), 3);
    }

    /**
     * Same pattern as updateEjsSettings, here for the TavernHelper settings.
     */
    public final void updateTavernHelperSettings(final TavernHelperSettings tavernHelperSettings) {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ExtensionsUiState.copy((ExtensionsUiState) value, null, null, null, false, null, null, tavernHelperSettings, null, null, null, null, 1983)));
        U2.y_2.s(ViewModelKt.getViewModelScope(this), null, null, new ApplyTavernHelperSettingsAction(this, tavernHelperSettings, null), 3);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
