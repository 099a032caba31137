package settings;

import guide.ShellUi;

/**
 * Labels of the preset editor's generation fields (app.character.CreationContent kind 2), in their order on the
 * screen: the name, temperature and top P side by side, the seed, the context and the reply token limits
 * (the states they edit are the ones Constants.buildPreset reads).
 */
public final class PromptFieldLabels {
    private PromptFieldLabels() {}

    public static final ShellUi.Label firstLabel = ShellUi.Label.ofKey("shell_preset_name");
    public static final ShellUi.Label secondLabel = ShellUi.Label.ofKey("shell_preset_temperature");
    public static final ShellUi.Label thirdLabel = ShellUi.Label.ofKey("shell_preset_top_p");
    public static final ShellUi.Label fourthLabel = ShellUi.Label.ofKey("shell_preset_seed");
    public static final ShellUi.Label fifthLabel = ShellUi.Label.ofKey("shell_preset_max_context");
    public static final ShellUi.Label sixthLabel = ShellUi.Label.ofKey("shell_preset_max_tokens");
}
