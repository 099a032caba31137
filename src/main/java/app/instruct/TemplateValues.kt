package app.instruct

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The options of a variable write of the template pass: [type] names the scope ("message" when not given, the
 * scope of the message being rendered: the pass's local scope; "chat"; "global"); [merge] keeps the keys of an
 * object already there that the new object lacks.
 */
class VariableOptions @JvmOverloads constructor(
    @JvmField val type: String? = null,
    @JvmField val merge: Boolean = false,
) {
    /**
     * The form the Java caller uses (DispatchAction kind 0, with only [type] given): the four options after it are
     * not kept (no write reads them); [defaults] is the bit set of the arguments left at their defaults.
     */
    constructor(
        type: String?, @Suppress("UNUSED_PARAMETER") a1: Any?, @Suppress("UNUSED_PARAMETER") a2: Any?,
        @Suppress("UNUSED_PARAMETER") a3: Any?, @Suppress("UNUSED_PARAMETER") a4: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(type)
}

/** Variable writes by path into the scopes of a template pass (DispatchAction kind 0 writes each (path, value) it is given). */
object TemplateValues {
    /**
     * Sets [value] at [path] (keys joined by dots, e.g. "stats.hp": the objects on the way are made or copied) in the
     * scope [options] names. [messageId], when given, names another message than the one rendered: the pass holds
     * only the scope of the message it renders, so such a write is left out.
     */
    @JvmStatic
    fun setValue(state: PromptTemplateState, path: String, value: Any?, options: VariableOptions, messageId: Any?) {
        if (messageId != null) return
        val scope = when (options.type ?: "message") {
            "global" -> state.globalVariables
            "chat" -> state.chatVariables
            else -> state.localVariables
        }
        val keys = path.split('.').filter { it.isNotEmpty() }
        if (keys.isEmpty()) return
        scope[keys[0]] = put(scope[keys[0]], keys.drop(1), toJson(value), options.merge)
    }

    /** A template value as text: null is empty, a whole number has no decimals, a JSON string its content, the rest as JSON. */
    @JvmStatic
    fun stringify(value: Any?): String = when (value) {
        null -> ""
        is Double -> if (value == Math.floor(value) && !value.isInfinite() && Math.abs(value) < 1e15) value.toLong().toString() else value.toString()
        is JsonPrimitive -> value.content
        else -> value.toString()
    }

    private fun put(current: JsonElement?, keys: List<String>, value: JsonElement, merge: Boolean): JsonElement {
        if (keys.isEmpty()) {
            return if (merge && current is JsonObject && value is JsonObject) JsonObject(LinkedHashMap(current) + value) else value
        }
        val map = LinkedHashMap<String, JsonElement>(current as? JsonObject ?: emptyMap())
        map[keys[0]] = put(map[keys[0]], keys.drop(1), value, merge)
        return JsonObject(map)
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
        is List<*> -> kotlinx.serialization.json.JsonArray(value.map { toJson(it) })
        else -> JsonPrimitive(value.toString())
    }
}
