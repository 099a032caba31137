/*
 * Checks three world-book rules directly, without the activity. WorldBookViewModel.filterEntries
 * picks entries by a case-insensitive substring of keys, secondary keys or content. An EntryUpsert
 * applied to a book swaps in the entry with a matching id, or appends a new one.
 * WorldBookImportJob refuses a JSON book whose entries field is an array of strings and writes
 * nothing to its folder. All entries come from one helper, so the tests vary only id, keys,
 * secondary keys and content.
 */
package app.ralbelix.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.charactercard.StorageFacade;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.viewmodel.EntryUpsert;
import app.ralbelix.viewmodel.WorldBookViewModel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the world-book jobs rest on: the entry filter, the import refusal, insert-or-replace by id. */
@RunWith(RobolectricTestRunner.class)
public class WorldBookRulesTest {
    /**
     * Every entry is enabled and built from the same fixed arguments, so two calls with equal id,
     * keys, secondary keys and content give entries that differ in nothing else.
     */
    private static WorldBookEntry entry(String id, List<String> keys, List<String> secondary, String content) {
        // defaults for every field after content (bits 4-22) and raw (bit 28)
        return new WorldBookEntry(id, keys, secondary, content, true, false, false, 0, 0, 0, 0, 0, false, 0, 0, false, false,
                false, null, false, false, 0, false, null, 0x107FFFF0);
    }

    @Test
    public void theFilterMatchesKeysContentAndSecondaryKeysIgnoringCase() {
        WorldBookEntry dragon = entry("a", Arrays.asList("Dragon"), Collections.emptyList(), "Scales.");
        WorldBookEntry castle = entry("b", Arrays.asList("castle"), Collections.emptyList(), "On the HILL.");
        WorldBookEntry egg = entry("c", Arrays.asList("egg"), Arrays.asList("Lava"), "Hatches.");
        List<WorldBookEntry> all = Arrays.asList(dragon, castle, egg);
        // Each query reaches one entry through a different field: "drag" the key Dragon, "hill"
        // the content HILL, "LAVA" the secondary key Lava, so case is ignored both ways.
        assertEquals(Arrays.asList(dragon), WorldBookViewModel.filterEntries("drag", all));
        assertEquals(Arrays.asList(castle), WorldBookViewModel.filterEntries("hill", all));
        assertEquals(Arrays.asList(egg), WorldBookViewModel.filterEntries("LAVA", all));
        // An empty query returns the whole list in its order; a query matching nothing returns an
        // empty list.
        assertEquals(all, WorldBookViewModel.filterEntries("", all));
        assertTrue(WorldBookViewModel.filterEntries("griffin", all).isEmpty());
    }

    @Test
    public void savingAnEntryReplacesTheOneWithItsIdOrAppendsIt() {
        WorldBookEntry first = entry("a", Arrays.asList("one"), Collections.emptyList(), "1");
        WorldBookEntry second = entry("b", Arrays.asList("two"), Collections.emptyList(), "2");
        WorldBook book = new WorldBook("wb", "Book", Arrays.asList(first, second), new kotlinx.serialization.json.JsonObject(Collections.emptyMap()));
        WorldBookEntry edited = entry("a", Arrays.asList("one"), Collections.emptyList(), "1 edited");
        // edited shares id "a" with first, so the expected list keeps it in first's place with
        // second after it, and the book's name must survive.
        WorldBook replaced = (WorldBook) new EntryUpsert(edited).i(book);
        assertEquals(Arrays.asList(edited, second), replaced.entries);
        assertEquals("Book", replaced.name);
        WorldBookEntry added = entry("c", Arrays.asList("three"), Collections.emptyList(), "3");
        // This call works on the original book, not on replaced, so the expected list still holds
        // first; id "c" is new, so it comes after first and second.
        assertEquals(Arrays.asList(first, second, added), ((WorldBook) new EntryUpsert(added).i(book)).entries);
    }

    @Test
    public void anImportWithoutAnEntriesObjectIsRefusedAndStoresNothing() throws Exception {
        Path dir = Files.createTempDirectory("worlds");
        // The repository works in a fresh temp folder; the shared flow has no replay and a buffer
        // of 8, and it suspends senders when full.
        storage.Repository repository = new storage.Repository(dir, dir.resolve("world-info-activation.json"),
                StorageFacade.json, SharedFlowKt.MutableSharedFlow(0, 8, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
        // entries is present but is an array holding a string, not an object of entries.
        byte[] bytes = "{\"name\": \"List\", \"entries\": [\"not an object\"]}".getBytes(StandardCharsets.UTF_8);
        try {
            // runBlocking drives the suspend job to its end on this thread, so its exception
            // surfaces in this try.
            kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new preset.WorldBookImportJob("list.json", repository, bytes).invoke(continuation));
            fail("imported a book without entries");
        } catch (IllegalStateException e) {
            assertEquals("No entries found in list.json", e.getMessage());
        }
        // The folder must be empty, without even the activation file, so the refusal came before
        // anything was written.
        try (java.util.stream.Stream<Path> files = Files.list(dir)) {
            assertFalse(files.findAny().isPresent());
        }
    }
}
