package app.settings.ui;

import app.ralbelix.core.provider.ProviderStatus;

/**
 * Small texts of the settings fields, read from the state they are built over. kind 0: the NovelAI
 * token field's label, by whether the relay is used (SecretFieldLambda case 2); kind 1: that
 * field's supporting text, the last NovelAI test result; kind 2: the model field's supporting
 * text, the last provider test result (ProviderDropdownContent). A missing result shows nothing.
 */
public final class SummarizeContinuation implements I2.e_2 {
    public final int kind;
    public final ImageSettingsState state;

    public SummarizeContinuation(ImageSettingsState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        if (!guide.ShellUi.mustRun(composerArg, changedArg)) {
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                guide.ShellUi.text(guide.ShellUi.string(this.state.novelAiRelay.enabled ? "settings_novelai_relay_token" : "settings_novelai_token"), composerArg);
                break;
            case 1:
                showStatus(this.state.novelAiStatus, composerArg);
                break;
            default:
                showStatus(this.state.providerStatus, composerArg);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void showStatus(ProviderStatus status, Object composer) {
        if (status != null && status.message != null) {
            guide.ShellUi.text(status.message, composer);
        }
    }
}
