package app.settings.ui;

/**
 * A test result row of the settings list, added only while its status is set: kind 5 the ComfyUI status, kind 2
 * the NovelAI status, kind 7 (any other) the chat provider's. Shows the status message in the success colour when
 * the service answered, else in the error colour.
 */
public final class StatusMessageContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ImageSettingsState state;
    public final int kind;

    public StatusMessageContent(ImageSettingsState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 0x11) == 16 && c.B()) {
            c.O();
            return kotlin.Unit.INSTANCE;
        }
        app.ralbelix.core.provider.ProviderStatus status = kind == 5 ? state.comfyStatus : kind == 2 ? state.novelAiStatus : state.providerStatus;
        if (status != null) {
            material.AppColorScheme colors = (material.AppColorScheme) c.k(K.t0_2.a);
            K.A4.b(status.message, androidx.compose.foundation.layout.a.l(Z.n_2.a, 0.0f, 4, 1), status.available ? colors.success : colors.error,
                    0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131064);
        }
        return kotlin.Unit.INSTANCE;
    }
}
