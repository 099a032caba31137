/*
 * Sends slash-command input to the host parser, and turns any exception into a text result built
 * from its message. Handled input becomes a result whose JSON records the error flag and message.
 * Unhandled input goes to the registered command named by its first word, or is reported as
 * unknown. The result is then reported on the main dispatcher.
 */
package app.script

import app.ralbelix.core.extension.ExtensionHost
import app.ralbelix.core.extension.SlashCommandInput
import app.ralbelix.core.extension.SlashCommandResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun ExecuteSlashCommand(
    extension: ExtensionHost,
    context: ExtensionContext,
    input: String,
    requestId: String,
) {
    val inputResult = runCatching { extension.parser.execute(input) }
        .getOrElse { error -> ResultFactory.text(error.message ?: "execution error") }

    val result = if (inputResult.handled) {
        SlashCommandResult(inputResult.output, buildJsonObject {
            put("isError", inputResult.isError)
            if (inputResult.isError) put("errorMessage", inputResult.errorMessage)
        }, true)
    } else {
        // Example: "  /roll 2d6" trims and splits to ["/roll", "2d6"], giving "roll". Blank input
        // gives an empty name and so takes the unknown branch.
        val commandName = input.trim().split("\\s+".toRegex()).firstOrNull()?.removePrefix("/").orEmpty()
        if (commandName.isBlank() || commandName !in extension.commands) {
            // Non-blank parser output is kept as the message, and "Unknown command" is used only
            // when it is blank.
            SlashCommandResult(inputResult.output.ifBlank { "Unknown command" }, false)
        } else {
            extension.executeCommand(SlashCommandInput(commandName, input))
        }
    }

    withContext(Dispatchers.Main) {
        SlashCommandResultReporter(extension, context, requestId, result, inputResult, null).invokeSuspend(Unit)
    }
}
