package app.settings.ui;

/**
 * The content of a test button in the image and provider settings (SettingsLambda): a small
 * progress indicator while the test runs, else the button's text. kind picks the busy flag: 1 the
 * NovelAI test (novelAiImageBusy), 4 the ComfyUI test (comfyBusy), 6 the provider test
 * (extensionBusy).
 */
public final class BusyButtonContent implements I2.f_2 {
    public final int kind;
    public final ImageSettingsState uiState;

    public BusyButtonContent(ImageSettingsState uiState, int kind) {
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override
    public final Object f(Object rowScope, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        boolean busy;
        switch (this.kind) {
            case 1:
                busy = this.uiState.novelAiImageBusy;
                break;
            case 4:
                busy = this.uiState.comfyBusy;
                break;
            default:
                busy = this.uiState.extensionBusy;
                break;
        }
        if (busy) {
            K.e3.a(androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 18), 0L, 2.0f, 0L, 0, composer, 54, 28);
        } else {
            guide.ShellUi.Label.ofKey("settings_test_connection").invoke(composer, changed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
