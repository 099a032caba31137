package app.ralbelix.core.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import model.BackendType

/**
 * A generation preset: sampling settings and prompt blocks for one back-end family, read from and
 * written to `<preset folder>/<id>.json` (PresetService, SavePresetJob).
 *
 * [id] is the file stem ("in_use" is the copy of the preset in use, see markPresetInUse); [category]
 * picks the preset folder, except that OpenAi presets are filed by [providerType] (the back-end id
 * the preset was made for, e.g. "openai-compatible", "ollama"). The typed fields mirror the
 * SillyTavern preset keys they are written to: temperature, top_p, top_k, top_a, min_p,
 * repetition_penalty, repetition_penalty_range, presence_penalty, frequency_penalty, seed,
 * openai_max_context ([maxContextTokens]), openai_max_tokens and max_tokens ([maxCompletionTokens],
 * else [maxTokens]), stop, prompts / prompts_unused, extensions. A null number leaves the key of
 * [raw] as it was; [raw] is the whole file as read, so unknown keys survive a save.
 *
 * Java callers read every property as a field.
 */
@Serializable
data class GenerationPreset(
    @JvmField val id: String,
    @JvmField val name: String = id,
    @JvmField val providerType: String = "",
    @Serializable(with = BackendTypeSerializer::class)
    @JvmField val category: BackendType = BackendType.OpenAi,
    @JvmField val temperature: Double? = null,
    @JvmField val topP: Double? = null,
    @JvmField val topK: Int? = null,
    @JvmField val topA: Double? = null,
    @JvmField val minP: Double? = null,
    @JvmField val repetitionPenalty: Double? = null,
    @JvmField val repetitionPenaltyRange: Int? = null,
    @JvmField val presencePenalty: Double? = null,
    @JvmField val frequencyPenalty: Double? = null,
    @JvmField val seed: Long? = null,
    @JvmField val maxContextTokens: Int? = null,
    @JvmField val maxCompletionTokens: Int? = null,
    @JvmField val maxTokens: Int? = null,
    @JvmField val stop: List<String> = emptyList(),
    @JvmField val prompts: List<@Serializable(with = PresetPromptSerializer::class) PresetPrompt> = emptyList(),
    @JvmField val promptsUnused: List<@Serializable(with = PresetPromptSerializer::class) PresetPrompt> = emptyList(),
    @JvmField val extensions: JsonObject = JsonObject(emptyMap()),
    @JvmField val raw: JsonObject = JsonObject(emptyMap()),
)
