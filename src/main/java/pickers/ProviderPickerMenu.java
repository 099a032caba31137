package pickers;

import app.settings.ui.ImageSettingsState;
import app.settings.ui.ProviderDropdownContent;
import app.settings.ui.SettingsComposables;
import app.settings.ui.SettingsViewModel;

/**
 * The content of the provider picker's exposed dropdown box (SettingsLambda kind 10): a read-only
 * field showing the selected provider's name, anchoring the provider menu (ProviderDropdownContent
 * in its provider-list role: built-in providers, custom ones, and the new-provider item).
 */
public final class ProviderPickerMenu implements I2.f_2 {
    public final String providerName;
    public final N.a0_2 expanded;
    public final ImageSettingsState uiState;
    public final SettingsViewModel viewModel;

    public ProviderPickerMenu(String providerName, N.a0_2 expanded, ImageSettingsState uiState, SettingsViewModel viewModel) {
        this.providerName = providerName;
        this.expanded = expanded;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        K.Z0_2 boxScope = (K.Z0_2) scopeArg;
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x13) == 18 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        final N.a0_2 expandedState = this.expanded;
        Z.q_2 anchor = K.Z0_2.b(boxScope, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), "PrimaryNotEditable");
        // read-only: the value only changes through the menu
        I2.c_2 onValueChange = text -> kotlin.Unit.INSTANCE;
        K.U2_2.a(this.providerName, onValueChange, anchor, true, true, null, SettingsComposables.providerLabel, null, null, null,
                null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        I2.a onDismiss = () -> {
            expandedState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        boxScope.a((Boolean) expandedState.getValue(), onDismiss, null, null, false, null, 0L, 0.0f, 0.0f,
                V.b_2.b(-1297018414, new ProviderDropdownContent(this.uiState, this.viewModel, expandedState, 2), composer),
                composer, 48, 0);
        return kotlin.Unit.INSTANCE;
    }
}
