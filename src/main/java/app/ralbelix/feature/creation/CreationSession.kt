package app.ralbelix.feature.creation

import app.creation.flow.CreationKind
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.WorldBook
import app.ralbelix.core.model.WorldBookEntry
import app.ralbelix.core.model.worldBookEntry
import app.creation.flow.SourceChunker
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject
import java.util.UUID

// The Java model classes carry their own plugin-made serializers; these hand on to them so the
// Kotlin session can hold them.
@Suppress("UNCHECKED_CAST")
object CharacterDraftSerializer : KSerializer<CharacterDraft> by (CharacterDraft.`$serializer`.INSTANCE as KSerializer<CharacterDraft>)

@Suppress("UNCHECKED_CAST")
object CreationTurnSerializer : KSerializer<CreationTurn> by (CreationTurn.`$serializer`.INSTANCE as KSerializer<CreationTurn>)

@Suppress("UNCHECKED_CAST")
object WorldBookSerializer : KSerializer<WorldBook> by (WorldBook.`$serializer`.INSTANCE as KSerializer<WorldBook>)

@Suppress("UNCHECKED_CAST")
object CharacterCardSerializer : KSerializer<CharacterCard> by (CharacterCard.`$serializer`.INSTANCE as KSerializer<CharacterCard>)

@Suppress("UNCHECKED_CAST")
object WorldBookEntrySerializer : KSerializer<WorldBookEntry> by (WorldBookEntry.`$serializer`.INSTANCE as KSerializer<WorldBookEntry>)

/**
 * One lore (world-book) entry being written in a creation session: what the agent proposes in its
 * "lore" list, what the extraction keeps from a source chunk (with the quoted [evidence]), and what
 * the lore editor changes field by field. [id] is "L<n>" (the session's loreCounter numbers them);
 * [sourceEntry] is the world-book entry it was imported from, kept so a saved book keeps its fields.
 */
@Serializable
data class LoreDraft(
    @JvmField val name: String = "",
    @JvmField val keys: List<String> = emptyList(),
    @JvmField val content: String = "",
    @JvmField val secondaryKeys: List<String> = emptyList(),
    @JvmField val constant: Boolean = false,
    @JvmField val disabled: Boolean = false,
    @JvmField val order: Int = 100,
    @JvmField val position: Int = 0,
    @JvmField val depth: Int = 4,
    @JvmField val probability: Int = 100,
    @JvmField val selective: Boolean = false,
    @JvmField val group: String = "",
    @JvmField val category: String = "",
    @JvmField val evidence: String = "",
    @JvmField val sourceName: String = "",
    @JvmField val comment: String = "",
    @JvmField val id: String = "",
    @JvmField val sourceEntry: @Serializable(with = WorldBookEntrySerializer::class) WorldBookEntry? = null,
) {
    /**
     * The Java form with defaults: the first twelve fields, each bit of [mask] (bit 0 = name ...)
     * taking that field's default instead of the argument; the later fields take their defaults.
     */
    constructor(
        name: String, keys: List<String>, content: String, secondaryKeys: List<String>?, constant: Boolean,
        disabled: Boolean, order: Int, position: Int, depth: Int, probability: Int, selective: Boolean,
        group: String?, mask: Int,
    ) : this(
        if (mask and 1 != 0) "" else name,
        if (mask and 2 != 0) emptyList() else keys,
        if (mask and 4 != 0) "" else content,
        if (mask and 8 != 0 || secondaryKeys == null) emptyList() else secondaryKeys,
        if (mask and 16 != 0) false else constant,
        if (mask and 32 != 0) false else disabled,
        if (mask and 64 != 0) 100 else order,
        if (mask and 128 != 0) 0 else position,
        if (mask and 256 != 0) 4 else depth,
        if (mask and 512 != 0) 100 else probability,
        if (mask and 1024 != 0) false else selective,
        if (mask and 2048 != 0 || group == null) "" else group,
    )

    companion object {
        /**
         * Java's copy: each set bit of [mask] (bit = field index in declaration order) keeps the
         * draft's field; a clear bit takes the argument. The editor changes name (0), keys (1),
         * content (2), secondaryKeys (3), constant (4), disabled (5) and comment (15); the import
         * sets id (16) and sourceEntry (17).
         */
        @JvmStatic
        fun copy(
            d: LoreDraft, name: String?, keys: List<String>?, content: String?, secondaryKeys: List<String>?,
            constant: Boolean, disabled: Boolean, group: String?, order: Int, category: String?, evidence: String?,
            comment: String?, id: String?, sourceEntry: WorldBookEntry?, mask: Int,
        ): LoreDraft {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return d.copy(
                name = if (keep(0)) d.name else name ?: "",
                keys = if (keep(1)) d.keys else keys ?: emptyList(),
                content = if (keep(2)) d.content else content ?: "",
                secondaryKeys = if (keep(3)) d.secondaryKeys else secondaryKeys ?: emptyList(),
                constant = if (keep(4)) d.constant else constant,
                disabled = if (keep(5)) d.disabled else disabled,
                order = if (keep(6)) d.order else order,
                group = if (keep(11)) d.group else group ?: "",
                category = if (keep(12)) d.category else category ?: "",
                evidence = if (keep(13)) d.evidence else evidence ?: "",
                comment = if (keep(15)) d.comment else comment ?: "",
                id = if (keep(16)) d.id else id ?: "",
                sourceEntry = if (keep(17)) d.sourceEntry else sourceEntry,
            )
        }
    }
}

/**
 * A creation session, saved as one JSON file per session by the creation repository
 * (CharacterStorage): the conversation [turns] with the agent, the character card [draft] (serial
 * name "card"), the world-book name [title] ("worldName") and its [loreDrafts] ("lore"), the source
 * text being extracted (stored beside the session as [sourceFileId], [sourceLength] characters,
 * [extractedChars] of them done, "sourceCursor"), the cover, the reference world books, and what the
 * library save left ([fileName], [savedAt]). The summary DTO (CreationRepository.SessionSummaryDto)
 * reads the same file under the serial names.
 */
@Serializable
data class CreationSession(
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val kind: CreationKind = CreationKind.Character,
    @JvmField val turns: List<@Serializable(with = CreationTurnSerializer::class) CreationTurn> = emptyList(),
    @SerialName("card") @JvmField val draft: @Serializable(with = CharacterDraftSerializer::class) CharacterDraft = emptyDraft(),
    @JvmField val coverPath: String = "",
    @SerialName("worldName") @JvmField val title: String = "",
    @SerialName("lore") @JvmField val loreDrafts: List<LoreDraft> = emptyList(),
    @JvmField val sourceFileId: String = "",
    @JvmField val sourceFileName: String = "",
    @SerialName("sourceCursor") @JvmField val extractedChars: Int = 0,
    @JvmField val sourceLength: Int = 0,
    @JvmField val memorySummary: String = "",
    /** True while a turn's intermediate draft has been saved but the turn has not finished. */
    @JvmField val localEditingOpen: Boolean = false,
    @JvmField val updatedAt: Long = System.currentTimeMillis(),
    @JvmField val loreCounter: Int = 0,
    @JvmField val fileName: String = "",
    @JvmField val savedAt: Long = 0L,
    /** The world book a character session was started from or links to (its entries can be merged). */
    @JvmField val linkedWorldBook: @Serializable(with = WorldBookSerializer::class) WorldBook? = null,
    /** Where [linkedWorldBook] came from ("card:<key>" or "book:<id>"), shown with it. */
    @JvmField val linkedBookMeta: String? = null,
    /** The reference world books chosen in the picker, as "<fromDraft>:<sourceId>" keys. */
    @JvmField val worldBookRefs: List<String> = emptyList(),
    /** A world-book session does not also write a world book into a card. */
    @JvmField val excludeWorldBook: Boolean = false,
    /** Reference keys chosen in the picker and not yet applied by the faction world-book run. */
    @JvmField val pendingEdit: List<String>? = null,
    /** The contents of the reference world books (read when they were chosen). */
    @JvmField val worldBooks: List<@Serializable(with = WorldBookSerializer::class) WorldBook> = emptyList(),
    /** The prompt for a cover picture, when the agent proposed one. */
    @JvmField val coverPrompt: String = "",
    /** Whether the agent's lore changes apply to a card session's lore drafts (a world book always takes them). */
    @JvmField val agentLoreEdits: Boolean = true,
    /** The cards a world-book session was made from, and the one of them the book is bound to (the creation panel). */
    @JvmField val cards: List<@Serializable(with = CharacterCardSerializer::class) CharacterCard> = emptyList(),
    @JvmField val selectedCard: @Serializable(with = CharacterCardSerializer::class) CharacterCard? = null,
    /** The basics the creation panel kept from the form, which its basics action sends as the user's turn. */
    @JvmField val basics: @Serializable(with = CreationTurnSerializer::class) CreationTurn = CreationTurn("user", ""),
) {
    // The same members under the names other files read them by (fields, so Java reads them too).
    @Transient @JvmField val sessionId: String = id
    @Transient @JvmField val entries: List<LoreDraft> = loreDrafts
    @Transient @JvmField val worldBookName: String = title
    @Transient @JvmField val name: String = draft.name.ifBlank { title }
    @Transient @JvmField val coverAssetUrl: String = coverPath
    @Transient @JvmField val sourceName: String = sourceFileName
    @Transient @JvmField val sourceCount: Int = if (sourceFileId.isBlank()) 0 else 1
    @Transient @JvmField val extractedChunks: Int = SourceChunker.chunksBefore(extractedChars, sourceLength)
    @Transient @JvmField val totalChunks: Int = SourceChunker.chunkCount(sourceLength)
    /** The extraction step reached: chunks of the source done (0 before the first extraction). */
    @Transient @JvmField val stage: Int = extractedChunks
    @Transient @JvmField val finished: Boolean = sourceLength > 0 && extractedChars >= sourceLength
    @Transient @JvmField val isEditable: Boolean = !localEditingOpen
    @Transient @JvmField val modifiedAt: Long = updatedAt
    @Transient @JvmField val importedWorldBook: WorldBook? = linkedWorldBook

    /** A file name (without extension) for the exported card: the card name made safe. */
    fun fileNameForCharacter(): String = safeFileName(draft.name.ifBlank { "character" })

    fun fileNameForWorldBook(): String = safeFileName(title.ifBlank { draft.name }.ifBlank { "worldbook" })

    companion object {
        /** A session that rewrites an existing card: its fields become the draft, its book the lore. */
        @JvmStatic
        fun fromCharacterCard(card: CharacterCard): CreationSession {
            val book = card.characterBook
            return CreationSession(
                kind = CreationKind.Character,
                draft = draftOf(card),
                title = book?.name.orEmpty(),
                loreDrafts = book?.entries.orEmpty().mapIndexed { i, e -> CreationSessions.toLoreDraft(e).copy(id = "L${i + 1}") },
                loreCounter = book?.entries.orEmpty().size,
                linkedWorldBook = book,
                linkedBookMeta = book?.let { "card:" + card.id },
            )
        }

        /** A world-book session built from a card: the card is the source, its book the start. */
        @JvmStatic
        fun fromSourceCard(card: CharacterCard): CreationSession {
            val book = card.characterBook
            return CreationSession(
                kind = CreationKind.WorldBook,
                draft = draftOf(card),
                title = book?.name?.ifBlank { null } ?: card.name,
                loreDrafts = book?.entries.orEmpty().mapIndexed { i, e -> CreationSessions.toLoreDraft(e).copy(id = "L${i + 1}") },
                loreCounter = book?.entries.orEmpty().size,
                linkedBookMeta = "card:" + card.id,
                excludeWorldBook = true,
                cards = listOf(card),
            )
        }

        /** A session that edits a stored world book; saving writes it back under its id. */
        @JvmStatic
        fun fromWorldBook(book: WorldBook): CreationSession = CreationSession(
            kind = CreationKind.WorldBook,
            title = book.name,
            loreDrafts = book.entries.mapIndexed { i, e -> CreationSessions.toLoreDraft(e).copy(id = "L${i + 1}") },
            loreCounter = book.entries.size,
            fileName = book.id,
            linkedBookMeta = "book:" + book.id,
            excludeWorldBook = true,
        )

        /**
         * Java's copy: 19 arguments, bit = field index in declaration order for the first fourteen
         * (kind 1 ... loreCounter 14), then linkedWorldBook (17), linkedBookMeta (18), worldBookRefs
         * (19), excludeWorldBook (20), pendingEdit (21). A set bit keeps the session's field.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: CreationSession, kind: CreationKind?, turns: List<*>?, draft: CharacterDraft?, coverPath: String?,
            title: String?, loreDrafts: List<*>?, sourceFileId: String?, sourceFileName: String?, extractedChars: Int,
            sourceLength: Int, memorySummary: String?, localEditingOpen: Boolean, updatedAt: Long, loreCounter: Int,
            linkedWorldBook: WorldBook?, linkedBookMeta: String?, worldBookRefs: List<*>?, excludeWorldBook: Boolean,
            pendingEdit: List<*>?, mask: Int,
        ): CreationSession {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                kind = if (keep(1)) s.kind else kind!!,
                turns = if (keep(2)) s.turns else turns as List<CreationTurn>,
                draft = if (keep(3)) s.draft else draft!!,
                coverPath = if (keep(4)) s.coverPath else coverPath!!,
                title = if (keep(5)) s.title else title!!,
                loreDrafts = if (keep(6)) s.loreDrafts else loreDrafts as List<LoreDraft>,
                sourceFileId = if (keep(7)) s.sourceFileId else sourceFileId!!,
                sourceFileName = if (keep(8)) s.sourceFileName else sourceFileName!!,
                extractedChars = if (keep(9)) s.extractedChars else extractedChars,
                sourceLength = if (keep(10)) s.sourceLength else sourceLength,
                memorySummary = if (keep(11)) s.memorySummary else memorySummary!!,
                localEditingOpen = if (keep(12)) s.localEditingOpen else localEditingOpen,
                updatedAt = if (keep(13)) s.updatedAt else updatedAt,
                loreCounter = if (keep(14)) s.loreCounter else loreCounter,
                linkedWorldBook = if (keep(17)) s.linkedWorldBook else linkedWorldBook,
                linkedBookMeta = if (keep(18)) s.linkedBookMeta else linkedBookMeta,
                worldBookRefs = if (keep(19)) s.worldBookRefs else worldBookRefs as List<String>,
                excludeWorldBook = if (keep(20)) s.excludeWorldBook else excludeWorldBook,
                pendingEdit = if (keep(21)) s.pendingEdit else pendingEdit as List<String>?,
            )
        }

        private fun draftOf(card: CharacterCard) = CharacterDraft(
            card.name, card.description, card.personality, card.scenario, card.firstMessage,
            card.alternateGreetings, card.exampleMessages, card.systemPrompt, card.postHistoryInstructions,
            card.creatorNotes, card.tags, (card.raw["frontendHtml"] as? kotlinx.serialization.json.JsonPrimitive)?.content.orEmpty(),
        )
    }
}

fun emptyDraft(): CharacterDraft = CharacterDraft("", "", "", "", "", emptyList(), "", "", "", "", emptyList(), "")

/** Kotlin's named copy of the Java draft. */
fun CharacterDraft.copy(
    name: String = this.name, description: String = this.description, personality: String = this.personality,
    scenario: String = this.scenario, firstMessage: String = this.firstMessage,
    alternateGreetings: List<String> = this.alternateGreetings, exampleMessages: String = this.exampleMessages,
    systemPrompt: String = this.systemPrompt, postHistoryInstructions: String = this.postHistoryInstructions,
    creatorNotes: String = this.creatorNotes, tags: List<String> = this.tags, frontendHtml: String = this.frontendHtml,
): CharacterDraft = CharacterDraft(
    name, description, personality, scenario, firstMessage, alternateGreetings, exampleMessages, systemPrompt,
    postHistoryInstructions, creatorNotes, tags, frontendHtml,
)

/**
 * Brings a session read from disk into shape: lore ids numbered ("L<n>") where missing, the
 * counter above the highest id, the cursor within the source, no half-finished turn left open.
 */
fun normalizeSession(session: CreationSession): CreationSession {
    var counter = maxOf(session.loreCounter, session.loreDrafts.maxOfOrNull { it.id.removePrefix("L").toIntOrNull() ?: 0 } ?: 0)
    val drafts = session.loreDrafts.map { if (it.id.isBlank()) it.copy(id = "L${++counter}") else it }
    return session.copy(
        loreDrafts = drafts,
        loreCounter = counter,
        extractedChars = session.extractedChars.coerceIn(0, maxOf(session.sourceLength, 0)),
        localEditingOpen = false,
    )
}

/** Applies the pending reference selection: the first chosen book becomes the linked (main) book. */
fun applyPendingEdit(session: CreationSession): CreationSession {
    val refs = session.pendingEdit ?: return session
    return session.copy(
        worldBookRefs = refs,
        linkedWorldBook = session.worldBooks.firstOrNull() ?: session.linkedWorldBook,
        pendingEdit = null,
        updatedAt = System.currentTimeMillis(),
    )
}

/** A reference to a world book a session names: by id and name (for matching in the picker). */
class WorldBookRef(val id: String, val name: String)

/** The books this session refers to: the linked book and the chosen reference books. */
fun CreationSession.collectWorldBookRefs(): List<WorldBookRef> =
    (listOfNotNull(linkedWorldBook) + worldBooks).distinctBy { it.id }.map { WorldBookRef(it.id, it.name) }

internal fun safeFileName(name: String): String =
    name.trim().replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").take(80).ifBlank { "creation" }

/**
 * Session helpers (the same object under the names the screens and jobs use: CreationSessions,
 * CreationSessionBuilder, CreationSessionHelpers, SessionHelpers).
 */
object CreationSessions {
    /** The world books whose entries a character session can merge: the linked book and references. */
    @JvmStatic
    fun linkedWorldBooks(session: CreationSession): ArrayList<WorldBook> =
        ArrayList((listOfNotNull(session.linkedWorldBook) + session.worldBooks).distinctBy { it.id })

    @JvmStatic
    fun worldBooks(session: CreationSession): ArrayList<WorldBook> = ArrayList(session.worldBooks)

    /** Gives every lore draft an "L<n>" id, numbering on from the counter. */
    @JvmStatic
    fun prepareCharacterSession(session: CreationSession): CreationSession = normalizeSession(session)

    /** What makes two drafts the same entry: the trimmed lower-case name and sorted keys. */
    @JvmStatic
    fun draftKey(draft: LoreDraft): String =
        draft.name.trim().lowercase() + "|" + draft.keys.map { it.trim().lowercase() }.filter { it.isNotEmpty() }.sorted().joinToString(",")

    @JvmStatic
    fun toLoreDraft(entry: WorldBookEntry): LoreDraft = LoreDraft(
        name = entry.comment.ifBlank { entry.keys.firstOrNull().orEmpty() },
        keys = entry.keys,
        content = entry.content,
        secondaryKeys = entry.secondaryKeys,
        constant = entry.constant,
        disabled = !entry.enabled,
        order = entry.insertionOrder,
        position = entry.position,
        depth = entry.depth,
        probability = entry.probability,
        selective = entry.selective,
        group = entry.group.orEmpty(),
        comment = entry.comment,
        sourceEntry = entry,
    )

    /** The session turned into the other kind (character <-> world book), under a new id. */
    @JvmStatic
    fun forKind(session: CreationSession, kind: CreationKind): CreationSession = session.copy(
        id = UUID.randomUUID().toString(),
        kind = kind,
        turns = emptyList(),
        fileName = "",
        savedAt = 0L,
        title = session.title.ifBlank { session.draft.name },
        excludeWorldBook = kind == CreationKind.WorldBook,
        localEditingOpen = false,
        updatedAt = System.currentTimeMillis(),
    )

    /** The session's cards not picked (the creation panel lists them). */
    @JvmStatic
    fun missingItems(session: CreationSession): List<CharacterCard> = session.cards.filter { it.id != session.selectedCard?.id }
}

typealias CreationSessionBuilder = CreationSessions
typealias CreationSessionHelpers = CreationSessions

/** The session helpers under the name the creation panel (Java) calls them by. */
object SessionHelpers {
    @JvmStatic
    fun worldBooks(session: CreationSession): ArrayList<WorldBook> = CreationSessions.worldBooks(session)

    @JvmStatic
    fun missingItems(session: CreationSession): List<CharacterCard> = CreationSessions.missingItems(session)
}

/** Builds the library objects a session saves as: the character card and the world book. */
object CreationExporter {
    private val hostedAsset = Regex("""(?i)\b(?:src|href)\s*=\s*["'](?!data:|#|https?://)([^"']+)["']|url\(\s*["']?(?!data:|https?://)([^"')]+)""")

    /** Asset references in [html] that only resolve inside this device (relative or file paths). */
    @JvmStatic
    fun findNonPortableFrontend(html: String): List<String> =
        hostedAsset.findAll(html).map { (it.groupValues[1].ifEmpty { it.groupValues[2] }).trim() }.filter { it.isNotEmpty() }.distinct().toList()

    @JvmStatic
    fun toCharacterCard(session: CreationSession): CharacterCard {
        val d = session.draft
        val book = if (session.excludeWorldBook || session.loreDrafts.isEmpty()) null else toWorldBook(session)
        val raw = if (d.frontendHtml.isBlank()) JsonObject(emptyMap())
        else JsonObject(mapOf("frontendHtml" to kotlinx.serialization.json.JsonPrimitive(d.frontendHtml)))
        return CharacterCard(
            session.fileName.ifBlank { session.id }, d.name.trim(), d.description, d.personality, d.scenario, d.firstMessage,
            d.alternateGreetings, d.exampleMessages, d.creatorNotes, d.systemPrompt, d.postHistoryInstructions,
            "", "1.0", null, d.tags, book, raw,
        )
    }

    @JvmStatic
    fun toWorldBook(session: CreationSession): WorldBook {
        val entries = session.loreDrafts.mapIndexed { index, lore -> toEntry(lore, index) }
        val id = if (session.kind == CreationKind.WorldBook && session.fileName.isNotBlank()) session.fileName else session.id
        return WorldBook(id, session.title.ifBlank { session.draft.name }.trim(), entries, JsonObject(emptyMap()))
    }

    private fun toEntry(lore: LoreDraft, index: Int): WorldBookEntry {
        val base = lore.sourceEntry ?: worldBookEntry(lore.id.ifBlank { "L${index + 1}" }, lore.keys, lore.content, !lore.disabled)
        return WorldBookEntry(
            base.entryId, lore.keys, lore.secondaryKeys, lore.content, !lore.disabled, lore.selective, lore.constant,
            base.priority, lore.order, lore.depth, lore.position, lore.probability, base.useProbability, base.selectiveLogic,
            base.role, base.matchWholeWords, base.useRegex, base.caseSensitive, lore.name.ifBlank { lore.comment },
            base.excludeRecursion, base.preventRecursion, base.delayUntilRecursion, base.ignoreBudget,
            lore.group, base.groupOverride, base.groupWeight, base.useGroupScoring, base.scanDepth, base.raw,
        )
    }
}
