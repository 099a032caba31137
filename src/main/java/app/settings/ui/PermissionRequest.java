package app.settings.ui;

import app.ralbelix.core.provider.ProviderStatus;

/**
 * A merged composable lambda: kinds 0 and 1 are the content of ImageSettingsContent's status surfaces (the
 * NovelAI status, 0, and its detail status, 1): the status message, padded inside the coloured surface.
 */
public final class PermissionRequest implements I2.e_2 {
    public final ProviderStatus status;
    public final int kind;

    public PermissionRequest(ProviderStatus status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            K.A4.b(this.status.message, androidx.compose.foundation.layout.a.j(Z.n_2.a, 12), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131066);
        }
        return kotlin.Unit.INSTANCE;
    }
}
