/*
 * Runs one ExtensionViewModel action chosen by the index fixed at construction, so one class can
 * serve as many no-argument callbacks. Calling a() acts on owner and returns kotlin.Unit.INSTANCE.
 * Indexes 0, 4 and 6 call resetPermissions, 3 and 5 pass the DEFAULT TavernHelper and EJS
 * settings, 2 reloads extensions, and 7 clears the prompt debug snapshot on the host and then in
 * the published UI state.
 */
package app.debug;

import app.ralbelix.core.extension.EjsTemplateSettings;
import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.extension.TavernHelperSettings;

public final class ExtensionActionRunnable implements I2.a {
    public final int index;
    public final ExtensionViewModel owner;

    public ExtensionActionRunnable(ExtensionViewModel extensionViewModel, int i) {
        this.index = i;
        this.owner = extensionViewModel;
    }

    @Override
    public final Object a() {
        // Any index outside 0 to 7 falls to the default branch, which calls clearStatus as index 1
        // does.
        switch (this.index) {
            case 0:
                this.owner.resetPermissions();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.owner.clearStatus();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.owner.loadExtensions();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.owner.updateTavernHelperSettings(TavernHelperSettings.DEFAULT);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.owner.resetPermissions();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.owner.updateEjsSettings(EjsTemplateSettings.DEFAULT);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.owner.resetPermissions();
                return kotlin.Unit.INSTANCE;
            case 7: {
                ExtensionViewModel viewModel = this.owner;
                ((ExtensionHost) viewModel.extensionHost).promptDebug.snapshot = null;
                kotlinx.coroutines.flow.MutableStateFlow state = viewModel.uiState;
                Object current;
                ExtensionsUiState uiState;
                // Drop the prompt debug snapshot from the state, retrying until the update is not raced.
                do {
                    Object value;
                    // Each pass rereads the value, so the copy is built from the latest state.
                    // Runtime mask 7 is 1 + 2 + 4, so loaded ids, statuses and logs are kept from
                    // uiState.runtime. Bit 8 is clear, so the null argument becomes the new
                    // promptDebugSnapshot.
                    current = value = state.getValue();
                    uiState = (ExtensionsUiState) value;
                } while (!state.compareAndSet(current,
                        ExtensionsUiState.copy(uiState, null, null, null, false, null, null, null,
                                ExtensionRuntimeOverview.copy(uiState.runtime, null, null, null, null, 7),
                                null, null, null, 1919)));
                return kotlin.Unit.INSTANCE;
            }
            default:
                this.owner.clearStatus();
                return kotlin.Unit.INSTANCE;
        }
    }
}
