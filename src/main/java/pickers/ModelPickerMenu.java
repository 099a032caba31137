package pickers;

import app.settings.ui.ImageSettingsState;
import app.settings.ui.SettingsComposables;
import app.settings.ui.SettingsViewModel;

import java.util.Iterator;
import java.util.List;

/**
 * The content of the model picker's exposed dropdown box (SettingsLambda kind 12): an editable
 * field holding the model (typing stores it through setModel and opens the menu), anchoring a
 * menu of the shown names, the model names narrowed by the typed model. The menu is open while
 * expanded is true and there is a name to show; picking a name stores it and closes the menu.
 */
public final class ModelPickerMenu implements I2.f_2 {
    public final ImageSettingsState uiState;
    public final SettingsViewModel viewModel;
    public final List modelNames;
    public final List shownNames;
    public final N.a0_2 expanded;

    public ModelPickerMenu(ImageSettingsState uiState, SettingsViewModel viewModel, List modelNames, List shownNames, N.a0_2 expanded) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.modelNames = modelNames;
        this.shownNames = shownNames;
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
        Z.q_2 anchor = K.Z0_2.b(boxScope, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), "PrimaryEditable");
        I2.c_2 onValueChange = text -> {
            settingsViewModel.setModel((String) text);
            expandedState.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        K.U2_2.a(this.uiState.model, onValueChange, anchor, true, false, null, SettingsComposables.modelLabel, null, null, null,
                null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        I2.a onDismiss = () -> {
            expandedState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        boolean open = (Boolean) expandedState.getValue() && !this.shownNames.isEmpty();
        boxScope.a(open, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f,
                (I2.f_2) (scope, menuComposer, menuChanged) -> {
                    Iterator it = this.shownNames.iterator();
                    while (it.hasNext()) {
                        final String name = (String) it.next();
                        I2.a onClick = () -> {
                            settingsViewModel.setModel(name);
                            expandedState.setValue(Boolean.FALSE);
                            return kotlin.Unit.INSTANCE;
                        };
                        K.o_2.b(new guide.ShellUi.Label(name), onClick, null, null, null, true, null, null, (N.p_2) menuComposer, 0, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                },
                composer, 48, 0);
        return kotlin.Unit.INSTANCE;
    }
}
