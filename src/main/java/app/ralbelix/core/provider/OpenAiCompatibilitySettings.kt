package app.ralbelix.core.provider

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * How an OpenAI-compatible server differs from the OpenAI API: the "advanced" part of a custom
 * provider configuration (CustomProviderConfig.advanced, stored with the custom configs as JSON)
 * and the request overrides the provider settings screen edits (dialog in
 * app/character/SettingsContentLambda, one field per row in this order: models path, chat
 * completions path, auth header and scheme, max-tokens field name, the six switches, extra headers
 * and extra body as JSON text).
 *
 * - [chatCompletionsPath] / [modelsPath]: appended to the base URL for chat requests and the model
 *   list (read back as the "chatCompletionsPath" option by ChatStreamCollector).
 * - [authHeader] / [authScheme]: the key goes out as `<authHeader>: <authScheme> <key>`
 *   (the same fallbacks "Authorization" and "Bearer" as EmbeddingRequest).
 * - [maxTokensField]: the request body key that carries the reply length.
 * - [includeUsage]: ask for token usage in the stream.
 * - supports*: which request features the server accepts (model listing, top_k, tools,
 *   reasoning output, images in messages).
 * - [extraHeaders] / [extraBody]: added to every request (headers; top-level body keys).
 *
 * Java callers read the fields directly, build the defaults with `new
 * OpenAiCompatibilitySettings(8191)` and change one field with the static `copy$default(settings,
 * 13 values, mask)` (bit n set = keep field n).
 */
@Serializable
data class OpenAiCompatibilitySettings(
    @JvmField val chatCompletionsPath: String = "/chat/completions",
    @JvmField val modelsPath: String = "/models",
    @JvmField val authHeader: String = "Authorization",
    @JvmField val authScheme: String = "Bearer",
    @JvmField val extraHeaders: Map<String, String> = emptyMap(),
    @JvmField val includeUsage: Boolean = false,
    @JvmField val maxTokensField: String = "max_tokens",
    @JvmField val supportsModelListing: Boolean = true,
    @JvmField val supportsTopK: Boolean = false,
    @JvmField val supportsTools: Boolean = false,
    @JvmField val supportsReasoning: Boolean = false,
    @JvmField val supportsVision: Boolean = false,
    @JvmField val extraBody: JsonObject = JsonObject(emptyMap()),
) {
    /**
     * The all-defaults instance in the form the Java callers write it: the argument is the mask of
     * defaulted fields, and with no values given every field is defaulted (8191 = all 13 bits).
     */
    constructor(defaultedFields: Int) : this() {
        require(defaultedFields and ALL_FIELDS == ALL_FIELDS) { "no values given for fields outside mask $defaultedFields" }
    }

    companion object {
        private const val ALL_FIELDS = (1 shl 13) - 1

        /** Java form of [copy]: a field whose bit (1 shl its position) is set in [mask] keeps its value. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            settings: OpenAiCompatibilitySettings,
            chatCompletionsPath: String?,
            modelsPath: String?,
            authHeader: String?,
            authScheme: String?,
            extraHeaders: Map<String, String>?,
            includeUsage: Boolean,
            maxTokensField: String?,
            supportsModelListing: Boolean,
            supportsTopK: Boolean,
            supportsTools: Boolean,
            supportsReasoning: Boolean,
            supportsVision: Boolean,
            extraBody: JsonObject?,
            mask: Int,
        ): OpenAiCompatibilitySettings {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return OpenAiCompatibilitySettings(
                chatCompletionsPath = if (keep(0)) settings.chatCompletionsPath else requireNotNull(chatCompletionsPath),
                modelsPath = if (keep(1)) settings.modelsPath else requireNotNull(modelsPath),
                authHeader = if (keep(2)) settings.authHeader else requireNotNull(authHeader),
                authScheme = if (keep(3)) settings.authScheme else requireNotNull(authScheme),
                extraHeaders = if (keep(4)) settings.extraHeaders else requireNotNull(extraHeaders),
                includeUsage = if (keep(5)) settings.includeUsage else includeUsage,
                maxTokensField = if (keep(6)) settings.maxTokensField else requireNotNull(maxTokensField),
                supportsModelListing = if (keep(7)) settings.supportsModelListing else supportsModelListing,
                supportsTopK = if (keep(8)) settings.supportsTopK else supportsTopK,
                supportsTools = if (keep(9)) settings.supportsTools else supportsTools,
                supportsReasoning = if (keep(10)) settings.supportsReasoning else supportsReasoning,
                supportsVision = if (keep(11)) settings.supportsVision else supportsVision,
                extraBody = if (keep(12)) settings.extraBody else requireNotNull(extraBody),
            )
        }
    }
}
