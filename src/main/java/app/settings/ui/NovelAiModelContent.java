package app.settings.ui;

/** The NovelAI model row of the image settings: a field with the model name; a change is stored in the NovelAI settings. */
public final class NovelAiModelContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ImageSettingsState state;
    public final SettingsViewModel viewModel;

    public NovelAiModelContent(ImageSettingsState state, SettingsViewModel viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 0x11) == 16 && c.B()) {
            c.O();
            return kotlin.Unit.INSTANCE;
        }
        SettingsViewModel vm = viewModel;
        kotlin.jvm.functions.Function1<Object, Object> onChange = value -> {
            // copy$default keeps every field but model (field 6).
            vm.updateNovelAiSettings(s -> app.ralbelix.core.provider.NovelAiImageSettings.copy$default((app.ralbelix.core.provider.NovelAiImageSettings) s,
                    false, null, null, null, null, null, (String) value, null, null, 0, 0.0d, 0, 0, 0L, false, false, false, false, false, 0.0d, null, null, 4194239));
            return kotlin.Unit.INSTANCE;
        };
        K.U2_2.a(state.novelAiSettings.model, onChange, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), false, false, null,
                guide.ShellUi.Label.ofKey("settings_novelai_model"), null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                c, 0, 0, 0x1ffff8);
        return kotlin.Unit.INSTANCE;
    }
}
