package preset

import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.preset.PresetBrowserViewModel
import app.ralbelix.preset.PresetSaver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the edited preset under its own id with the name typed in the editor (PresetEditCallbacks
 * case 0, on the preset editor); the save, reload and messages are PresetSaver's.
 */
class PresetUpdateCoroutine(
    private val editor: PresetBrowserViewModel,
    private val name: String,
    private val preset: GenerationPreset,
    c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PresetSaver(editor, preset.copy(name = name.trim().ifBlank { preset.name })).save()
}
