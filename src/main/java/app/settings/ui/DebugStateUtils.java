/*
 * Holds sixteen static V.a content lambdas, each built once at class load by
 * SettingsComposables.label from a string key and an integer. The integers run one by one from
 * 1049516669 to 1049516684 in field order, and none of them repeats ExtensionStatus's 1049516660
 * to 1049516668. The field names do not follow their keys, so read each field by its key.
 */
package app.settings.ui;

/**
 * Content lambdas of the provider form's model field (ProviderDropdownContent kind 1): its label
 * and its placeholder.
 */
public final class DebugStateUtils {
    public static final V.a iconStart = SettingsComposables.label("settings_model", 1049516669);
    public static final V.a iconEnd = SettingsComposables.label("settings_model_hint", 1049516670);
    /** The NovelAI parameter form (SettingsContent): its save button and its fields' labels and help texts. */
    public static final V.a buttonContent = SettingsComposables.label("settings_novelai_params_save", 1049516671);
    public static final V.a hostLabel = SettingsComposables.label("settings_novelai_steps", 1049516672);
    /**
     * A help text follows its label for steps, seed, CFG rescale and the prompt prefix and suffix.
     * Scale, width and height have only a label.
     */
    public static final V.a hostSupportingText = SettingsComposables.label("settings_novelai_steps_help", 1049516673);
    public static final V.a portLabel = SettingsComposables.label("settings_novelai_scale", 1049516674);
    /**
     * userLabel and passwordLabel carry the width and height keys, and timeoutLabel carries the
     * seed key.
     */
    public static final V.a userLabel = SettingsComposables.label("settings_novelai_width", 1049516675);
    public static final V.a passwordLabel = SettingsComposables.label("settings_novelai_height", 1049516676);
    public static final V.a timeoutLabel = SettingsComposables.label("settings_novelai_seed", 1049516677);
    public static final V.a timeoutSupportingText = SettingsComposables.label("settings_novelai_seed_help", 1049516678);
    public static final V.a proxyHostLabel = SettingsComposables.label("settings_novelai_cfg_rescale", 1049516679);
    public static final V.a proxyHostSupportingText = SettingsComposables.label("settings_novelai_cfg_rescale_help", 1049516680);
    public static final V.a titleLabel = SettingsComposables.label("settings_novelai_prompt_prefix", 1049516681);
    public static final V.a titleSupportingText = SettingsComposables.label("settings_novelai_prompt_prefix_help", 1049516682);
    public static final V.a subtitleLabel = SettingsComposables.label("settings_novelai_prompt_suffix", 1049516683);
    public static final V.a subtitleSupportingText = SettingsComposables.label("settings_novelai_prompt_suffix_help", 1049516684);

    private DebugStateUtils() {
    }
}
