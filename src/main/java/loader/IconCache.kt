package loader

import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.model.PresetPrompt
import java.nio.file.Path
import kotlin.io.path.nameWithoutExtension
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import model.BackendType

/**
 * The preset file codec of the preset store (ListPresetsAction, LoadPresetAction,
 * ImportPresetAction read with [loadPreset]; SavePresetJob writes prompts with [toJsonObject]): a
 * SillyTavern preset JSON object <-> GenerationPreset. The keys are the ones SavePresetJob writes:
 * temperature, top_p, top_k, top_a, min_p, repetition_penalty(_range), presence/frequency_penalty,
 * seed, openai_max_context, openai_max_tokens, max_tokens, stop, prompts / prompts_unused with the
 * order of character 100001 in prompt_order, extensions.
 */
object IconCache {
    private const val ORDER_CHARACTER_ID = 100001

    /**
     * The preset in [file] (its stem is the id) of [type]; [folderName] (the preset folder's name)
     * is kept as providerType, which SavePresetJob maps back to the same folder.
     */
    @JvmStatic
    fun loadPreset(file: Path, json: JsonObject, type: BackendType, folderName: String): GenerationPreset {
        val id = file.nameWithoutExtension
        val all = (json["prompts"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
        val order = promptOrder(json)
        val unusedIds = (json["prompts_unused"] as? JsonArray).orEmpty()
            .mapNotNull { ((it as? JsonObject)?.get("identifier") as? JsonPrimitive)?.contentOrNull }.toSet()
        val byId = all.associateBy { it.string("identifier").orEmpty() }
        val active: List<PresetPrompt>
        val unused: List<PresetPrompt>
        if (order != null) {
            // The order lists the active prompts with their switches; the others are unused.
            active = order.mapIndexedNotNull { index, (identifier, enabled) -> byId[identifier]?.let { prompt(it, enabled, index) } }
            val listed = order.map { it.first }.toSet()
            unused = all.filter { it.string("identifier").orEmpty() !in listed }.mapIndexed { index, it -> prompt(it, false, index) }
        } else {
            active = all.filter { it.string("identifier").orEmpty() !in unusedIds }
                .mapIndexed { index, it -> prompt(it, it.boolean("enabled") ?: true, index) }
            unused = all.filter { it.string("identifier").orEmpty() in unusedIds }.mapIndexed { index, it -> prompt(it, false, index) }
        }
        return GenerationPreset(
            id = id,
            name = json.string("name") ?: id,
            providerType = folderName,
            category = type,
            temperature = json.double("temperature"),
            topP = json.double("top_p"),
            topK = json.int("top_k"),
            topA = json.double("top_a"),
            minP = json.double("min_p"),
            repetitionPenalty = json.double("repetition_penalty"),
            repetitionPenaltyRange = json.int("repetition_penalty_range"),
            presencePenalty = json.double("presence_penalty"),
            frequencyPenalty = json.double("frequency_penalty"),
            seed = (json["seed"] as? JsonPrimitive)?.longOrNull,
            maxContextTokens = json.int("openai_max_context"),
            maxCompletionTokens = json.int("openai_max_tokens"),
            maxTokens = json.int("max_tokens"),
            stop = (json["stop"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull },
            prompts = active,
            promptsUnused = unused,
            extensions = json["extensions"] as? JsonObject ?: JsonObject(emptyMap()),
            raw = json,
        )
    }

    /** One prompt as SavePresetJob writes it: its raw object with the modelled keys overwritten. */
    @JvmStatic
    fun toJsonObject(prompt: PresetPrompt): JsonObject {
        val out = LinkedHashMap<String, JsonElement>(prompt.raw ?: JsonObject(emptyMap()))
        out["identifier"] = JsonPrimitive(prompt.identifier)
        out["name"] = JsonPrimitive(prompt.name)
        out["role"] = JsonPrimitive(prompt.role)
        out["content"] = JsonPrimitive(prompt.content)
        // SillyTavern: injection_position 0 = in the prompt list, 1 = relative (in the chat at a depth).
        out["injection_position"] = JsonPrimitive(if (prompt.relative) 1 else 0)
        out["injection_depth"] = JsonPrimitive(prompt.depth)
        out["injection_order"] = JsonPrimitive(prompt.injectionOrder)
        out["forbid_overrides"] = JsonPrimitive(prompt.forbidOverrides)
        return JsonObject(out)
    }

    private fun prompt(obj: JsonObject, enabled: Boolean, index: Int): PresetPrompt {
        val identifier = obj.string("identifier").orEmpty()
        return PresetPrompt(
            identifier,
            obj.string("name") ?: identifier,
            obj.string("role") ?: "system",
            obj.string("content").orEmpty(),
            enabled,
            obj.int("injection_position") == 1,
            obj.int("injection_depth") ?: 4,
            index,
            obj.int("injection_order") ?: 100,
            obj.boolean("forbid_overrides") ?: false,
            obj,
        )
    }

    /** (identifier, enabled) of the order entry of character 100001, else of the first entry; null when there is none. */
    private fun promptOrder(json: JsonObject): List<Pair<String, Boolean>>? {
        val entries = (json["prompt_order"] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: return null
        val entry = entries.firstOrNull { (it["character_id"] as? JsonPrimitive)?.contentOrNull?.toIntOrNull() == ORDER_CHARACTER_ID }
            ?: entries.firstOrNull() ?: return null
        val order = entry["order"] as? JsonArray ?: return null
        return order.mapNotNull { item ->
            val obj = item as? JsonObject ?: return@mapNotNull null
            val identifier = obj.string("identifier") ?: return@mapNotNull null
            identifier to (obj.boolean("enabled") ?: true)
        }
    }

    private fun JsonObject.primitive(key: String): JsonPrimitive? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }
    private fun JsonObject.string(key: String): String? = primitive(key)?.contentOrNull
    private fun JsonObject.double(key: String): Double? = primitive(key)?.doubleOrNull
    private fun JsonObject.int(key: String): Int? = primitive(key)?.let { it.intOrNull ?: it.doubleOrNull?.toInt() }
    private fun JsonObject.boolean(key: String): Boolean? = primitive(key)?.booleanOrNull
}
