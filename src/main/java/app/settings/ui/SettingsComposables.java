package app.settings.ui;

/**
 * Five shared instances, built once at class load, each with its own fixed int key. No screen reads
 * them (their SettingsGroupD bodies exist nowhere): each shows a label under a neutral string name.
 */
public abstract class SettingsComposables {
    public static final V.a firstLambda = new V.a(guide.ShellUi.Label.ofKey("settings_composables_first"), false, -246737993);
    public static final V.a secondLambda = new V.a(guide.ShellUi.Label.ofKey("settings_composables_second"), false, -359802912);
    public static final V.a thirdLambda = new V.a(guide.ShellUi.Label.ofKey("settings_composables_third"), false, -1814128193);
    public static final V.a fourthLambda = new V.a(guide.ShellUi.Label.ofKey("settings_composables_fourth"), false, 1026513822);
    public static final V.a fifthLambda = new V.a(guide.ShellUi.Label.ofKey("settings_composables_fifth"), false, -1935147654);
    /** The backup section's buttons (ScreenContentLambda2 kind 11): export, then import. */
    public static final V.a firstButtonContent = new V.a(guide.ShellUi.Label.ofKey("settings_backup_export"), false, -1018340283);
    public static final V.a secondButtonContent = new V.a(guide.ShellUi.Label.ofKey("settings_backup_import"), false, 1645018462);
    /** The space that closes the settings list (SettingsListContent, tab 3). */
    public static final SettingsListItems bottomSpacer = SettingsListItems.BOTTOM_SPACE;
    /** The image settings items (SettingsLambda): engine chips, NovelAI relay fields and buttons, ComfyUI fields. */
    public static final V.a comfyUiChipLabel = label("settings_image_chip_comfyui", 1049516640);
    public static final V.a novelAiChipLabel = label("settings_image_chip_novelai", 1049516641);
    public static final V.a extraOptionsToggleContent = label("settings_novelai_relay_paths", 1049516642);
    public static final V.a firstExtraOptionLabel = label("settings_novelai_generate_path", 1049516643);
    public static final V.a firstExtraOptionPlaceholder = label("settings_novelai_generate_path_hint", 1049516644);
    public static final V.a secondExtraOptionLabel = label("settings_novelai_status_path", 1049516645);
    public static final V.a secondExtraOptionPlaceholder = label("settings_novelai_status_path_hint", 1049516646);
    public static final V.a thirdExtraOptionLabel = label("settings_novelai_models_path", 1049516647);
    public static final V.a thirdExtraOptionPlaceholder = label("settings_novelai_models_path_hint", 1049516648);
    public static final V.a mainOptionLabel = label("settings_novelai_relay_model", 1049516649);
    public static final V.a mainOptionSupportingText = label("settings_novelai_relay_model_hint", 1049516650);
    public static final V.a novelAiSaveButtonContent = label("settings_novelai_save", 1049516651);
    public static final V.a comfyBaseUrlLabel = label("settings_comfy_base_url", 1049516652);
    public static final V.a comfyBaseUrlPlaceholder = label("settings_comfy_base_url_hint", 1049516653);
    public static final V.a comfyBaseUrlSupportingText = label("settings_comfy_base_url_help", 1049516654);
    public static final V.a comfySaveButtonContent = label("settings_comfy_save", 1049516655);
    public static final V.a standardModeChipLabel = label("settings_novelai_mode_official", 1049516656);
    public static final V.a alternateModeChipLabel = label("settings_novelai_mode_relay", 1049516657);
    public static final V.a baseUrlLabel = label("settings_novelai_relay_base_url", 1049516658);
    public static final V.a baseUrlSupportingText = label("settings_novelai_relay_base_url_help", 1049516659);
    /** The pickers' field labels (OptionsMenuContent, pickers.ModelPickerMenu, pickers.ProviderPickerMenu). */
    public static final V.a comfyModelLabel = label("settings_comfy_model", 1049516663);
    public static final V.a modelLabel = label("settings_model", 1049516664);
    public static final V.a providerLabel = label("settings_provider", 1049516665);

    /** A text read by string key, as a composable content. */
    static V.a label(String key, int hash) {
        return new V.a(guide.ShellUi.Label.ofKey(key), false, hash);
    }

    /**
     * Bodies of ParamDescriptors' lambdas (its static block wraps each in a V.a keyed by the number
     * in the name). No screen reads those lambdas and their bodies exist nowhere: each shows a text
     * under a neutral string name.
     */
    public static final guide.ShellUi.Label block818658820 = guide.ShellUi.Label.ofKey("param_block_818658820");
    public static final guide.ShellUi.Label block611665544 = guide.ShellUi.Label.ofKey("param_block_611665544");
    public static final guide.ShellUi.Label block985021601 = guide.ShellUi.Label.ofKey("param_block_985021601");
    public static final guide.ShellUi.Label block989399510 = guide.ShellUi.Label.ofKey("param_block_989399510");
}
