/*
 * Holds everything the settings screens render as one immutable snapshot; each change builds a new
 * instance. Kotlin callers make changes through the named copy, and Java callers through the
 * bit-masked copyMasked. Each alias property is assigned from its primary field when the instance
 * is built, so within one instance the two never differ. copy maps alias parameters back onto the
 * 38 constructor slots. copyMasked takes one argument per slot plus two keep masks, so both must
 * grow together with the constructor when a field is added. The models list and jumpToProviders
 * are derived from modelNames and providers.
 */
package app.settings.ui

import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.model.Persona
import app.ralbelix.core.provider.ComfyUiSettings
import app.ralbelix.core.provider.CustomProviderConfig
import app.ralbelix.core.provider.NovelAiImageSettings
import app.ralbelix.core.provider.OpenAiCompatibilitySettings
import app.ralbelix.core.provider.ProviderStatus

/**
 * The one state of the settings screens (SettingsViewModel.settingsState): the chat provider form
 * (custom configurations, selection, URL, key, model, advanced options), the presets and personas,
 * the secrets, appearance and language, and the image engines (ComfyUI, NovelAI). The code also
 * calls it SettingsUiState and CharacterRecord.
 *
 * Java builds it with 38 positional values and changes fields with the static
 * `copy$default(state, 38 values, mask0_31, mask32_37)` (bit n set = keep field n); the Kotlin
 * jobs use [copy] with names. Several fields are read under other names (the @JvmField aliases
 * below and the alias parameters of [copy]). Fields 16 to 18 hold the app.theme InterfaceStyle,
 * ThemeMode and ThemeAccent constants (typed Any here: those enums belong to the theme code).
 */
class ImageSettingsState(
    /** 0 */ @JvmField val configurations: List<CustomProviderConfig>,
    /** 1 */ @JvmField val selectedId: String,
    /** 2 */ @JvmField val providers: List<Any?>,
    /** 3 */ @JvmField val providerLabel: String,
    /** 4 */ @JvmField val baseUrl: String,
    /** 5 */ @JvmField val apiKey: String,
    /** 6 */ @JvmField val model: String,
    /** 7 */ @JvmField val requestOverrides: OpenAiCompatibilitySettings,
    /** 8 */ @JvmField val headersOverride: String,
    /** 9 */ @JvmField val bodyOverride: String,
    /** 10 */ @JvmField val providerStatus: ProviderStatus?,
    /** 11 */ @JvmField val isLoading: Boolean,
    /** 12 */ @JvmField val modelNames: List<String>,
    /** 13 */ @JvmField val activePresetId: Map<String, String>,
    /** 14 */ @JvmField val presets: List<GenerationPreset>,
    /** 15 */ @JvmField val personas: List<Persona>,
    /** 16 */ @JvmField val interfaceStyle: Any,
    /** 17 */ @JvmField val themeMode: Any,
    /** 18 */ @JvmField val themeAccent: Any,
    /** 19 */ @JvmField val chatBubbleAlpha: Float,
    /** 20 */ @JvmField val chatFontSizeSp: Int,
    /** 21 */ @JvmField val language: String,
    /** 22 */ @JvmField val isSaving: Boolean,
    /** 23 */ @JvmField val statusMessage: String?,
    /** 24 */ @JvmField val errorMessage: String?,
    /** 25 */ @JvmField val secrets: List<String>,
    /** 26 */ @JvmField val comfyUiBaseUrl: String,
    /** 27 */ @JvmField val comfyUiModel: String,
    /** 28 */ @JvmField val comfyUiSettings: ComfyUiSettings,
    /** 29 */ @JvmField val comfyStatus: ProviderStatus?,
    /** 30 */ @JvmField val comfyTestInFlight: Boolean,
    /** 31 */ @JvmField val comfyAvailableModels: List<String>,
    /** 32 */ @JvmField val imageProviderId: String,
    /** 33 */ @JvmField val novelAiApiKey: String,
    /** 34 */ @JvmField val novelAiRelayApiKey: String,
    /** 35 */ @JvmField val novelAiSettings: NovelAiImageSettings,
    /** 36 */ @JvmField val novelAiStatus: ProviderStatus?,
    /** 37 */ @JvmField val novelAiTestInFlight: Boolean,
) {
    // Same list as configurations, also readable as customConfigs. In copy, a non-null
    // customProviders replaces configurations; copy has no customConfigs parameter.
    @JvmField val customProviders: List<CustomProviderConfig> = configurations
    @JvmField val customConfigs: List<CustomProviderConfig> = configurations
    // Alias of selectedId. A non-null providerId passed to copy replaces selectedId.
    @JvmField val providerId: String = selectedId
    /** The preset-format effect (BackendKindResolver) maps the selected provider id to its preset category under this name. */
    @JvmField val backend: String = selectedId
    /** The settings body (ProviderSettingsContent) shows only a progress indicator while loading with no providers yet. */
    @JvmField val items: List<Any?> = providers
    // Alias of apiKey. A non-null secretValue passed to copy replaces apiKey.
    @JvmField val secretValue: String = apiKey
    /** The advanced form (app.character.SettingsContentLambda case 5) reads the overrides and their JSON texts under these names. */
    @JvmField val compatibility: OpenAiCompatibilitySettings = requestOverrides
    // Both JSON text aliases mirror headersOverride and bodyOverride. copy has no parameters under
    // these names, so changes go through the primary names.
    @JvmField val extraHeadersJson: String = headersOverride
    @JvmField val extraBodyJson: String = bodyOverride
    /** The model field's dropdown icon shows only when the provider test fetched model names (SettingsContentLambda case 6). */
    @JvmField val entries: List<String> = modelNames
    /** The provider form's base URL field (SettingsLambda kind 11) reads it under this name. */
    @JvmField val extensionInput: String = baseUrl
    /** The model picker filters the model names by the typed model (ProviderDropdownContent). */
    @JvmField val searchText: String = model
    /** The provider form's test and save buttons are disabled while it loads (SettingsLambda). */
    @JvmField val extensionBusy: Boolean = isLoading
    // loading and busy mirror isLoading, as extensionBusy does. In copy a non-null loading wins,
    // then busy, then isLoading, so copy(isLoading = true, busy = false) yields false.
    @JvmField val loading: Boolean = isLoading
    @JvmField val busy: Boolean = isLoading
    // In copy a non-null activePresets replaces activePresetId.
    @JvmField val activePresets: Map<String, String> = activePresetId
    // Both theme aliases hold themeAccent (field 18), not themeMode. In copy themeTone wins over
    // paletteStyle, which wins over themeAccent.
    @JvmField val themeTone: Any = themeAccent
    @JvmField val paletteStyle: Any = themeAccent
    // Alias of chatFontSizeSp. A non-null textSize passed to copy replaces it.
    @JvmField val textSize: Int = chatFontSizeSp
    // message and successMessage both hold statusMessage. copy defaults these two parameters to
    // the current message rather than to null, and uses one only when it differs from that current
    // value.
    @JvmField val message: String? = statusMessage
    @JvmField val successMessage: String? = statusMessage
    // Alias of errorMessage. copy uses error only when it differs from the current errorMessage,
    // so copy(errorMessage = null) clears the error while error keeps its default.
    @JvmField val error: String? = errorMessage
    // In copy a non-null secretIds replaces secrets.
    @JvmField val secretIds: List<String> = secrets
    // comfyBaseUrl and comfyUrl mirror comfyUiBaseUrl. copy tries comfyBaseUrl, then comfyUrl,
    // then comfyUiBaseUrl.
    @JvmField val comfyBaseUrl: String = comfyUiBaseUrl
    @JvmField val comfyUrl: String = comfyUiBaseUrl
    // Alias of comfyStatus. copy takes comfyDetailStatus only when it differs from the current
    // comfyStatus.
    @JvmField val comfyDetailStatus: ProviderStatus? = comfyStatus
    // checkingComfy and comfyBusy mirror comfyTestInFlight. copy checks them in that order before
    // falling back to comfyTestInFlight.
    @JvmField val checkingComfy: Boolean = comfyTestInFlight
    @JvmField val comfyBusy: Boolean = comfyTestInFlight
    // In copy a non-null comfyOptions replaces comfyAvailableModels. OptionsMenuContent lists this
    // under the ComfyUI model field.
    @JvmField val comfyOptions: List<String> = comfyAvailableModels
    // Both names hold imageProviderId. copy tries activeProvider, then imageProvider, then
    // imageProviderId.
    @JvmField val activeProvider: String = imageProviderId
    @JvmField val imageProvider: String = imageProviderId
    // Both aliases hold novelAiApiKey. copy tries novelAiToken, then novelAiPassword, then
    // novelAiApiKey.
    @JvmField val novelAiToken: String = novelAiApiKey
    @JvmField val novelAiPassword: String = novelAiApiKey
    // Both aliases hold novelAiRelayApiKey. copy tries novelAiAlternateToken, then
    // novelAiRelayToken, then novelAiRelayApiKey.
    @JvmField val novelAiAlternateToken: String = novelAiRelayApiKey
    @JvmField val novelAiRelayToken: String = novelAiRelayApiKey
    // Three more names for novelAiSettings. copy tries novelAi, novelAiImageSettings and
    // novelAiRelay in that order, then novelAiSettings.
    @JvmField val novelAi: NovelAiImageSettings = novelAiSettings
    @JvmField val novelAiImageSettings: NovelAiImageSettings = novelAiSettings
    @JvmField val novelAiRelay: NovelAiImageSettings = novelAiSettings
    // Alias of novelAiStatus. As with the ComfyUI status, copy uses it only when it differs from
    // the current novelAiStatus.
    @JvmField val novelAiDetailStatus: ProviderStatus? = novelAiStatus
    // checkingNovelAi and novelAiImageBusy mirror novelAiTestInFlight. copy tries them in that
    // order before novelAiTestInFlight.
    @JvmField val checkingNovelAi: Boolean = novelAiTestInFlight
    @JvmField val novelAiImageBusy: Boolean = novelAiTestInFlight
    /**
     * SettingsScreen's scroll effect key: false until the provider list is loaded, so the jump to the
     * requested item runs again once the list it scrolls through has its provider rows.
     */
    @JvmField val jumpToProviders: Boolean = providers.isNotEmpty()
    /** The model picker's entries: the model names the provider test fetched (ApplyConfigTask), each its own title and id. */
    val models: List<ModelChoice> get() = modelNames.map { ModelChoice(it) }

    /** One model of the picker; the id is what SettingsViewModel.setModel stores. */
    class ModelChoice(private val name: String) {
        /**
         * Title and id are the same name, so the text shown in the picker is exactly the value
         * handed on as the id.
         */
        fun title(): String = name
        fun id(): String = name
    }

    // Each constructor slot takes the first alias that was set, else its primary parameter. A
    // nullable alias counts as set when non-null. The message and status aliases default to the
    // current values, so they count as set only when they differ from them. With statusMessage
    // "Saved": copy(message = null) gives null; copy(statusMessage = "A", message = "B") gives
    // "B"; copy(statusMessage = "A") gives "A". When an alias and its primary are both set, the
    // alias wins.
    fun copy(
        configurations: List<CustomProviderConfig> = this.configurations,
        customProviders: List<CustomProviderConfig>? = null,
        selectedId: String = this.selectedId,
        providerId: String? = null,
        providers: List<Any?> = this.providers,
        providerLabel: String = this.providerLabel,
        baseUrl: String = this.baseUrl,
        apiKey: String = this.apiKey,
        secretValue: String? = null,
        model: String = this.model,
        requestOverrides: OpenAiCompatibilitySettings = this.requestOverrides,
        headersOverride: String = this.headersOverride,
        bodyOverride: String = this.bodyOverride,
        providerStatus: ProviderStatus? = this.providerStatus,
        isLoading: Boolean = this.isLoading,
        loading: Boolean? = null,
        busy: Boolean? = null,
        modelNames: List<String> = this.modelNames,
        activePresetId: Map<String, String> = this.activePresetId,
        activePresets: Map<String, String>? = null,
        presets: List<GenerationPreset> = this.presets,
        personas: List<Persona> = this.personas,
        interfaceStyle: Any = this.interfaceStyle,
        themeMode: Any = this.themeMode,
        themeAccent: Any = this.themeAccent,
        themeTone: Any? = null,
        paletteStyle: Any? = null,
        chatBubbleAlpha: Float = this.chatBubbleAlpha,
        chatFontSizeSp: Int = this.chatFontSizeSp,
        textSize: Int? = null,
        language: String = this.language,
        isSaving: Boolean = this.isSaving,
        statusMessage: String? = this.statusMessage,
        message: String? = this.statusMessage,
        successMessage: String? = this.statusMessage,
        errorMessage: String? = this.errorMessage,
        error: String? = this.errorMessage,
        secrets: List<String> = this.secrets,
        secretIds: List<String>? = null,
        comfyUiBaseUrl: String = this.comfyUiBaseUrl,
        comfyBaseUrl: String? = null,
        comfyUrl: String? = null,
        comfyUiModel: String = this.comfyUiModel,
        comfyUiSettings: ComfyUiSettings = this.comfyUiSettings,
        comfyStatus: ProviderStatus? = this.comfyStatus,
        comfyDetailStatus: ProviderStatus? = this.comfyStatus,
        comfyTestInFlight: Boolean = this.comfyTestInFlight,
        checkingComfy: Boolean? = null,
        comfyBusy: Boolean? = null,
        comfyAvailableModels: List<String> = this.comfyAvailableModels,
        comfyOptions: List<String>? = null,
        imageProviderId: String = this.imageProviderId,
        activeProvider: String? = null,
        imageProvider: String? = null,
        novelAiApiKey: String = this.novelAiApiKey,
        novelAiToken: String? = null,
        novelAiPassword: String? = null,
        novelAiRelayApiKey: String = this.novelAiRelayApiKey,
        novelAiAlternateToken: String? = null,
        novelAiRelayToken: String? = null,
        novelAiSettings: NovelAiImageSettings = this.novelAiSettings,
        novelAi: NovelAiImageSettings? = null,
        novelAiImageSettings: NovelAiImageSettings? = null,
        novelAiRelay: NovelAiImageSettings? = null,
        novelAiStatus: ProviderStatus? = this.novelAiStatus,
        novelAiDetailStatus: ProviderStatus? = this.novelAiStatus,
        novelAiTestInFlight: Boolean = this.novelAiTestInFlight,
        checkingNovelAi: Boolean? = null,
        novelAiImageBusy: Boolean? = null,
    ): ImageSettingsState = ImageSettingsState(
        customProviders ?: configurations,
        providerId ?: selectedId,
        providers,
        providerLabel,
        baseUrl,
        secretValue ?: apiKey,
        model,
        requestOverrides,
        headersOverride,
        bodyOverride,
        providerStatus,
        loading ?: busy ?: isLoading,
        modelNames,
        activePresets ?: activePresetId,
        presets,
        personas,
        interfaceStyle,
        themeMode,
        themeTone ?: paletteStyle ?: themeAccent,
        chatBubbleAlpha,
        textSize ?: chatFontSizeSp,
        language,
        isSaving,
        if (successMessage != this.statusMessage) successMessage else if (message != this.statusMessage) message else statusMessage,
        if (error != this.errorMessage) error else errorMessage,
        secretIds ?: secrets,
        comfyBaseUrl ?: comfyUrl ?: comfyUiBaseUrl,
        comfyUiModel,
        comfyUiSettings,
        if (comfyDetailStatus != this.comfyStatus) comfyDetailStatus else comfyStatus,
        checkingComfy ?: comfyBusy ?: comfyTestInFlight,
        comfyOptions ?: comfyAvailableModels,
        activeProvider ?: imageProvider ?: imageProviderId,
        novelAiToken ?: novelAiPassword ?: novelAiApiKey,
        novelAiAlternateToken ?: novelAiRelayToken ?: novelAiRelayApiKey,
        novelAi ?: novelAiImageSettings ?: novelAiRelay ?: novelAiSettings,
        if (novelAiDetailStatus != this.novelAiStatus) novelAiDetailStatus else novelAiStatus,
        checkingNovelAi ?: novelAiImageBusy ?: novelAiTestInFlight,
    )

    // Prints only six fields, so keys, secrets, overrides and lists never appear in the text. A
    // field must be added here to show up in it.
    override fun toString(): String = "ImageSettingsState(selectedId=$selectedId, model=$model, isLoading=$isLoading, statusMessage=$statusMessage, errorMessage=$errorMessage, imageProviderId=$imageProviderId)"

    // @JvmStatic together with @JvmName makes Java callers see copyMasked as the static
    // ImageSettingsState.copy$default.
    companion object {
        /** Java form of [copy]: field n keeps its value when bit n of [keep0] (n < 32) or bit n-32 of [keep1] is set. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            s: ImageSettingsState,
            configurations: Any?,
            selectedId: Any?,
            providers: Any?,
            providerLabel: Any?,
            baseUrl: Any?,
            apiKey: Any?,
            model: Any?,
            requestOverrides: Any?,
            headersOverride: Any?,
            bodyOverride: Any?,
            providerStatus: Any?,
            isLoading: Boolean,
            modelNames: Any?,
            activePresetId: Any?,
            presets: Any?,
            personas: Any?,
            interfaceStyle: Any?,
            themeMode: Any?,
            themeAccent: Any?,
            chatBubbleAlpha: Float,
            chatFontSizeSp: Int,
            language: Any?,
            isSaving: Boolean,
            statusMessage: Any?,
            errorMessage: Any?,
            secrets: Any?,
            comfyUiBaseUrl: Any?,
            comfyUiModel: Any?,
            comfyUiSettings: Any?,
            comfyStatus: Any?,
            comfyTestInFlight: Boolean,
            comfyAvailableModels: Any?,
            imageProviderId: Any?,
            novelAiApiKey: Any?,
            novelAiRelayApiKey: Any?,
            novelAiSettings: Any?,
            novelAiStatus: Any?,
            novelAiTestInFlight: Boolean,
            keep0: Int,
            keep1: Int,
        ): ImageSettingsState {
            // Bits 0 to 31 of keep0 cover fields 0 to 31, and bits 0 to 5 of keep1 cover fields 32
            // to 37; higher keep1 bits are never read. To change only model (field 6), pass keep0
            // = 0xFFFFFFBF and keep1 = 0x3F: every other slot then comes from s. A cleared bit
            // means the argument must already have the field's type. A wrong type fails the cast,
            // and null in a non-null String or list slot throws.
            fun keep(n: Int) = if (n < 32) keep0 and (1 shl n) != 0 else keep1 and (1 shl (n - 32)) != 0
            // The list and map casts check only the outer type, not element types. A list with the
            // wrong element type therefore fails later, where an element is read.
            @Suppress("UNCHECKED_CAST")
            return ImageSettingsState(
                if (keep(0)) s.configurations else configurations as List<CustomProviderConfig>,
                if (keep(1)) s.selectedId else selectedId as String,
                if (keep(2)) s.providers else providers as List<Any?>,
                if (keep(3)) s.providerLabel else providerLabel as String,
                if (keep(4)) s.baseUrl else baseUrl as String,
                if (keep(5)) s.apiKey else apiKey as String,
                if (keep(6)) s.model else model as String,
                if (keep(7)) s.requestOverrides else requestOverrides as OpenAiCompatibilitySettings,
                if (keep(8)) s.headersOverride else headersOverride as String,
                if (keep(9)) s.bodyOverride else bodyOverride as String,
                if (keep(10)) s.providerStatus else providerStatus as ProviderStatus?,
                if (keep(11)) s.isLoading else isLoading,
                if (keep(12)) s.modelNames else modelNames as List<String>,
                if (keep(13)) s.activePresetId else activePresetId as Map<String, String>,
                if (keep(14)) s.presets else presets as List<GenerationPreset>,
                if (keep(15)) s.personas else personas as List<Persona>,
                if (keep(16)) s.interfaceStyle else interfaceStyle as Any,
                if (keep(17)) s.themeMode else themeMode as Any,
                if (keep(18)) s.themeAccent else themeAccent as Any,
                if (keep(19)) s.chatBubbleAlpha else chatBubbleAlpha,
                if (keep(20)) s.chatFontSizeSp else chatFontSizeSp,
                if (keep(21)) s.language else language as String,
                if (keep(22)) s.isSaving else isSaving,
                if (keep(23)) s.statusMessage else statusMessage as String?,
                if (keep(24)) s.errorMessage else errorMessage as String?,
                if (keep(25)) s.secrets else secrets as List<String>,
                if (keep(26)) s.comfyUiBaseUrl else comfyUiBaseUrl as String,
                if (keep(27)) s.comfyUiModel else comfyUiModel as String,
                if (keep(28)) s.comfyUiSettings else comfyUiSettings as ComfyUiSettings,
                if (keep(29)) s.comfyStatus else comfyStatus as ProviderStatus?,
                if (keep(30)) s.comfyTestInFlight else comfyTestInFlight,
                if (keep(31)) s.comfyAvailableModels else comfyAvailableModels as List<String>,
                if (keep(32)) s.imageProviderId else imageProviderId as String,
                if (keep(33)) s.novelAiApiKey else novelAiApiKey as String,
                if (keep(34)) s.novelAiRelayApiKey else novelAiRelayApiKey as String,
                if (keep(35)) s.novelAiSettings else novelAiSettings as NovelAiImageSettings,
                if (keep(36)) s.novelAiStatus else novelAiStatus as ProviderStatus?,
                if (keep(37)) s.novelAiTestInFlight else novelAiTestInFlight,
            )
        }
    }
}
