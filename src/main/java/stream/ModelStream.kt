package stream

import app.creation.flow.CreationStreamUpdate
import app.ralbelix.creation.getLocalizedString

private val messageStart = Regex("\"assistant_message\"\\s*:\\s*\"")

/**
 * A snapshot of a creation reply still streaming: the body so far ([body], a JSON object being
 * written), the reasoning so far, the assistant message as far as it has arrived (the string value
 * of "assistant_message", unescaped up to where it stops), and the phase the stream is in.
 */
fun getModelStreamUpdate(body: String, reasoning: String): CreationStreamUpdate {
    val phase = when {
        body.isNotBlank() -> getLocalizedString("creng_stage_body_output")
        reasoning.isNotBlank() -> getLocalizedString("creng_stage_reasoning_output")
        else -> getLocalizedString("creng_phase_waiting_model")
    }
    return CreationStreamUpdate(phase, body, reasoning, partialMessage(body), 0L, null, null, 0, "")
}

private fun partialMessage(body: String): String {
    val match = messageStart.find(body) ?: return ""
    val out = StringBuilder()
    var i = match.range.last + 1
    while (i < body.length) {
        val c = body[i]
        when {
            c == '"' -> return out.toString()
            c == '\\' && i + 1 < body.length -> {
                val n = body[i + 1]
                when (n) {
                    'n' -> out.append('\n')
                    't' -> out.append('\t')
                    'r' -> {}
                    'u' -> if (i + 5 < body.length) {
                        body.substring(i + 2, i + 6).toIntOrNull(16)?.let { out.append(it.toChar()) }
                        i += 4
                    } else return out.toString()
                    else -> out.append(n)
                }
                i += 2
                continue
            }
            else -> out.append(c)
        }
        i++
    }
    return out.toString()
}
