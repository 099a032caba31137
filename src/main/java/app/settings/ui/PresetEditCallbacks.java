/*
 * Acts as a two-argument callback whose branch is fixed by classId. Values 0 and 1 take an edited
 * GenerationPreset and a name, and hand a PresetUpdateCoroutine or a SaveAsPresetCoroutine for the
 * view model's comfyUiEditor to U2.y_2.s. Any other value takes a key and a value and hands a
 * SecretSaveTask for novelAiEditor instead. Each branch passes the editor's runningAsyncCalls,
 * cast to a CoroutineScope, and only afterwards writes to the shared state holder.
 */
package app.settings.ui;

import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.preset.PresetBrowserViewModel;
import preset.PresetUpdateCoroutine;
import app.ralbelix.preset.SaveAsPresetCoroutine;
import app.ralbelix.preset.SecretSaveTask;

public final class PresetEditCallbacks implements I2.e_2 {
    /**
     * With 0 and 1, h expects (GenerationPreset, String); with every other value it expects
     * (String, String), and a mismatched argument fails at the cast before any work is queued.
     */
    public final int classId;
    public final SettingsViewModel viewModel;
    public final N.a0_2 state;

    public PresetEditCallbacks(SettingsViewModel viewModel, N.a0_2 state, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                GenerationPreset changed = (GenerationPreset) p0;
                String name = (String) p1;
                // checkNotNullParameter throws on a null argument, so nothing is queued and state
                // keeps its old value.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changed, "changed");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                PresetBrowserViewModel dispatcher = this.viewModel.comfyUiEditor;
                // The discarded getClass() call dereferences the editor, so a null comfyUiEditor
                // throws here before the coroutine is built.
                dispatcher.getClass();
                PresetUpdateCoroutine updateCoroutine = new PresetUpdateCoroutine(dispatcher, name, changed, null);
                U2.y_2.s((kotlinx.coroutines.CoroutineScope) dispatcher.runningAsyncCalls, null, null, updateCoroutine, 3);
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                GenerationPreset changed2 = (GenerationPreset) p0;
                String name2 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changed2, "changed");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name2, "name");
                PresetBrowserViewModel dispatcher2 = this.viewModel.comfyUiEditor;
                dispatcher2.getClass();
                SaveAsPresetCoroutine saveAsCoroutine = new SaveAsPresetCoroutine(dispatcher2, name2, changed2, null);
                U2.y_2.s((kotlinx.coroutines.CoroutineScope) dispatcher2.runningAsyncCalls, null, null, saveAsCoroutine, 3);
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                String key = (String) p0;
                String value = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
                PresetBrowserViewModel dispatcher3 = this.viewModel.novelAiEditor;
                dispatcher3.getClass();
                SecretSaveTask secretSaveTask = new SecretSaveTask(dispatcher3, key, value, null);
                U2.y_2.s((kotlinx.coroutines.CoroutineScope) dispatcher3.runningAsyncCalls, null, null, secretSaveTask, 3);
                // Unlike the two preset branches, which write null, this branch writes
                // Boolean.FALSE to the same holder.
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
