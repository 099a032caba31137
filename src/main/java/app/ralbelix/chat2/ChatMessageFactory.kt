package app.ralbelix.chat2

import app.charactercard.ChatLayout
import app.charactercard.StorageFacade
import app.prompt.PromptEngine
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.chatMessages
import app.ralbelix.core.model.copy
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.JsonObject

/** The session helper under the name the loaders use (EditorState.avatarFile, bindCharacter ...). */
typealias EditorState = ChatMessageFactory

/**
 * Session helpers of the chat: new sessions with the character's greeting, a stored session bound
 * to its character and its greeting refreshed, the files of a character and a session, and the
 * message items the chat shows.
 */
object ChatMessageFactory {
    /** The messages of [session] as the chat shows them (in their stored order). */
    @JvmStatic
    fun buildMessageItems(session: ChatSession, @Suppress("UNUSED_PARAMETER") paths: ChatLayout): List<ChatMessage> =
        session.chatMessages

    /** What the character grid keeps per character: its avatar file. */
    @JvmStatic
    fun forCharacter(characterId: String, paths: ChatLayout): File = avatarFile(characterId, paths)

    /** The avatar (card image) of a character: characters/<id>.png. */
    @JvmStatic
    fun avatarFile(characterId: String, paths: ChatLayout): File = paths.characters.resolve("$characterId.png").toFile()

    /**
     * The chat's background image (the state's sessionFile, which the chat panel's backdrop draws): the session's
     * <id>.png in the image folder, where a picked background is saved (importBytes, SaveImageFile), or null when the
     * session has none.
     */
    @JvmStatic
    fun chatFile(session: ChatSession, paths: ChatLayout): File? =
        paths.imageDirectory.resolve(session.id + ".png").toFile().takeIf { it.isFile }

    /** A stored session bound to [card]: its character id is the card's. */
    @JvmStatic
    fun bindCharacter(session: ChatSession, card: CharacterCard): ChatSession =
        if (session.characterId == card.id) session else session.copy(characterId = card.id)

    /** The greeting of a session refreshed for the persona name (see SessionGreetings). */
    @JvmStatic
    fun prepareSession(session: ChatSession, card: CharacterCard, userName: String, engine: PromptEngine, preset: Any?): ChatSession =
        SessionGreetings.applyGreeting(session, card, userName, engine, preset)

    /**
     * A picked image made the background of [session]: its bytes go to the image folder as <session id>.png, the
     * session's metadata records it as custom_background (its path under the root) and is saved through [runtime]
     * ([onSaved], SummaryCallback 20, gets the saved session); [onImage] (22) gets the file, [onFailed] (21) what went
     * wrong.
     */
    @JvmStatic
    suspend fun importBytes(
        bytes: ByteArray,
        session: ChatSession,
        paths: ChatLayout,
        runtime: MemoryStrategy,
        onSaved: (Any?) -> Unit,
        onFailed: (Any?) -> Unit,
        onImage: (Any?) -> Unit,
    ) {
        try {
            val file = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                val dir = paths.imageDirectory.toFile()
                dir.mkdirs()
                File(dir, session.id + ".png").also { it.writeBytes(bytes) }
            }
            onImage(file)
            val relative = paths.root.relativize(file.toPath()).toString().replace(File.separatorChar, '/')
            val metadata = JsonObject((session.metadata ?: JsonObject(emptyMap())) + ("custom_background" to kotlinx.serialization.json.JsonPrimitive(relative)))
            runtime.replaceSession(session, session.copy(metadata = metadata)) { onSaved(it) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailed(e)
        }
    }

    /**
     * A new session of [card], titled by the character and the time ("Alice - 2026-12-16@15h04m05s"),
     * its first message the greeting, saved to the storage.
     */
    @JvmStatic
    suspend fun createSession(
        card: CharacterCard,
        userName: String,
        dataStore: StorageFacade,
        promptEngine: PromptEngine,
        preset: Any?,
    ): ChatSession {
        val now = Date()
        val title = card.name + " - " + SimpleDateFormat("yyyy-MM-dd@HH'h'mm'm'ss's'", Locale.ROOT).format(now)
        val empty = ChatSession(title, title, card.id, null, emptyList<ChatMessage>(), JsonObject(emptyMap()), JsonObject(emptyMap()), 0L)
        val session = SessionGreetings.applyGreeting(empty, card, userName, promptEngine, preset)
        dataStore.saveChat(session)
        return session
    }
}
