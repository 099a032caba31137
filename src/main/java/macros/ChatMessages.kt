@file:JvmName("ChatMessagesKt")

package macros

import app.instruct.MacroContext
import app.instruct.ProcessedChatText
import app.prompt.PromptEngine
import app.ralbelix.core.model.CharacterCard
import app.regex.RegexExecutionContext
import app.regex.RegexPhase
import app.regex.RegexProcessor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import model.MessageRole

/**
 * Processes the text of a stored message of [role] (CreationUpdateAction's edit of a message that is not the user's):
 * its macros are expanded in [context], then the regex scripts (global, the card's) run over it for a message
 * [depth] messages from the end ([isEdit] for the scripts that run on edits; [promptOnly] the prompt phase, else the
 * normal one). The local template variables of [context] come along. [worldBook] (the chat's world books) and
 * [mask] (the defaults mask of the compiled call) are not read.
 */
fun processText(
    engine: PromptEngine, text: String, role: MessageRole, card: CharacterCard?,
    @Suppress("UNUSED_PARAMETER") worldBook: Any?, context: MacroContext, depth: Int, isEdit: Boolean,
    promptOnly: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int,
): ProcessedChatText {
    val macros = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = engine.engine.expand(p1 as String, context)
    }
    val expanded = engine.engine.expand(text, context)
    val regexContext = RegexExecutionContext(
        card, null, role, context.userName, depth, isEdit, if (promptOnly) RegexPhase.Prompt else RegexPhase.Normal,
        engine.globalRegexScripts, macros,
    )
    val locals = engine.engine.localVariables(context).mapValues { JsonPrimitive(it.value) }
    return ProcessedChatText(RegexProcessor.run(expanded, regexContext), JsonObject(locals))
}
