/*
 * Checks the memory rules directly against MemoryStore2 and MemoryService, with files written by
 * hand under a temporary ChatLayout and no UI. One test seeds a records document and checks the
 * order of retrieval. One checks that updateMemory writes a document whose baseline is the
 * session's message ids, and that a later mode change is stored. One runs index against a local
 * ModelServer whose reply holds no records. The fixed session s1, with messages m1 and m2, ties
 * together the names used: the chat file s1.jsonl and the document at pathFor("s1").
 */
package app.ralbelix.memory

import app.charactercard.ChatLayout
import app.ralbelix.core.memory.MemoryRecord
import app.ralbelix.core.memory.MemoryService
import app.ralbelix.core.memory.MemorySettings
import app.ralbelix.core.memory.MemoryStore2
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.provider.ProviderRegistry
import app.ralbelix.ollama.EvaluateTask
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import model.MessageRole
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import servers.ModelServer
import java.nio.file.Files
import kotlin.io.path.createDirectories
import kotlin.io.path.writeText

/** The rules the memory jobs rest on: how records are ranked for a prompt, and a mode change rebuilding the document. */
class MemoryRulesTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own temporary
     * directory and starts with no chat or memory files.
     */
    private val layout = ChatLayout.under(Files.createTempDirectory("memory-rules"))
    private val store = MemoryStore2(layout)
    private val session = ChatSession(
        "s1", "Chat", "bob", null,
        listOf(ChatMessage("m1", MessageRole.User, "Ann", "I like green tea"), ChatMessage("m2", MessageRole.Assistant, "Bob", "Noted")),
        JsonObject(emptyMap()), JsonObject(emptyMap()), 0L,
    )

    @Test
    fun recordsRankByRelevanceWithManualOnesFirst() = runBlocking {
        store.documentDir().createDirectories()
        store.pathFor("s1").writeText(
            """{"mode":"RECORDS","records":[{"id":"a","kind":"fact","text":"Bob bakes bread"},""" +
                """{"id":"b","kind":"fact","text":"Ann likes green tea"},{"id":"c","kind":"fact","text":"Ann is old","active":false},""" +
                """{"id":"d","kind":"correction","text":"Ann hates coffee","manual":true}]}""",
        )
        // Record c is marked active false and the expected order leaves it out. The manual record
        // d comes first, then b, whose text shares green tea with the query, then a.
        val ranked = MemoryService(store, ProviderRegistry.INSTANCE).retrieve(session, false, true, false, "green tea")
        assertEquals(listOf("d", "b", "a"), ranked.map { it.recordId })
    }

    @Test
    fun aModeChangeRebuildsTheDocumentFromTheChat() = runBlocking {
        // the document is written only while the session's chat file exists
        layout.chats.createDirectories()
        layout.chats.resolve("s1.jsonl").writeText("{}\n")
        store.updateMemory(session, MemoryMode.SUMMARY)
        val first = store.loadDocument("s1")!!
        assertEquals("SUMMARY", first.mode)
        assertEquals(setOf("m1", "m2"), first.baselineIds)
        assertTrue(first.needsRebuild)
        store.updateMemory(session, MemoryMode.RECORDS)
        assertEquals("RECORDS", store.loadDocument("s1")!!.mode)
    }

    @Test
    fun aSummaryReplyWithNoRecordsKeepsTheSummaryAndTheMessagesPending() = runBlocking {
        layout.chats.createDirectories()
        layout.chats.resolve("s1.jsonl").writeText("{}\n")
        store.documentDir().createDirectories()
        store.pathFor("s1").writeText("""{"mode":"SUMMARY","records":[{"id":"old","kind":"summary","text":"Ann and Bob talk about tea"}]}""")
        val model = ModelServer.start(0)
        try {
            // the stand-in echoes the chat ("You said: ..."), which holds no JSON array
            val settings = MemorySettings(true, "", "", model.baseUrl(), "", ModelServer.MODEL, false, "", "", "", "", "/v1/embeddings", 8)
            // The reply gives nothing to parse as records, so index returns the existing summary
            // record unchanged and the stored document keeps it. Processed stays empty, so m1 and
            // m2 remain to be handled on a later run.
            val records = MemoryService(store, ProviderRegistry(listOf(EvaluateTask(OkHttpClient(), null, null)))).index(session, store.loadDocument("s1"), settings, 0, null)
            assertEquals(listOf("old"), records.map { it.recordId })
            val stored = store.loadDocument("s1")!!
            assertEquals(listOf("old"), (stored.records as List<MemoryRecord>).map { it.recordId })
            assertTrue(stored.processed.isEmpty())
        } finally {
            model.stop()
        }
    }
}
