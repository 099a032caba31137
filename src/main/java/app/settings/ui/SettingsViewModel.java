/*
 * Keeps the settings state in one MutableStateFlow of ImageSettingsState and shares it with
 * several helper objects. The constructor builds each helper from the storage, registry and secret
 * store it receives, plus the scope from androidx.lifecycle.L_2.i(this). Each edit method replaces
 * one or two fields of that state by retrying compareAndSet on a copy, with the copy masks
 * choosing the fields. The test and save methods instead read one snapshot and pass it, inside a
 * task, to U2.y_2.s on the editor's scope. Theme and token setters forward to ThemeSettings and
 * SettingsTextUpdates.
 */
package app.settings.ui;

import androidx.lifecycle.ViewModel;

import app.charactercard.StorageFacade;
import app.charactercard.AppPrefs;
import app.config.AppSettingsStore;
import app.ralbelix.ollama.ChatFilterFunction;
import app.ralbelix.preset.ImageEngineSelector;
import app.ralbelix.preset.PresetBrowserViewModel;
import app.repository.CharacterRepository;
import app.prefs.PreferenceStore;
import app.ralbelix.chat.StateHolder;
import app.ralbelix.core.provider.ComfyUiSettings;
import app.ralbelix.core.provider.NovelAiImageSettings;
import app.ralbelix.core.provider.OpenAiCompatibilitySettings;
import app.ralbelix.core.provider.ProviderConfig;
import app.ralbelix.core.provider.ProviderRegistry;
import app.ralbelix.preset.ComfyTestTask;
import app.ralbelix.preset.ComfyUiSettingsSaver;
import app.ralbelix.preset.NovelAiSettingsSaver;
import app.ralbelix.preset.NovelAiTestTask;
import theme.InterfaceStyle;
import theme.PaletteStyle;
import theme.ThemeMode2;

import kotlin.jvm.functions.Function1;

public final class SettingsViewModel extends ViewModel {
    public final StorageFacade dataStore;
    public final ProviderRegistry providerRegistry;
    public final PreferenceStore secretStore;
    public final AppPrefs appPreferences;
    /**
     * Despite the name, this is a kotlinx Json instance, built by AppSettingsStore from the
     * default Json and a ChatFilterFunction; the repository and the ComfyUI editor are given it.
     */
    public final kotlinx.serialization.json.Json settingsFlow;
    /**
     * The one shared state: the repository's settingsState field, the three
     * PresetBrowserViewModels, ThemeSettings, the StateHolder and the TransferHandler are all
     * given this same flow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow settingsState;
    public final X2.w_2 readonlySettingsState;
    public final CharacterRepository providerController;
    public final PresetBrowserViewModel settingsEditor;
    public final PresetBrowserViewModel comfyUiEditor;
    public final PresetBrowserViewModel novelAiEditor;
    public final ThemeSettings themeSettings;
    public final StateHolder worldBookEditor;
    public final input.TransferHandler transferHandler;

    public SettingsViewModel(StorageFacade apiHolder, ProviderRegistry providerRegistry, PreferenceStore chatRepositoryScope, AppPrefs appPrefs, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5) {
        super();
        this.dataStore = apiHolder;
        this.providerRegistry = providerRegistry;
        this.secretStore = chatRepositoryScope;
        this.appPreferences = appPrefs;
        this.settingsFlow = AppSettingsStore.createSettingsFlow(kotlinx.serialization.json.Json.Default, new ChatFilterFunction(17));
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        OpenAiCompatibilitySettings compatibilitySettings = new OpenAiCompatibilitySettings(8191);
        java.util.Map emptyMap = u2.v_2.d;
        ComfyUiSettings comfyUiSettings = new ComfyUiSettings();
        NovelAiImageSettings novelAiSettings = new NovelAiImageSettings();
        // Initial state: field 1 starts as openai-compatible, fields 8 and 9 as the text {},
        // fields 16 to 18 as Classic, System and Warm, field 24 (the error text saveComfyConfig
        // writes) as null, and field 32 (the value selectImageProvider sets) as comfyui.
        this.settingsState = X2.B_2.b(new ImageSettingsState(emptyList, "openai-compatible", emptyList, "", "", "", "", compatibilitySettings, "{}", "{}", null, false, emptyList, emptyMap, emptyList, emptyList, InterfaceStyle.Classic, ThemeMode2.System, PaletteStyle.Warm, 0.6F, 16, "", false, null, null, emptyList, "", "", comfyUiSettings, null, false, emptyList, "comfyui", "", "", novelAiSettings, null, false));
        this.readonlySettingsState = new X2.w_2(this.settingsState);
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.L_2.i(this);
        // The repository is built with 0 and then wired by direct field writes; setModel,
        // updateCompatibility and the header and body setters go through its settingsState, which
        // is this same flow.
        CharacterRepository characterRepository = new CharacterRepository(0);
        characterRepository.secretStore = chatRepositoryScope;
        characterRepository.providerRegistry = providerRegistry;
        characterRepository.settingsFlow = this.settingsFlow;
        characterRepository.scope = scope;
        characterRepository.settingsState = this.settingsState;
        this.providerController = characterRepository;
        this.settingsEditor = new PresetBrowserViewModel(chatRepositoryScope, providerRegistry, androidx.lifecycle.L_2.i(this), this.settingsState);
        this.comfyUiEditor = new PresetBrowserViewModel(apiHolder, this.settingsFlow, androidx.lifecycle.L_2.i(this), this.settingsState);
        this.novelAiEditor = new PresetBrowserViewModel(apiHolder, chatRepositoryScope, androidx.lifecycle.L_2.i(this), this.settingsState);
        this.themeSettings = new ThemeSettings(appPrefs, mutableStateFlow, mutableStateFlow2, mutableStateFlow3, mutableStateFlow4, mutableStateFlow5, this.settingsState);
        // The 3-slot kind 11 of the merged StateHolder (storage, scope, state); nothing calls it yet.
        this.worldBookEditor = new StateHolder(apiHolder, androidx.lifecycle.L_2.i(this), this.settingsState, 11);
        this.transferHandler = new input.TransferHandler(apiHolder, androidx.lifecycle.L_2.i(this), this.settingsState);
        // These two calls come last, after every field is assigned, as each continuation is given
        // this.
        U2.y_2.s(androidx.lifecycle.L_2.i(this), null, null, new ObserveSettingsContinuation(this, null), 3);
        U2.y_2.s(androidx.lifecycle.L_2.i(this), null, null, new LoadSettingsContinuation(this, null), 3);
    }

    // Each update retries until the state flow accepts the copied state; the trailing masks mark the fields left unchanged
    public final void selectImageProvider(String providerId) {
        // The second mask 62 is binary 111110, so field 32 alone takes providerId, while -1 keeps
        // fields 0 to 31. The ImageEngineSelector for the same id is handed to U2.y_2.s only after
        // the state already holds the new id.
        PresetBrowserViewModel editor = this.settingsEditor;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        do {
            state = (kotlinx.coroutines.flow.MutableStateFlow) editor.state;
            value = state.getValue();
        } while (!state.compareAndSet(value, ImageSettingsState.copy$default((ImageSettingsState) value, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0.0F, 0, null, false, null, null, null, null, null, null, null, false, null, providerId, null, null, null, null, false, -1, 62)));
        ImageEngineSelector task = new ImageEngineSelector(editor, providerId, null);
        U2.y_2.s((kotlinx.coroutines.CoroutineScope) editor.scope, null, null, task, 3);
    }

    /**
     * -134217729 is ~(1 << 27), so only field 27, which starts empty, takes value; the second mask
     * 63 keeps fields 32 to 37.
     */
    public final void updateComfyUiText(String value) {
        PresetBrowserViewModel editor = this.settingsEditor;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object current;
        do {
            state = (kotlinx.coroutines.flow.MutableStateFlow) editor.state;
            current = state.getValue();
        } while (!state.compareAndSet(current, ImageSettingsState.copy$default((ImageSettingsState) current, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0.0F, 0, null, false, null, null, null, null, value, null, null, false, null, null, null, null, null, null, false, -134217729, 63)));
    }

    /**
     * -268435457 is ~(1 << 28), so field 28 becomes transform's result on the current ComfyUI
     * settings; transform is invoked again on every failed attempt.
     */
    public final void updateComfyUiSettings(Function1 transform) {
        PresetBrowserViewModel editor = this.settingsEditor;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        ImageSettingsState current;
        do {
            state = (kotlinx.coroutines.flow.MutableStateFlow) editor.state;
            value = state.getValue();
            current = (ImageSettingsState) value;
        } while (!state.compareAndSet(value, ImageSettingsState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0.0F, 0, null, false, null, null, null, null, null, (ComfyUiSettings) transform.invoke(current.comfyUiSettings), null, false, null, null, null, null, null, null, false, -268435457, 63)));
    }

    /**
     * -65 is ~(1 << 6), so only field 6 takes model; the write goes through the repository's
     * settingsState, the flow assigned in the constructor.
     */
    public final void setModel(String model) {
        CharacterRepository controller = this.providerController;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        ImageSettingsState current;
        do {
            state = (kotlinx.coroutines.flow.MutableStateFlow) controller.settingsState;
            value = state.getValue();
            current = (ImageSettingsState) value;
        } while (!state.compareAndSet(value, ImageSettingsState.copy$default(current, null, null, null, null, null, null, model, null, null, null, null, false, null, null, null, null, null, null, null, 0.0F, 0, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, -65, 63)));
    }

    /** The advanced OpenAI-compatible options (field 7, -129 is ~(1 << 7)); transform may run more than once. */
    public final void updateCompatibility(Function1 transform) {
        // The flow is read once before the loop here, while the editor-based methods reread
        // editor.state on each attempt.
        kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) this.providerController.settingsState;
        Object value;
        ImageSettingsState current;
        do {
            value = state.getValue();
            current = (ImageSettingsState) value;
        } while (!state.compareAndSet(value, ImageSettingsState.copy$default(current, null, null, null, null, null, null, null, (OpenAiCompatibilitySettings) transform.invoke(current.requestOverrides), null, null, null, false, null, null, null, null, null, null, null, 0.0F, 0, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, -129, 63)));
    }

    // The advanced dialog's fields (app/character/SettingsContentLambda), each one option of the compatibility settings.
    public final void updateChatCompletionsPath(String value) { updateCompatibility(new SettingsUpdate(4, value)); }

    public final void updateModelsPath(String value) { updateCompatibility(new SettingsUpdate(5, value)); }

    public final void updateAuthHeader(String value) { updateCompatibility(new SettingsUpdate(3, value)); }

    public final void updateAuthScheme(String value) { updateCompatibility(new SettingsUpdate(2, value)); }

    public final void updateMaxTokensField(String value) { updateCompatibility(new SettingsUpdate(6, value)); }

    /**
     * The six boolean setters each pass a CompatibilityUpdater, with the first argument running
     * from 0 to 5 across them.
     */
    public final void updateIncludeUsage(boolean enabled) { updateCompatibility(new app.ralbelix.preset.CompatibilityUpdater(0, enabled)); }

    public final void updateSupportsVision(boolean enabled) { updateCompatibility(new app.ralbelix.preset.CompatibilityUpdater(1, enabled)); }

    public final void updateSupportsModelListing(boolean enabled) { updateCompatibility(new app.ralbelix.preset.CompatibilityUpdater(2, enabled)); }

    public final void updateSupportsReasoning(boolean enabled) { updateCompatibility(new app.ralbelix.preset.CompatibilityUpdater(3, enabled)); }

    public final void updateSupportsTopK(boolean enabled) { updateCompatibility(new app.ralbelix.preset.CompatibilityUpdater(4, enabled)); }

    public final void updateSupportsTools(boolean enabled) { updateCompatibility(new app.ralbelix.preset.CompatibilityUpdater(5, enabled)); }

    /** The extra headers text as typed (field 8, -257 is ~(1 << 8)); it is parsed when the provider is tested or saved. */
    public final void updateExtraHeadersJson(String text) {
        kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) this.providerController.settingsState;
        Object value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, ImageSettingsState.copy$default((ImageSettingsState) value, null, null, null, null, null, null, null, null, text, null, null, false, null, null, null, null, null, null, null, 0.0F, 0, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, -257, 63)));
    }

    /** The extra body text as typed (field 9, -513 is ~(1 << 9)); parsed like the headers. */
    public final void updateExtraBodyJson(String text) {
        kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) this.providerController.settingsState;
        Object value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, ImageSettingsState.copy$default((ImageSettingsState) value, null, null, null, null, null, null, null, null, null, text, null, false, null, null, null, null, null, null, null, 0.0F, 0, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, -513, 63)));
    }

    // The NovelAI token fields (official and relay); saved with the NovelAI settings.
    public final void updateNovelAiToken(String token) { SettingsTextUpdates.setNovelAiToken(this, token); }

    public final void updateNovelAiRelayToken(String token) { SettingsTextUpdates.setNovelAiRelayToken(this, token); }

    // The appearance setters of the settings list (tab 2).
    public final void setThemeMode(ThemeMode2 mode) { this.themeSettings.setThemeMode(mode); }

    public final void setThemeAccent(PaletteStyle accent) { this.themeSettings.setThemeAccent(accent); }

    public final void setChatBubbleAlpha(float alpha) { this.themeSettings.setChatBubbleAlpha(alpha); }

    public final void setChatFontSizeSp(int size) { this.themeSettings.setChatFontSizeSp(size); }

    public final void setInterfaceStyle(InterfaceStyle style) { this.themeSettings.setInterfaceStyle(style); }

    // The NovelAI parameter dropdowns' picks (SelectSettingAction kinds 1 and 2): sampler (field 7) and noise schedule (field 8).
    public final void selectValue(String sampler) {
        // 4194175 is 4194303 minus 128, which clears bit 7; the lambda runs inside
        // updateNovelAiSettings's retry, so it may be called more than once.
        updateNovelAiSettings(s -> NovelAiImageSettings.copy$default((NovelAiImageSettings) s, false, null, null, null, null, null, null, sampler, null, 0, 0.0d, 0, 0, 0L, false, false, false, false, false, 0.0d, null, null, 4194175));
    }

    public final void applyValue(String noiseSchedule) {
        // 4194047 is 4194303 minus 256, which clears bit 8.
        updateNovelAiSettings(s -> NovelAiImageSettings.copy$default((NovelAiImageSettings) s, false, null, null, null, null, null, null, null, noiseSchedule, 0, 0.0d, 0, 0, 0L, false, false, false, false, false, 0.0d, null, null, 4194047));
    }

    /**
     * The second mask 39 is binary 100111, with bits 3 and 4 clear, so two fields change: field 35
     * gets transform's result and field 36 takes the null passed beside it. For example, a sampler
     * pick replaces the NovelAI settings and also sets field 36 to null.
     */
    public final void updateNovelAiSettings(Function1 transform) {
        PresetBrowserViewModel editor = this.settingsEditor;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        ImageSettingsState current;
        do {
            state = (kotlinx.coroutines.flow.MutableStateFlow) editor.state;
            value = state.getValue();
            current = (ImageSettingsState) value;
        } while (!state.compareAndSet(value, ImageSettingsState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0.0F, 0, null, false, null, null, null, null, null, null, null, false, null, null, null, null, (NovelAiImageSettings) transform.invoke(current.novelAiSettings), null, false, -1, 39)));
    }

    /** The ComfyUI base URL field (SettingsLambda kind 5): only field 26 changes (-67108865 is ~(1 << 26)). */
    public final void updateComfyBaseUrl(String url) {
        PresetBrowserViewModel editor = this.settingsEditor;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object current;
        do {
            state = (kotlinx.coroutines.flow.MutableStateFlow) editor.state;
            current = state.getValue();
        } while (!state.compareAndSet(current, ImageSettingsState.copy$default((ImageSettingsState) current, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0.0F, 0, null, false, null, null, null, url, null, null, null, false, null, null, null, null, null, null, false, -67108865, 63)));
    }

    /** The NovelAI test button: checks the status with the key and relay settings the form holds now. */
    public final void testNovelAiImage() {
        PresetBrowserViewModel editor = this.settingsEditor;
        // One snapshot is read, so later edits do not reach the task started here.
        ImageSettingsState current = (ImageSettingsState) ((kotlinx.coroutines.flow.MutableStateFlow) editor.state).getValue();
        // The relay has its own token (as selection/StateActionLambda's test picks it).
        String apiKey = (current.novelAiSettings.useRelay ? current.novelAiRelayApiKey : current.novelAiApiKey).trim();
        // Base URL and key are both trimmed; a key that is blank after trimming, such as two
        // spaces, is passed as null rather than as an empty string.
        ProviderConfig config = ProviderRegistry.configFor("novelai-image", current.novelAiSettings.baseUrl.trim(), apiKey.isEmpty() ? null : apiKey);
        U2.y_2.s(editor.scope, null, null, new NovelAiTestTask(editor, config, current, null), 3);
    }

    /** The NovelAI save button: stores the form's NovelAI settings as they are now. */
    public final void saveNovelAiImageConfig() {
        PresetBrowserViewModel editor = this.settingsEditor;
        ImageSettingsState current = (ImageSettingsState) ((kotlinx.coroutines.flow.MutableStateFlow) editor.state).getValue();
        // The saver receives the whole snapshot, not only the NovelAI fields.
        U2.y_2.s(editor.scope, null, null, new NovelAiSettingsSaver(editor, current, null), 3);
    }

    /** The ComfyUI test button: status check and checkpoint list at the base URL the form holds now. */
    public final void testComfyConnection() {
        PresetBrowserViewModel editor = this.settingsEditor;
        ImageSettingsState current = (ImageSettingsState) ((kotlinx.coroutines.flow.MutableStateFlow) editor.state).getValue();
        // The ComfyUI check passes no key: the third argument is always null.
        ProviderConfig config = ProviderRegistry.configFor("comfyui", current.comfyUiBaseUrl.trim(), null);
        U2.y_2.s(editor.scope, null, null, new ComfyTestTask(editor, config, null), 3);
    }

    /**
     * The ComfyUI save button: a workflow text that is not blank must parse to a JSON object, else
     * only the error message (field 24, -16777217 is ~(1 << 24)) is set and nothing is saved.
     */
    public final void saveComfyConfig() {
        PresetBrowserViewModel editor = this.settingsEditor;
        kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) editor.state;
        ImageSettingsState current = (ImageSettingsState) state.getValue();
        // A null workflow text counts as empty, and an empty text skips the parse check and is
        // saved as the empty string.
        String workflowJson = current.comfyUiSettings.workflowJson == null ? "" : current.comfyUiSettings.workflowJson.trim();
        if (!workflowJson.isEmpty()) {
            boolean isObject;
            try {
                // Only a JSON object passes. Text such as [1] parses to an array and fails, and
                // text that does not parse throws, which the catch turns into false.
                isObject = kotlinx.serialization.json.Json.Default.parseToJsonElement(workflowJson) instanceof kotlinx.serialization.json.JsonObject;
            } catch (RuntimeException e) {
                isObject = false;
            }
            if (!isObject) {
                String message = app.ralbelix.creation.CreationKt.getLocalizedString("imgctl_workflow_parse_failed", new Object[0]);
                Object value;
                do {
                    // The message is written by its own retry loop on the latest value, and the
                    // return that follows leaves the saver unstarted.
                    value = state.getValue();
                } while (!state.compareAndSet(value, ImageSettingsState.copy$default((ImageSettingsState) value, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0.0F, 0, null, false, null, message, null, null, null, null, null, false, null, null, null, null, null, null, false, -16777217, 63)));
                return;
            }
        }
        // The saver gets the snapshot read at the start together with the trimmed text, not the
        // raw field.
        U2.y_2.s(editor.scope, null, null, new ComfyUiSettingsSaver(editor, current, workflowJson, null), 3);
    }
}
