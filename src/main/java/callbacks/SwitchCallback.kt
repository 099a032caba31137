package callbacks

/**
 * Small functions of the chat's lazy content, by kind: 22 and 23 the span of the character grid's loading and empty
 * items (one item across the line; spans are layout only), 24 the key of a character card (its id).
 */
class SwitchCallback(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        22, 23 -> 1L
        24 -> (value as app.ralbelix.core.model.CharacterSummary).id
        else -> throw IllegalArgumentException("SwitchCallback kind $kind")
    }
}
