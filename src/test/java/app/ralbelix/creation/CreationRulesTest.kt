/*
 * Unit checks, with no Android runtime, of the creation helpers: AgentReplyParser turns a model's
 * text into a reply, and SourceChunker cuts a source into chunks, plans where to resume, keeps
 * only drafts it can locate and merges drafts into existing entries.
 */
package app.ralbelix.creation

import app.creation.flow.AgentReplyParser
import app.creation.flow.SourceChunk
import app.creation.flow.SourceChunker
import app.ralbelix.feature.creation.LoreDraft
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The rules the creation jobs rest on: the agent's reply, the source's chunks, the evidence check, the merge. */
class CreationRulesTest {
    @Test
    fun theAgentReplyIsTheJsonObjectInTheModelsText() {
        // The JSON object is taken out of a fenced block with prose before it. The field the reply
        // leaves out, world_name, comes back as null.
        val reply = AgentReplyParser.parseReply(
            "Sure:\n```json\n{\"assistant_message\":\"Done\",\"lore\":[{\"name\":\"Castle\",\"keys\":[\"castle\"],\"content\":\"Stone\"}]}\n```"
        )
        assertEquals("Done", reply.message)
        assertNull(reply.worldName)
        assertEquals(listOf("Castle"), reply.lore.map { (it as LoreDraft).name })
    }

    @Test
    fun aNullWorldNameOrMessageInTheReplyCountsAsLeftOut() {
        // An explicit JSON null is read like an absent field: message becomes empty and worldName
        // stays null.
        val reply = AgentReplyParser.parseReply("{\"assistant_message\":null,\"world_name\":null}")
        assertEquals("", reply.message)
        assertNull(reply.worldName)
    }

    @Test
    fun aSourceIsCutAtParagraphBreaksAndAPlanResumesFromItsOffset() {
        // Each paragraph is 5502 characters and text is 11008 long. The first chunk ends after the
        // first break, at 5502, and a plan resumed from there counts 1 of 2 chunks done.
        val paragraph = "x".repeat(5500) + "\n\n"
        val text = paragraph + paragraph + "tail"
        val first = SourceChunker.nextChunk(0, text)!!
        assertEquals(paragraph.length, first.end)
        val plan = SourceChunker.plan(first.end, text)
        assertEquals(1, plan.completedChunks)
        assertEquals(2, plan.totalChunks)
    }

    @Test
    fun onlyEntriesWithLocatableEvidenceAreKeptAndSameNamesMerge() {
        val chunk = SourceChunk(100, 140, "The Old Tower stands on the hill.")
        // The evidence has two spaces where the chunk has one and is still located. "a deep moat"
        // appears nowhere in the chunk, so that draft is dropped.
        val found = LoreDraft(name = "Tower", keys = listOf("tower"), content = "An old tower", evidence = "Old  Tower stands")
        val missing = LoreDraft(name = "Moat", keys = listOf("moat"), content = "A moat", evidence = "a deep moat")
        val kept = SourceChunker.acceptEntries(chunk, listOf(found, missing), "book.txt", "f1")
        assertEquals(listOf("Tower"), kept.map { it.name })
        assertEquals("book.txt", kept[0].sourceName)
        // The names differ only in case, so they merge into one entry. The existing keys come
        // first, and the contents are joined with a newline.
        val existing = listOf(LoreDraft(name = "tower", keys = listOf("spire"), content = "Tall", id = "L1"))
        val merged = SourceChunker.mergeEntries(existing, kept)
        assertEquals(1, merged.size)
        assertEquals(listOf("spire", "tower"), merged[0].keys)
        assertEquals("Tall\nAn old tower", merged[0].content)
    }
}
