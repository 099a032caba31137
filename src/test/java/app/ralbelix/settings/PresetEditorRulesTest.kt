package app.ralbelix.settings

import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.model.PresetPrompt
import app.settings.ui.EditablePresetPrompt
import app.settings.ui.SavePresetAction2
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first commit's preset editor save (SavePresetAction2 over Constants.buildPreset): what its states make of the preset. */
@RunWith(RobolectricTestRunner::class)
class PresetEditorRulesTest {
    private fun state(value: Any?) = N.d.N(value, N.U_2.i) as N.a0_2
    private fun prompt(id: String) = PresetPrompt(id, id, "system", "text", true, false, 4, 100, 0, false, JsonObject(emptyMap()))

    private val raw = state("""{"temperature": 1.0, "my_extra": 1}""")
    private val rawError = state(null)
    private val temperature = state("0.5")
    private val saved = mutableListOf<Pair<GenerationPreset, String>>()

    private fun save() = SavePresetAction2(
        "warm", GenerationPreset(id = "warm", temperature = 1.0), raw, rawError, state(false), temperature, state(" "),
        state("-1"), state("4096"), state("300"),
        state(listOf(EditablePresetPrompt(prompt("main"), false), EditablePresetPrompt(prompt("nsfw"), true))),
        I2.e_2 { preset, name -> saved += (preset as GenerationPreset) to (name as String); Unit }, state("Warm 2"), 0,
    ).a()

    @Test
    fun fieldsAndPromptsMakeThePresetAndBadInputSavesNothing() {
        save()
        val (preset, name) = saved.single()
        assertEquals("Warm 2", name)
        assertEquals(0.5, preset.temperature)
        assertNull(preset.topP)
        assertEquals(-1L, preset.seed)
        assertEquals(4096, preset.maxContextTokens)
        assertEquals(300, preset.maxCompletionTokens)
        assertEquals(JsonPrimitive(1), preset.raw["my_extra"])
        assertEquals(listOf("main"), preset.prompts.map { it.identifier })
        assertEquals(listOf("nsfw"), preset.promptsUnused.map { it.identifier })

        temperature.value = "warm"
        save()
        assertEquals(1, saved.size)

        temperature.value = "0.5"
        raw.value = "{oops"
        save()
        assertEquals(1, saved.size)
        assertTrue((rawError.value as String).startsWith("Invalid raw JSON"))
    }
}
