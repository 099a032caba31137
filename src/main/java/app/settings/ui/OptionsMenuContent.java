/*
 * Composes the ComfyUI model box from a state snapshot and the view model. The field always shows
 * uiState.comfyUiModel. Both its text callback and every menu item push a string through
 * updateComfyUiText, so a new value appears only once a new state is composed. The shared expanded
 * state decides whether the menu shows; the dismiss handler and each item click set it false, and
 * nothing here sets it true.
 */
package app.settings.ui;

import java.util.Iterator;

/**
 * The content of an exposed dropdown box in the image settings (SettingsLambda kind 6, with kind 1
 * here: the ComfyUI model): a read-only field showing the chosen model, anchoring a menu of the
 * models the ComfyUI test listed (comfyOptions). Picking one stores it (updateComfyUiText) and
 * closes the menu.
 */
public final class OptionsMenuContent implements I2.f_2 {
    public final int kind;
    public final ImageSettingsState uiState;
    public final SettingsViewModel viewModel;
    public final N.a0_2 expanded;

    public OptionsMenuContent(ImageSettingsState uiState, SettingsViewModel viewModel, N.a0_2 expanded, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.expanded = expanded;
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
        final SettingsViewModel settingsViewModel = this.viewModel;
        Z.q_2 anchor = K.Z0_2.b(boxScope, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), "PrimaryNotEditable");
        // Typed text goes to the same updateComfyUiText call as a menu pick.
        K.U2_2.a(this.uiState.comfyUiModel, (I2.c_2) text -> {
            settingsViewModel.updateComfyUiText((String) text);
            return kotlin.Unit.INSTANCE;
        }, anchor, true, true, null,
                SettingsComposables.comfyModelLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                composer, 0, 0, 0);
        // Closes the menu when it is dismissed without a pick, leaving the model unchanged.
        I2.a onDismiss = () -> {
            expandedState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        boxScope.a((Boolean) expandedState.getValue(), onDismiss, null, null, false, null, 0L, 0.0f, 0.0f,
                (I2.f_2) (scope, menuComposer, menuChanged) -> {
                    // Items are built from comfyOptions each time the menu content runs; an empty
                    // list adds no items.
                    Iterator it = this.uiState.comfyOptions.iterator();
                    while (it.hasNext()) {
                        // Each click lambda captures its own option, so a pick stores that row's
                        // string and then closes the menu.
                        final String option = (String) it.next();
                        I2.a onClick = () -> {
                            settingsViewModel.updateComfyUiText(option);
                            expandedState.setValue(Boolean.FALSE);
                            return kotlin.Unit.INSTANCE;
                        };
                        K.o_2.b(new guide.ShellUi.Label(option), onClick, null, null, null, true, null, null, (N.p_2) menuComposer, 0, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                },
                composer, 48, 0);
        return kotlin.Unit.INSTANCE;
    }
}
