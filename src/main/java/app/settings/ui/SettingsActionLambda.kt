package app.settings.ui

import app.charactercard.StorageFacade
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.preset.DeletePresetCoroutine
import app.ralbelix.preset.DeleteMatchingPresetCoroutine
import app.ralbelix.preset.presetSelectJob
import app.ralbelix.preset.secretDeleteTask
import kotlinx.coroutines.launch

/**
 * The settings list's row actions on the view model, by [kind]: 8 deletes the persona with that id (then
 * re-lists them), 9 selects the preset for its category, 10 deletes the preset from its category's folder
 * (DeleteMatchingPresetCoroutine: re-lists, the category's active id read again), 11 deletes the
 * secret with that id. Each runs as a job in the editor's scope; the outcome shows in the state.
 */
class SettingsActionLambda(private val viewModel: SettingsViewModel, private val kind: Int) : I2.c_2, SettingsActions {
    override fun i(p1: Any?): Any? = invoke(p1)

    /** A row's item by id (ActionRunner2 6 and 11: the persona or secret to delete). */
    override fun onSelected(id: String) {
        invoke(id)
    }

    /** A row's preset (ActionRunner2 7 and 9: the preset to select or save). */
    override fun onPresetSelected(preset: GenerationPreset) {
        invoke(preset)
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            8 -> {
                val editor = viewModel.novelAiEditor
                editor.scope.launch { editor.secretDeleteTask(editor.context as StorageFacade, p1 as String) }
            }
            9 -> {
                val editor = viewModel.comfyUiEditor
                editor.scope.launch { presetSelectJob(editor, p1 as GenerationPreset) }
            }
            10 -> {
                val editor = viewModel.comfyUiEditor
                val preset = p1 as GenerationPreset
                editor.scope.launch { DeleteMatchingPresetCoroutine(editor, preset.id, preset.category.name)() }
            }
            else -> {
                val editor = viewModel.novelAiEditor
                editor.scope.launch { DeletePresetCoroutine(editor, p1 as String)() }
            }
        }
        return Unit
    }
}
