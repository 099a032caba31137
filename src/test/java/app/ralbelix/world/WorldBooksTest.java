/*
 * Drives MainActivity under Robolectric through the world-book screens by tapping, typing and
 * toggling on the printed Compose screen. Each test then checks the printed text and what the view
 * model and its data store hold. Every test begins with world(), which builds the activity and
 * opens the tab. idle() follows each action so the main looper and background work finish before
 * the next step. Helpers create books, add entries and answer the document picker, and call() runs
 * the store's suspend functions so a test can read back what was stored.
 */
package app.ralbelix.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import androidx.lifecycle.ViewModelProvider;
import app.ralbelix.MainActivity;
import app.ralbelix.core.model.PromptSettings;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldInfoSettings;
import app.ralbelix.viewmodel.WorldBookViewModel;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import standin.compose.Screen;

/** The world-book jobs, each from the start through the World tab (s_7f090346), on books made here. */
@RunWith(RobolectricTestRunner.class)
public class WorldBooksTest {
    /**
     * Both fields are set by world(); every helper and test step uses them after it.
     */
    private MainActivity activity;
    private Screen screen;

    private String world() throws Exception {
        // setup() takes the activity through create, start and resume before anything is printed.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = ComposeHost.screen(activity);
        idle();
        screen.tap("s_7f090346");
        return idle();
    }

    /** Runs the main looper and background work until the screen stops changing; returns it. */
    private String idle() throws InterruptedException {
        String last = null;
        // Polls every 25 ms and stops once the screen prints the same four times in a row without
        // Loading…; after 200 rounds, about 5 s of sleep, it returns the last print anyway.
        for (int quiet = 0, i = 0; quiet < 4 && i < 200; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            screen.settle();
            String now = screen.print();
            // A print still showing Loading… resets the count, so a screen stuck loading is
            // returned only at the cap.
            quiet = now.equals(last) && !now.contains("Loading…") ? quiet + 1 : 0;
            last = now;
        }
        return last;
    }

    private String createBook(String name) throws Exception {
        screen.tap("New book");
        screen.type("Name", name);
        screen.tap("Confirm");
        String now = idle();
        // The new name appears in quotes once the list shows the book; idle() can settle before
        // that, so this keeps polling for up to 10 s more.
        for (long end = System.currentTimeMillis() + 10000; !now.contains("\"" + name + "\"") && System.currentTimeMillis() < end; ) now = idle();
        return now;
    }

    /** From the open book: Add entry, fill keys, secondary keys and content, Save. */
    private String addEntry(String keys, String secondary, String content) throws Exception {
        screen.tap("Add entry");
        // The entry editor has to be open before its fields can be typed into.
        idle();
        screen.type("Keywords", keys);
        screen.type("Secondary keywords", secondary);
        screen.type("Content", content);
        screen.tap("Save");
        return idle();
    }

    private WorldBookViewModel viewModel() {
        // ViewModelProvider returns the instance kept in the activity's ViewModelStore, making one
        // only if none exists yet.
        return new ViewModelProvider(activity).get(WorldBookViewModel.class);
    }

    /** Answers the document picker the app launched with file. */
    private String pick(File file) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf((Activity) activity);
        ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        // Answers the pending start-for-result with RESULT_OK and a file URI, as a picker would.
        shadow.receiveResult(pending.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return idle();
    }

    private File file(String name, String text) throws Exception {
        // The files go in the app's cache folder, which the picker answer then points to.
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void listShowsEachBookWithItsEntryCountAndSwitchOrTheEmptyState() throws Exception {
        String empty = world();
        // Before any book exists, the world tab prints No entries.
        assertTrue(empty, empty.contains("No entries"));
        createBook("Lore");
        screen.tap("Lore");
        idle();
        addEntry("dragon", "", "A dragon.");
        screen.tap("Back");
        String list = idle();
        // A listed book shows its name and a switch labelled with it, on while the book is
        // enabled.
        assertTrue(list, list.contains("text \"Lore\"") && list.contains("switch [on] (Lore)"));
        assertEquals(1, viewModel().state.getValue().books.get(0).entryCount);
    }

    @Test
    public void createRefusesABlankNameAndListsTheNewBook() throws Exception {
        world();
        screen.tap("New book");
        // Confirm with no name must leave the dialog open, its Name field still printed.
        screen.tap("Confirm");
        String blank = idle();
        assertTrue(blank, blank.contains("field label=\"Name\""));
        // The padded name is expected back trimmed, both in the list and as the selected book.
        screen.type("Name", "  Lore ");
        screen.tap("Confirm");
        String after = idle();
        assertFalse(after, after.contains("field label=\"Name\""));
        assertTrue(after, after.contains("text \"Lore\""));
        assertEquals("Lore", viewModel().state.getValue().selectedBook.name);
    }

    @Test
    public void importStoresABookAndRefusesAFileWithoutEntries() throws Exception {
        world();
        screen.tap("Import book");
        // An object with no entries field is refused with a message naming the file, and the list
        // keeps its empty state.
        String refused = pick(file("shopping.json", "{\"name\": \"Shopping\", \"items\": [\"milk\"]}"));
        assertTrue(refused, refused.contains("No entries found in shopping.json"));
        assertTrue(refused, refused.contains("No entries"));
        screen.tap("Import book");
        // Here entries is an object keyed by index that holds two entries, so one book with an
        // entryCount of 2 is expected.
        String imported = pick(file("dragons.json", "{\"name\": \"Dragons\", \"entries\": {\"0\": {\"uid\": 0, \"key\": [\"dragon\"],"
                + " \"content\": \"Dragons hoard gold.\"}, \"1\": {\"uid\": 1, \"key\": [\"egg\"], \"content\": \"Eggs.\"}}}"));
        assertTrue(imported, imported.contains("text \"Dragons\""));
        assertEquals(1, viewModel().state.getValue().books.size());
        assertEquals(2, viewModel().state.getValue().books.get(0).entryCount);
    }

    @Test
    public void searchFiltersEntriesByKeysContentAndSecondaryKeysIgnoringCase() throws Exception {
        world();
        createBook("Lore");
        screen.tap("Lore");
        idle();
        addEntry("dragon", "fire", "A red dragon.");
        addEntry("castle", "", "The old castle on the HILL.");
        // The first tap opens the search field; each later type replaces the query.
        screen.tap("Search");
        screen.type("Search", "hill");
        String byContent = idle();
        // "hill" matches only the castle's content, "FIRE" only the dragon's secondary key and
        // "Cast" only the castle's key, each ignoring case.
        assertTrue(byContent, byContent.contains("castle") && !byContent.contains("A red dragon."));
        screen.type("Search", "FIRE");
        String bySecondary = idle();
        assertTrue(bySecondary, bySecondary.contains("A red dragon.") && !bySecondary.contains("HILL"));
        screen.type("Search", "Cast");
        String byKey = idle();
        assertTrue(byKey, byKey.contains("HILL") && !byKey.contains("A red dragon."));
    }

    @Test
    public void newAndEditedEntriesAreStoredInTheBook() throws Exception {
        world();
        createBook("Lore");
        screen.tap("Lore");
        idle();
        // Keys typed as "castle, keep" are expected back as a two-item list.
        String added = addEntry("castle, keep", "stone", "The old castle.");
        assertTrue(added, added.contains("The old castle."));
        // Tapping the entry's key opens it for editing.
        screen.tap("castle");
        idle();
        screen.type("Content", "The new castle.");
        screen.type("Comment", "rebuilt");
        screen.tap("Save");
        String edited = idle();
        assertTrue(edited, edited.contains("The new castle.") && !edited.contains("The old castle."));
        // One entry remains after the edit, with the keys and secondary keys of the first save and
        // the comment of the edit.
        WorldBook stored = loadBook();
        assertEquals(1, stored.entries.size());
        assertEquals("[castle, keep]", stored.entries.get(0).keys.toString());
        assertEquals("[stone]", stored.entries.get(0).secondaryKeys.toString());
        assertEquals("rebuilt", stored.entries.get(0).comment);
    }

    @Test
    public void anEntryIsSwitchedOffAndDeletedAfterItsConfirmation() throws Exception {
        world();
        createBook("Lore");
        screen.tap("Lore");
        idle();
        addEntry("castle", "", "The old castle.");
        // Toggling by the key flips that entry's switch, and the stored entry must read enabled
        // false.
        screen.toggle("castle");
        String off = idle();
        assertTrue(off, off.contains("switch [off]"));
        assertFalse(loadBook().entries.get(0).enabled);
        // The first Delete only asks and shows the entry's content; the Delete in that dialog
        // removes it from both screen and store.
        screen.tap("Delete");
        String asked = idle();
        assertTrue(asked, asked.contains("Delete this entry?") && asked.contains("The old castle."));
        screen.tap("Delete");
        String deleted = idle();
        assertFalse(deleted, deleted.contains("The old castle."));
        assertTrue(loadBook().entries.isEmpty());
    }

    @Test
    public void theWholeBookIsSavedFromTheTopBarAndABookIsDeleted() throws Exception {
        world();
        createBook("Lore");
        screen.tap("Lore");
        idle();
        // Save in the top bar of an open book reports World book saved.
        screen.tap("Save");
        String saved = idle();
        assertTrue(saved, saved.contains("World book saved"));
        screen.tap("Back");
        idle();
        // Deleting a book goes through the More options menu and also asks first.
        screen.tap("More options");
        screen.tap("Delete");
        String asked = idle();
        assertTrue(asked, asked.contains("Delete Lore and its entries?"));
        screen.tap("Delete");
        String deleted = idle();
        assertTrue(deleted, deleted.contains("World book deleted") && !deleted.contains("text \"Lore\""));
        // After the deletion the store must list no books.
        java.util.List<?> books = call(continuation -> viewModel().dataStore.loadWorldBooks(continuation));
        assertTrue(books.toString(), books.isEmpty());
    }

    @Test
    public void aBookSwitchedOffIsStoredInTheSetTheChatReads() throws Exception {
        world();
        createBook("Lore");
        // The id of the only book; the repository's index must hold it while the book is off and
        // drop it once it is back on.
        String id = viewModel().state.getValue().books.get(0).id;
        screen.toggle("Lore");
        String off = idle();
        assertTrue(off, off.contains("switch [off] (Lore)"));
        assertTrue(viewModel().dataStore.getWorldBookRepository().loadIndex().contains(id));
        screen.toggle("Lore");
        idle();
        assertFalse(viewModel().dataStore.getWorldBookRepository().loadIndex().contains(id));
    }

    @Test
    public void twoBooksSwitchedOffInQuickSuccessionAreBothStored() throws Exception {
        world();
        createBook("Lore");
        createBook("Myth");
        // Both toggles run before any idle(), so the second change must not overwrite the first:
        // both ids end up stored.
        screen.toggle("Lore");
        screen.toggle("Myth");
        String off = idle();
        assertTrue(off, off.contains("switch [off] (Lore)") && off.contains("switch [off] (Myth)"));
        assertEquals(2, viewModel().dataStore.getWorldBookRepository().loadIndex().size());
    }

    @Test
    public void theSettingsDialogStoresEachInputInItsField() throws Exception {
        world();
        screen.tap("World info settings");
        // Every input is filled before one Save settings, and the assertions read both stored
        // settings back.
        screen.type("Max recursion steps", "3");
        screen.type("Scan depth", "7");
        screen.toggle("Recursive scan");
        screen.toggle("Prefer character jailbreak");
        screen.toggle("Instruct mode");
        screen.type("Instruct preset", "Alpaca");
        screen.tap("Save settings");
        idle();
        // Recursion steps, scan depth and recursive scan are read from the world-info settings;
        // the instruct fields from the prompt settings.
        WorldInfoSettings wi = viewModel().dataStore.getPromptSettingsService().loadWorldInfoSettings();
        assertEquals(3, wi.maxRecursionSteps);
        assertEquals(7, wi.scanDepth);
        assertTrue(wi.recursive);
        PromptSettings ps = viewModel().dataStore.getPromptSettingsService().loadPromptSettings();
        assertTrue(ps.preferCharacterPrompt);
        assertFalse(ps.preferCharacterJailbreak);
        assertTrue(ps.instructEnabled);
        assertEquals("Alpaca", ps.instructPresetName);
    }

    @Test
    public void theListFollowsBooksSavedElsewhere() throws Exception {
        world();
        WorldBook book = new WorldBook("wb_outside", "Outside");
        // The book is saved straight through the store, outside any screen, and the list must
        // still show it after idle().
        call(continuation -> viewModel().dataStore.saveWorldBook(book, continuation));
        String list = idle();
        assertTrue(list, list.contains("text \"Outside\""));
    }

    private WorldBook loadBook() throws Exception {
        // Loads the first listed book by its id through the store, with call() casting the result
        // to WorldBook.
        String id = viewModel().state.getValue().books.get(0).id;
        return call(continuation -> viewModel().dataStore.loadCharacterPrompt(id, continuation));
    }

    /**
     * Lets a lambda call a Kotlin suspend function from Java: run gets the continuation and
     * returns what the suspend call returns.
     */
    private interface Suspended<T> {
        Object run(kotlin.coroutines.Continuation<? super T> continuation) throws Exception;
    }

    /** Runs a suspend call of the store to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T call(Suspended<T> block) throws Exception {
        // runBlocking runs the block on this thread until the suspend call finishes; checked
        // exceptions are wrapped because the Kotlin lambda cannot throw them, and the cast to T is
        // unchecked.
        return (T) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> {
                    try {
                        return block.run((kotlin.coroutines.Continuation<? super T>) continuation);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
    }
}
