/*
 * Click handler that passes a stored string to SettingsViewModel or its provider repository, then
 * resets a shared a0_2 state; kind picks the target. Kinds 0 to 2 call a view-model method and set
 * the state to FALSE, while any other kind launches a DeleteProviderJob and sets the state to
 * null.
 */
package app.settings.ui;

import N.a0_2;
import app.repository.CharacterRepository;
import app.script.ExtensionLogFilter;
import app.ralbelix.preset.DeleteProviderJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action for a setting value; {@link #kind} selects what is done with it.
 */
public final class SelectSettingAction implements Function0 {
    public final SettingsViewModel viewModel;
    public final String settingValue;
    public final a0_2 selectedState;

    /**
     * Only 0, 1 and 2 have their own cases; every other value runs the provider-deletion branch.
     */
    public final int kind;

    public SelectSettingAction(SettingsViewModel settingsVm, String settingValue, a0_2 state, int kind) {
        this.kind = kind;
        this.viewModel = settingsVm;
        this.settingValue = settingValue;
        this.selectedState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The value is wrapped in an ExtensionLogFilter built with 29 before it reaches
                // the view model; SettingsDropdownContent creates actions of this kind.
                this.viewModel.updateNovelAiSettings(new ExtensionLogFilter(29, this.settingValue));
                this.selectedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.selectValue(this.settingValue);
                this.selectedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.applyValue(this.settingValue);
                this.selectedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                SettingsViewModel viewModel = this.viewModel;
                CharacterRepository repository = viewModel.providerController;
                DeleteProviderJob job = new DeleteProviderJob(repository, this.settingValue, null);
                // Run the job in the repository's coroutine scope
                U2.y_2.s((kotlinx.coroutines.CoroutineScope) repository.scope, null, null, job, 3);
                // Unlike the other kinds this writes null, not FALSE, so readers of selectedState
                // must handle both values.
                this.selectedState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
