package app.ralbelix.core.provider

/**
 * One frame of a provider's streamed reply (serial name app.ralbelix.core.provider.GenerateChunk,
 * a sealed hierarchy: GenerateChunk$Companion.serializer() lists its three kinds).
 * - Delta: a piece of text and/or reasoning, appended to what came before;
 * - Completed: the end of a reply, with the whole text, finish reason, usage, tool calls, reasoning and the
 *   provider's diagnostics;
 * - Failed: the end of a failed reply, with the RalbelixError.
 * A provider's flow emits any number of Delta frames and ends with exactly one Completed or Failed.
 * The kinds are the Java classes GenerateChunk$Delta, $Completed and $Failed; Kotlin reaches them as
 * GenerateChunk.Delta, .Completed and .Failed.
 */
interface GenerateChunk {
    typealias Delta = `GenerateChunk$Delta`
    typealias Completed = `GenerateChunk$Completed`
    typealias Failed = `GenerateChunk$Failed`
}
