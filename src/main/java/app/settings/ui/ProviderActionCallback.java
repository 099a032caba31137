/*
 * Runs one settings action on the view model when invoked, with the kind fixed at construction
 * choosing which, and every path returns Unit. Kind 4 and the default both read the current
 * ImageSettingsState from providerController's MutableStateFlow. They pass that state and the
 * controller into a task, which is handed to U2.y_2.s together with the controller's scope.
 */
package app.settings.ui;

import app.debug.MappingFunction;
import app.ralbelix.core.provider.ProviderConfig;
import app.ralbelix.preset.ApplyConfigTask;
import app.ralbelix.preset.SubmitStateTask;
import app.repository.CharacterRepository;
import app.ralbelix.creation.CreationKt;

/**
 * Kinds: 0 and 1 select the image engine, 2 and 3 pass MappingFunction 7 or 8 to updateNovelAiSettings, and 4
 * validates and applies. Any other value submits the current state unchecked.
 */
public final class ProviderActionCallback implements I2.a {
    public final int kind;
    public final SettingsViewModel viewModel;

    @Override
    public final Object a() {
        SettingsViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                viewModel.selectImageProvider("comfyui");
                return kotlin.Unit.INSTANCE;

            case 1:
                viewModel.selectImageProvider("novelai-image");
                return kotlin.Unit.INSTANCE;

            case 2:
                MappingFunction mappingFunction = new MappingFunction(7);
                viewModel.updateNovelAiSettings(mappingFunction);
                return kotlin.Unit.INSTANCE;

            case 3:
                MappingFunction mappingFunction2 = new MappingFunction(8);
                viewModel.updateNovelAiSettings(mappingFunction2);
                return kotlin.Unit.INSTANCE;

            case 4:
                // The state is captured once, before validation, so both the config and the task
                // use the value from this moment even if the flow changes afterwards.
                CharacterRepository cR = viewModel.providerController;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = (kotlinx.coroutines.flow.MutableStateFlow) cR.getState();
                ImageSettingsState imageSettingsState = (ImageSettingsState) mutableStateFlow.getValue();

                Object result;
                try {
                    // Any Throwable from buildConfig is wrapped by t2.a.b instead of propagating.
                    // t2.l_2.a then extracts the Throwable again, and null means the result is a
                    // ProviderConfig.
                    result = cR.buildConfig(imageSettingsState);
                } catch (Throwable throwable) {
                    result = t2.a.b(throwable);
                }
                Throwable error = t2.l_2.a(result);
                if (error == null) {
                    ProviderConfig providerConfig = (ProviderConfig) result;

                    ApplyConfigTask applyTask = new ApplyConfigTask(cR, imageSettingsState, providerConfig, null);
                    // On success, ApplyConfigTask gets the controller, the captured state and the
                    // built config.
                    U2.y_2.s((kotlinx.coroutines.CoroutineScope) cR.scope, null, null, applyTask, 3);
                } else {
                    // Store the validation message in the state
                    Object current;
                    ImageSettingsState imageSettingsState2;
                    String message;
                    // compareAndSet makes the loop retry until no other writer changed the flow
                    // between the read and the write. Each attempt builds the new value from the
                    // state it has just read, so concurrent updates are not overwritten.
                    do {
                        current = mutableStateFlow.getValue();
                        imageSettingsState2 = (ImageSettingsState) current;
                        message = error.getMessage();
                        if (message == null) {
                            // A Throwable with no message falls back to the translated text for
                            // provctl_advanced_config_invalid.
                            message = CreationKt.translate("provctl_advanced_config_invalid");
                        }
                    } while (!mutableStateFlow.compareAndSet(current, ImageSettingsState.copy$default(
                            imageSettingsState2, null, null, null, null, null, null, null,
                            null, null, null, null, false, null, null, null, null, null, null, null, 0.0F, 0, null, false,
                            message, null, null, null, null, null, null, false, null, null, null, null, null, null, false,
                            -8388609, 63)));
                }
                return kotlin.Unit.INSTANCE;
            default:
                CharacterRepository checik = viewModel.providerController;
                ImageSettingsState isState = (ImageSettingsState) ((kotlinx.coroutines.flow.MutableStateFlow) checik.getState()).getValue();

                // Unlike kind 4, no buildConfig call comes first here, so settings that would fail
                // validation still reach SubmitStateTask unchanged.
                SubmitStateTask submitTask = new SubmitStateTask(checik, isState, null);
                U2.y_2.s((kotlinx.coroutines.CoroutineScope) checik.scope, null, null, submitTask, 3);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ProviderActionCallback(SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
    }
}
