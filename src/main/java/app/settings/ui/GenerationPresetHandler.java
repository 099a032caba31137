/*
 * Saves a GenerationPreset through the view model's comfyUiEditor and then writes a value into a
 * shared MutableState. Both modes build a PresetSaver from the editor and the preset and pass it
 * with the editor's scope to U2.y_2.s. They differ only in the value written afterwards.
 */
package app.settings.ui;

import app.ralbelix.core.model.GenerationPreset;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ralbelix.preset.PresetBrowserViewModel;
import app.ralbelix.preset.PresetSaver;
import runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class GenerationPresetHandler implements Function1<Object, Object> {
    public final int mode;
    public final SettingsViewModel viewModel;
    public final MutableState pendingState;

    public GenerationPresetHandler(SettingsViewModel settingsViewModel, MutableState mutableState, int mode) {
        this.mode = mode;
        this.viewModel = settingsViewModel;
        this.pendingState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Mode 0 sets pendingState to null after handing over the save.
            case 0:
                GenerationPreset generationPreset = (GenerationPreset) obj;
                Intrinsics.checkNotNullParameter(generationPreset, "it");
                PresetBrowserViewModel presetSaver = this.viewModel.comfyUiEditor;
                presetSaver.getClass();
                U2.y_2.s((CoroutineScope) presetSaver.scope, null, null, new PresetSaver(presetSaver, generationPreset, null), 3);
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
            // Any other mode writes Boolean.FALSE instead of null, so readers of pendingState can
            // see either a null or a false value after a save.
            default:
                GenerationPreset generationPreset2 = (GenerationPreset) obj;
                Intrinsics.checkNotNullParameter(generationPreset2, "preset");
                PresetBrowserViewModel presetSaver2 = this.viewModel.comfyUiEditor;
                presetSaver2.getClass();
                U2.y_2.s((CoroutineScope) presetSaver2.scope, null, null, new PresetSaver(presetSaver2, generationPreset2, null), 3);
                this.pendingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
