/*
 * Robolectric tests drive MainActivity through the Screen printed from its Compose host: start
 * builds the activity and opens the characters tab, importCard and pick answer the file picker the
 * app launches with a file URI, and waitFor polls the printed screen while background work
 * finishes. Assertions read the printed text and the files under the app's st-data folder. Each
 * test calls start before anything else, since every helper uses controller and screen.
 */
package app.ralbelix.characters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.compose.ComposeHost;
import app.charactercard.CardFieldExtractor;
import app.ralbelix.MainActivity;
import app.ralbelix.core.model.CharacterCard;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import standin.compose.Screen;

/** The character jobs from the start: MainActivity, the characters tab, and what the user taps, types and picks. */
@RunWith(RobolectricTestRunner.class)
public class CharactersTest {
    /**
     * Holds the files handed to the picker, apart from the app's own data folder.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by start; pick needs the controller to answer results, and newIntent goes through it
     * too.
     */
    private ActivityController<MainActivity> controller;
    private Screen screen;

    @Test
    public void listShowsTheStoredCharacters() throws Exception {
        // The card is written before start, so the list has to come from stored files rather than
        // an import.
        Path characters = dataRoot().resolve("characters");
        Files.createDirectories(characters);
        Files.write(characters.resolve("zoe.png"), CardFiles.png(CardFiles.v2("Zoe", "Stored before the start.", "\"quiet\"", false)));
        start();
        String list = waitFor("\"Zoe\"");
        // The list shows each entry's file name in parentheses and its tags quoted.
        assertTrue(list, list.contains("(zoe.png)"));
        assertTrue(list, list.contains("\"quiet\""));
    }

    @Test
    public void searchFiltersByNameOrTagIgnoringCase() throws Exception {
        start();
        // Bob's tags include Town, so the search for TOWN below matches by tag regardless of case.
        importCard(CardFiles.write(tmp.getRoot(), "bob.json", CardFiles.v2("Bob", "A baker.", "\"food\",\"Town\"", false)));
        waitFor("\"Bob\"");
        importCard(CardFiles.write(tmp.getRoot(), "dana.json", CardFiles.v2("Dana", "An artist.", "\"art\"", false)));
        waitFor("\"Dana\"");
        screen.tap("Search");
        settle();
        screen.type("Search", "TOWN");
        settle();
        String found = screen.print();
        assertTrue(found, found.contains("\"Bob\"") && !found.contains("\"Dana\""));
        // dan matches Dana only by name; no tag of either card contains it.
        screen.type("Search", "dan");
        settle();
        found = screen.print();
        assertTrue(found, found.contains("\"Dana\"") && !found.contains("\"Bob\""));
        // Clearing the search has to bring both cards back.
        screen.tap("Clear search");
        settle();
        found = screen.print();
        assertTrue(found, found.contains("\"Dana\"") && found.contains("\"Bob\""));
    }

    @Test
    public void importFromTheTopBarReadsJsonPngAndWebpCards() throws Exception {
        start();
        waitFor("s_7f09003e"); // the empty list's text
        // One card of each kind the parser reads: v2 JSON with a book, v1 JSON, PNG and WebP.
        importCard(CardFiles.write(tmp.getRoot(), "bob.json", CardFiles.v2("Bob", "A baker.", "\"food\"", true)));
        importCard(CardFiles.write(tmp.getRoot(), "carol.json", CardFiles.v1("Carol")));
        importCard(CardFiles.write(tmp.getRoot(), "dana.png", CardFiles.png(CardFiles.v2("Dana", "In a PNG.", "\"art\"", false))));
        importCard(CardFiles.write(tmp.getRoot(), "erin.webp", CardFiles.webp(CardFiles.v2("Erin", "In a WebP.", "\"webp\"", false))));
        String list = waitFor("\"Erin\"");
        // All four names are checked in the one print taken once Erin, the last import, appeared.
        for (String name : new String[] {"Bob", "Carol", "Dana", "Erin"}) assertTrue(list, list.contains("\"" + name + "\""));
        // Image cards are stored under their own name and extension in characters.
        assertTrue(Files.exists(dataRoot().resolve("characters/dana.png")));
        assertTrue(Files.exists(dataRoot().resolve("characters/erin.webp")));
    }

    @Test
    public void aFileWithNoCardShowsTheImportErrorAndStoresNothing() throws Exception {
        start();
        importCard(CardFiles.write(tmp.getRoot(), "plain.png", CardFiles.png(null)));
        String screenText = waitFor("No character card found in plain.png");
        assertTrue(screenText, screenText.contains("{snackbar}"));
        try (var files = Files.list(dataRoot().resolve("characters"))) {
            // Only regular files are counted; directories under characters are ignored.
            assertEquals(0, files.filter(p -> !Files.isDirectory(p)).count());
        }
    }

    @Test
    public void openWithAndShareStoreTheCardAndAClashingIdGetsASuffix() throws Exception {
        start();
        File dana = CardFiles.write(tmp.getRoot(), "dana.png", CardFiles.png(CardFiles.v2("Dana", "In a PNG.", "\"art\"", false)));
        // Open-with arrives as ACTION_VIEW with the file as data, sent to the running activity
        // through newIntent.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(dana)));
        waitFor("(dana.png)");
        // Share sends the same file as EXTRA_STREAM, so its id dana is taken and the regex below
        // expects dana_ plus eight lowercase hex digits.
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(dana)));
        String list = waitFor("(dana_");
        assertTrue(list, list.matches("(?s).*\\(dana_[0-9a-f]{8}\\.png\\).*"));
    }

    @Test
    public void theEditorSavesTheEditedCardIntoItsPng() throws Exception {
        start();
        // The card has a book, so the editor shows a character book and the save can be checked to
        // keep it.
        importCard(CardFiles.write(tmp.getRoot(), "dana.png", CardFiles.png(CardFiles.v2("Dana", "In a PNG.", "\"art\"", true))));
        waitFor("\"Dana\"");
        screen.tap("Dana");
        String editor = waitFor("s_7f090034"); // the card's character book
        assertTrue(editor, editor.contains("field label=\"Alternate greeting 1\" value=\"Hi again\""));
        screen.type("Personality", "brave");
        // hero is typed, then added with Add tag, so the tags become art then hero.
        screen.type("New tag", "hero");
        screen.tap("Add tag");
        waitFor("iconbutton [tap]\n      icon (Save)"); // Save is off while the list (re)loads
        screen.tap("Save");
        waitFor("角色已保存。");
        // The saved PNG is parsed again to show the edits went into the image's card and the book
        // survived.
        CharacterCard stored = new CardFieldExtractor().parse("dana.png", Files.readAllBytes(dataRoot().resolve("characters/dana.png")));
        assertEquals("brave", stored.personality);
        assertEquals(java.util.List.of("art", "hero"), stored.tags);
        assertEquals("Dana lore", stored.characterBook.name);
    }

    @Test
    public void createRefusesABlankNameThenStoresTheCardWithItsAvatar() throws Exception {
        start();
        screen.tap("New character");
        settle();
        // Create with the name still blank has to give the name error instead of a card.
        screen.tap("Create");
        waitFor("A character needs a name");
        screen.tap("s_7f090059"); // choose an avatar
        settle();
        // A PNG with no card serves as a plain avatar image.
        pick(CardFiles.write(tmp.getRoot(), "face.png", CardFiles.png(null)));
        waitFor("(s_7f09002d)"); // the chosen avatar
        screen.type("Name", "Alice");
        settle();
        screen.tap("Create");
        String detail = waitFor("route=characters/detail/");
        assertTrue(detail, detail.contains("field label=\"Name\" value=\"Alice\""));
        // Takes the id after route=characters/detail/ up to a comma or closing brace:
        // route=characters/detail/abc} gives abc.
        String id = detail.replaceAll("(?s).*route=characters/detail/([^,}]+).*", "$1");
        byte[] avatar = Files.readAllBytes(dataRoot().resolve("characters/" + id + ".png"));
        // The avatar file named by the id now carries the card, read back with the name Alice.
        assertEquals("Alice", new CardFieldExtractor().parse(id + ".png", avatar).name);
    }

    @Test
    public void changingTheAvatarStoresAPngWithTheCardEmbedded() throws Exception {
        start();
        importCard(CardFiles.write(tmp.getRoot(), "bob.json", CardFiles.v2("Bob", "A baker.", "\"food\"", false)));
        waitFor("\"Bob\"");
        screen.tap("Bob");
        waitFor("s_7f090033"); // change the avatar
        screen.tap("s_7f090033");
        settle();
        pick(CardFiles.write(tmp.getRoot(), "face.png", CardFiles.png(null)));
        // The route shows the new avatar path; the JSON card becomes bob.png with the card
        // embedded, as the parse below checks.
        waitFor("characters/bob.png}");
        byte[] png = Files.readAllBytes(dataRoot().resolve("characters/bob.png"));
        assertEquals("Bob", new CardFieldExtractor().parse("bob.png", png).name);
    }

    @Test
    public void copyAddsTheCopyWithANewId() throws Exception {
        start();
        importCard(CardFiles.write(tmp.getRoot(), "bob.json", CardFiles.v2("Bob", "A baker.", "\"food\"", false)));
        waitFor("\"Bob\"");
        screen.tap("Copy");
        waitFor("Bob（副本）");
        try (var files = Files.list(dataRoot().resolve("characters"))) {
            // Two .json files: the original and its copy under a new id.
            assertEquals(2, files.filter(p -> p.getFileName().toString().endsWith(".json")).count());
        }
    }

    @Test
    public void deleteAsksThenRemovesTheCharacterAndItsChats() throws Exception {
        start();
        importCard(CardFiles.write(tmp.getRoot(), "bob.json", CardFiles.v2("Bob", "A baker.", "\"food\"", false)));
        waitFor("\"Bob\"");
        Path chats = dataRoot().resolve("chats/bob");
        // A chat stored under the character's id, so the test can check that delete removes chats
        // too.
        Files.createDirectories(chats);
        Files.writeString(chats.resolve("first.jsonl"), "{}\n");
        screen.tap("Delete");
        String dialog = waitFor("Confirm");
        assertTrue(dialog, dialog.contains("s_7f090039"));
        screen.tap("Confirm");
        String list = waitFor("角色已删除。");
        // The deleted message can show before the list reloads, so the list is polled up to 100
        // more times.
        for (int i = 0; i < 100 && list.contains("\"Bob\""); i++) {
            settleAWhile();
            list = screen.print();
        }
        assertFalse(list, list.contains("\"Bob\""));
        assertFalse(Files.exists(dataRoot().resolve("characters/bob.json")));
        assertFalse(Files.exists(chats.resolve("first.jsonl")));
    }

    @Test
    public void exportWritesTheV2JsonToThePickedDocument() throws Exception {
        start();
        importCard(CardFiles.write(tmp.getRoot(), "bob.json", CardFiles.v2("Bob", "A baker.", "\"food\"", true)));
        waitFor("\"Bob\"");
        screen.tap("Export JSON");
        settle();
        File target = tmp.newFile("bob-export.json");
        pick(target);
        // The export can land after the pick returns, so the picked file is polled until it is
        // non-empty, up to 100 times.
        for (int i = 0; i < 100 && target.length() == 0; i++) settleAWhile();
        String json = new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"spec\":\"chara_card_v2\""));
        assertTrue(json, json.contains("\"data\":{\"name\":\"Bob\""));
        assertTrue(json, json.contains("\"character_book\":{\"name\":\"Bob lore\""));
    }

    @Test
    public void theEditorListsTheWorldBooks() throws Exception {
        Path worlds = dataRoot().resolve("worlds");
        Files.createDirectories(worlds);
        // A world book stored before start, so the editor's chooser has to read it from the worlds
        // folder.
        Files.writeString(worlds.resolve("old-lore.json"), "{\"id\":\"old-lore\",\"name\":\"Old lore\",\"entries\":[]}");
        start();
        importCard(CardFiles.write(tmp.getRoot(), "bob.json", CardFiles.v2("Bob", "A baker.", "\"food\"", false)));
        waitFor("\"Bob\"");
        screen.tap("Bob");
        waitFor("Choose a world book");
        screen.tap("Choose a world book");
        String editor = waitFor("Old lore");
        // Old lore has to print after the dialog node, so it comes from the opened chooser.
        assertTrue(editor, editor.indexOf("dialog") < editor.indexOf("Old lore"));
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = ComposeHost.screen(controller.get());
        settle();
        // Opens the characters tab, so every test begins on the character list.
        screen.tap("s_7f090342");
        settle();
    }

    private static Path dataRoot() {
        // The app's data folder, st-data under its files directory, where characters, chats and
        // worlds are kept.
        return RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("st-data");
    }

    private void importCard(File file) {
        // The top bar's Import card opens a picker for a result, which pick then answers.
        screen.tap("Import card");
        settle();
        pick(file);
    }

    /** Answers the picker the app launched with FILE (a file URI: its stream needs no descriptor of Robolectric's). */
    private void pick(File file) {
        Activity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        // Takes the next activity started for a result; the null check fails the test when the tap
        // opened no picker.
        ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        assertNotNull("no picker is open", pending);
        // Answers RESULT_OK with the file URI as data, as a document picker would.
        shadow.receiveResult(pending.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    private void settle() {
        ShadowLooper.idleMainLooper();
        // Idles the main looper before and after screen.settle, so work posted while recomposing
        // also runs.
        screen.settle();
        ShadowLooper.idleMainLooper();
    }

    private void settleAWhile() throws InterruptedException {
        // The sleep gives background threads time to post results before the looper is idled.
        Thread.sleep(50);
        settle();
    }

    /** Runs the main looper and background work until the screen shows text (at most 10 s). */
    private String waitFor(String text) throws InterruptedException {
        // 200 tries of at least 50 ms each; on timeout the error shows the awaited text and the
        // whole screen.
        for (int i = 0; i < 200; i++) {
            String now = screen.print();
            if (now.contains(text)) return now;
            settleAWhile();
        }
        throw new AssertionError("\"" + text + "\" never showed:\n" + screen.print());
    }
}
