/*
 * Robolectric UI tests for character and world-book creation. setUp starts a local model server
 * and MainActivity, then closes two screens with back. Each test reaches the creation page through
 * openCreationHome, and pointProviderAtModelServer comes first whenever a model turn is needed.
 * Each test then drives the UI through screen taps, typing and toggles. After any step that
 * changes the UI, waitIdle lets the UI settle before the printed tree is checked. The document
 * picker is answered by pick, and tearDown stops the server.
 */
package app.ralbelix.creation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import app.ralbelix.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import servers.ModelServer;
import standin.compose.Screen;

/**
 * The character-creation flow from the app's start: the creation page is reached from the world list's
 * back button; model turns go through the provider set in the settings tab to the model server stand-in, which
 * echoes the user's text, so a message written as the agent's JSON reply comes back as that reply.
 */
@RunWith(RobolectricTestRunner.class)
public class CreationFlowTest {
    /**
     * Started on port 0 so a free port is chosen. Its baseUrl is what the provider settings get.
     */
    private ModelServer model;
    private ActivityController<MainActivity> controller;
    private Screen screen;

    @Before
    public void setUp() throws Exception {
        model = ModelServer.start(0);
        // setup() carries the activity through create, start and resume, so the compose tree
        // exists before the screen is taken.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = ComposeHost.screen(controller.get());
        // The first wait lets the start screens draw before the two backs close them.
        waitIdle();
        // the onboarding guide and the reminder close with back
        screen.back();
        waitIdle();
        screen.back();
        waitIdle();
    }

    @After
    public void tearDown() {
        // Stops the server even when a test fails, so no port stays bound between tests.
        model.stop();
    }

    @Test
    public void draftsHomeStartsOpensAndDeletesADraft() throws Exception {
        openCreationHome();
        String home = screen.print();
        // The creation home must show its route and both start buttons before any draft exists.
        assertTrue(home, home.contains("nav {route=creation/home") && home.contains("New character card") && home.contains("New world book"));
        screen.tap("New character card");
        waitIdle();
        assertTrue(screen.print(), screen.print().contains("nav {route=creation/editor"));
        // close resets the state and goes back: the new draft has its card on the home
        screen.tap("Close");
        waitIdle();
        String drafts = screen.print();
        assertTrue(drafts, drafts.contains("icon (Delete)"));
        // After this tap the assertion expects the editor route again, showing the kept draft.
        screen.tap("s_7f0901ea");
        waitIdle();
        assertTrue(screen.print(), screen.print().contains("nav {route=creation/editor") && screen.print().contains("Create character"));
        screen.back();
        waitIdle();
        // Delete is tapped twice before the check that no delete icon remains, so no draft card is
        // left.
        screen.tap("Delete");
        waitIdle();
        screen.tap("Delete");
        waitIdle();
        assertFalse(screen.print(), screen.print().contains("icon (Delete)"));
    }

    @Test
    public void aTurnUpdatesTheCardAndTheAgentsQuestionIsAnsweredByAChoice() throws Exception {
        pointProviderAtModelServer();
        openCreationHome();
        screen.tap("New character card");
        waitIdle();
        // The typed text is the whole model reply. It sets the card's name and first message and
        // asks a question with two choices. The first choice is itself a JSON reply, so picking it
        // sends that text as the next turn. The echo then answers with "Medieval it is" and the
        // question goes away.
        screen.type("s_7f090190", "{\"assistant_message\":\"Alice drafted\",\"card\":{\"name\":\"Alice\",\"firstMessage\":\"Hello there\"},"
                + "\"ask_user\":{\"question\":\"Which era?\",\"choices\":[\"{\\\"assistant_message\\\":\\\"Medieval it is\\\"}\",\"Modern\"]}}");
        screen.tap("Create character");
        waitIdle();
        String asked = screen.print();
        assertTrue(asked, asked.contains("text \"Which era?\""));
        screen.tap("Medieval");
        waitIdle();
        String answered = screen.print();
        assertTrue(answered, answered.contains("text \"Medieval it is\"") && !answered.contains("text \"Which era?\""));
        // the card's fields are the editor's Fields tab
        screen.tap("Fields");
        waitIdle();
        String fields = screen.print();
        // Both values written by the reply must reach the card: the name in its field and the
        // first message in the tab.
        assertTrue(fields, fields.contains("field label=\"s_7f09018a\" value=\"Alice\"") && fields.contains("Hello there"));
        // saved to the library, the character list opens with it
        screen.tap("s_7f0901ce");
        waitIdle();
        // After this save the app must be on the characters route with Alice listed.
        assertTrue(screen.print(), screen.print().contains("nav {route=characters") && screen.print().contains("text \"Alice\""));
    }

    @Test
    public void aSavedWorldBookShowsInTheWorldListAndItsEditOpensASession() throws Exception {
        pointProviderAtModelServer();
        openCreationHome();
        screen.tap("New world book");
        waitIdle();
        // A world-book reply: world_name titles the book and each lore item becomes an entry with
        // its name, keys and content.
        screen.type("s_7f090191", "{\"assistant_message\":\"Book drafted\",\"world_name\":\"Ardenia\","
                + "\"lore\":[{\"name\":\"Castle\",\"keys\":[\"castle\"],\"content\":\"A stone castle\"}]}");
        screen.tap("Create world book");
        waitIdle();
        assertTrue(screen.print(), screen.print().contains("text \"A stone castle\""));
        screen.tap("s_7f0901cf");
        waitIdle();
        String list = screen.print();
        // The saved book must be listed by its world_name. Its menu's Edit then opens a session on
        // the creation/edit/world route that still holds the entry.
        assertTrue(list, list.contains("nav {route=world") && list.contains("text \"Ardenia\""));
        screen.tap("More options");
        waitIdle();
        screen.tap("Edit");
        waitIdle();
        String session = screen.print();
        assertTrue(session, session.contains("nav {route=creation/edit/world/") && session.contains("text \"A stone castle\""));
    }

    @Test
    public void aPastedSourceIsExtractedIntoLore() throws Exception {
        pointProviderAtModelServer();
        openCreationHome();
        screen.tap("New world book");
        waitIdle();
        // The pasted source is itself a lore reply carrying evidence. Adding it makes one chunk
        // that is not yet extracted. After the next tap the assertion expects 1 of 1 extracted,
        // with the echoed entry shown.
        screen.type("Source", "{\"assistant_message\":\"About towers\",\"lore\":[{\"name\":\"Tower\",\"keys\":[\"tower\"],"
                + "\"content\":\"A tall tower\",\"evidence\":\"A tall tower\"}]}");
        screen.tap("Add pasted text");
        waitIdle();
        assertTrue(screen.print(), screen.print().contains("0 of 1 chunks extracted"));
        screen.tap("s_7f0901de");
        waitIdle();
        String extracted = screen.print();
        assertTrue(extracted, extracted.contains("1 of 1 chunks extracted") && extracted.contains("text \"A tall tower\""));
    }

    @Test
    public void draftFieldsAndLoreDraftsAreEditedAndKept() throws Exception {
        // This test runs no model turn, so the provider is left unset.
        openCreationHome();
        screen.tap("New character card");
        waitIdle();
        screen.tap("Fields");
        screen.type("s_7f09018a", "Bob");
        waitIdle();
        // closing and opening the draft again reads it back from its file
        screen.tap("Close");
        waitIdle();
        screen.tap("Bob");
        waitIdle();
        screen.tap("Fields");
        assertTrue(screen.print(), screen.print().contains("field label=\"s_7f09018a\" value=\"Bob\""));
        screen.tap("Close");
        waitIdle();
        screen.tap("New world book");
        waitIdle();
        screen.tap("Add entry");
        waitIdle();
        // Add entry must raise the count from none to one before the new entry's fields are typed
        // into.
        assertTrue(screen.print(), screen.print().contains("1 entries"));
        screen.type("Entry name", "Castle");
        screen.type("Keys", "castle, keep");
        screen.toggle("Constant");
        waitIdle();
        String edited = screen.print();
        // The printed tree shows the switch on the line after its label with deeper indentation,
        // so the check includes the line break and the spaces.
        assertTrue(edited, edited.contains("field label=\"Entry name\" value=\"Castle\"") && edited.contains("text \"castle, keep\"")
                && edited.contains("text \"Constant\"\n        switch [on]"));
        screen.tap("Delete");
        waitIdle();
        // Delete here removes the only lore entry, so the count drops back to 0.
        assertTrue(screen.print(), screen.print().contains("0 entries"));
    }

    @Test
    public void aCardIsExportedAsJsonAndAPngExportWithoutCoverIsRefused() throws Exception {
        openCreationHome();
        screen.tap("New character card");
        waitIdle();
        // a blank name is refused by the save
        screen.tap("s_7f0901ce");
        waitIdle();
        // Saving with the name still blank must show the error instead of saving.
        assertTrue(screen.print(), screen.print().contains("Name is required"));
        screen.tap("Fields");
        screen.type("s_7f09018a", "Bob");
        waitIdle();
        screen.tap("Cover");
        screen.tap("Export as PNG");
        waitIdle();
        // No cover was picked, so PNG export must be refused with this message.
        assertTrue(screen.print(), screen.print().contains("A cover image is required for PNG export"));
        screen.tap("Export as JSON");
        waitIdle();
        // The JSON export goes to this file. pick creates it if missing and returns its URI as the
        // picker's result.
        java.io.File out = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "bob.json");
        pick(out);
        waitIdle();
        String json = new String(java.nio.file.Files.readAllBytes(out.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"name\":\"Bob\""));
    }

    @Test
    public void aPickedCoverShowsAndThePngExportCarriesTheCard() throws Exception {
        openCreationHome();
        screen.tap("New character card");
        waitIdle();
        screen.tap("Fields");
        screen.type("s_7f09018a", "Alice");
        waitIdle();
        screen.tap("Cover");
        screen.tap("Choose cover image");
        java.io.File cover = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        // An 8x8 bitmap compressed to PNG serves as a real image file for the cover picker.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream stream = new java.io.FileOutputStream(cover)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream);
        }
        pick(cover);
        waitIdle();
        // The picked cover must show with the card name beside it, together with the saved notice.
        assertTrue(screen.print(), screen.print().contains("(Alice)") && screen.print().contains("Cover saved"));
        screen.tap("Export as PNG");
        waitIdle();
        java.io.File out = new java.io.File(cover.getParentFile(), "alice.png");
        pick(out);
        waitIdle();
        String png = new String(java.nio.file.Files.readAllBytes(out.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(png.startsWith("\u0089PNG") && png.contains("chara"));
    }

    @Test
    public void aWorldBookBecomesACardAndAQuickPromptIsSentAsTheUsersTurn() throws Exception {
        pointProviderAtModelServer();
        openCreationHome();
        screen.tap("New world book");
        waitIdle();
        screen.type("s_7f090191", "{\"assistant_message\":\"Book drafted\",\"world_name\":\"Ardenia\","
                + "\"lore\":[{\"name\":\"Castle\",\"keys\":[\"castle\"],\"content\":\"A stone castle\"}]}");
        screen.tap("Create world book");
        waitIdle();
        screen.tap("Make a character card of it");
        waitIdle();
        String card = screen.print();
        // The conversion must open a card editor that can convert back, so both buttons must show.
        assertTrue(card, card.contains("Create character") && card.contains("Make a world book of it"));
        screen.tap("Keep guiding");
        waitIdle();
        // The quick prompt sent by Keep guiding must appear as the user's turn; the check matches
        // its fixed opening text.
        assertTrue(screen.print(), screen.print().contains("text \"\u8bf7\u7ee7\u7eed\u5f15\u5bfc"));
    }

    @Test
    public void aWorldBookDraftIsPickedAsReferenceAndStaysSelected() throws Exception {
        pickArdeniaAsReferenceOfANewCard();
        // the selection is read back from the session; its refs parse as fromDraft:id, so the selected book is the
        // listed draft, not a second row
        screen.tap("Reference world books");
        waitIdle();
        String picker = screen.print();
        // Splitting on "checkbox [" with a limit of -1 gives one more part than there are
        // checkboxes. Two parts means exactly one checkbox, and it must be on.
        assertTrue(picker, picker.contains("checkbox [on]") && picker.split("checkbox \\[", -1).length == 2);
    }

    @Test
    public void theCardsFrontendPageShowsInAWebView() throws Exception {
        pointProviderAtModelServer();
        openCreationHome();
        screen.tap("New character card");
        waitIdle();
        // The reply sets frontendHtml on the card, which the Extras tab must show in a WebView.
        screen.type("s_7f090190", "{\"assistant_message\":\"Page added\",\"card\":{\"name\":\"Alice\",\"frontendHtml\":\"<p>Hello</p>\"}}");
        screen.tap("Create character");
        waitIdle();
        screen.tap("Extras");
        assertTrue(screen.print(), screen.print().contains("view (WebView"));
    }

    @Test
    public void theFactionWorldBookRunsOnThePickedReferenceBooks() throws Exception {
        pickArdeniaAsReferenceOfANewCard();
        screen.tap("Faction world book from the references");
        waitIdle();
        // the pending selection is applied (the button goes) and the faction prompt is the user's turn
        String sent = screen.print();
        // The faction prompt's fixed opening must appear as the user's turn. The button's label
        // must be gone, which shows that the pending selection was applied.
        assertTrue(sent, sent.contains("text \"\u3010\u521b\u4f5c\u8d77\u70b9\u3011") && !sent.contains("Faction world book"));
    }

    @Test
    public void theLinkedBooksAreMergedIntoTheLoreDrafts() throws Exception {
        pickArdeniaAsReferenceOfANewCard();
        screen.tap("Faction world book from the references");
        waitIdle();
        screen.tap("Merge linked books");
        waitIdle();
        // Merge linked books opens a confirmation, and this second Merge tap confirms it. The
        // check after it expects no dialog left.
        screen.tap("Merge");
        waitIdle();
        // the book's name is the blank title's (the World book tab); its entry is a lore draft, shown once the card
        // becomes a world book
        screen.tap("World book");
        assertTrue(screen.print(), screen.print().contains("text \"Ardenia\"") && !screen.print().contains("dialog"));
        screen.tap("Fields");
        screen.type("s_7f09018a", "Bob");
        screen.tap("Session");
        // Only after the card is turned into a world book does the merged entry show, as the
        // single entry with the Castle content.
        screen.tap("Make a world book of it");
        waitIdle();
        assertTrue(screen.print(), screen.print().contains("1 entries") && screen.print().contains("text \"A stone castle\""));
    }

    @Test
    public void aStoppedTurnIsRetriedOnce() throws Exception {
        pointProviderAtModelServer();
        openCreationHome();
        screen.tap("New character card");
        waitIdle();
        // The reply ends in a question, so the turn waits for the user when Cancel is tapped.
        String message = "{\"assistant_message\":\"Alice drafted\",\"card\":{\"name\":\"Alice\"},"
                + "\"ask_user\":{\"question\":\"Which era?\",\"choices\":[\"Medieval\",\"Modern\"]}}";
        screen.type("s_7f090190", message);
        screen.tap("Create character");
        waitIdle();
        // stopped while the agent's question waits: the draft is saved, the user's turn stays open
        screen.tap("Cancel");
        waitIdle();
        assertFalse(screen.print(), screen.print().contains("text \"Which era?\""));
        screen.tap("Retry");
        waitIdle();
        String again = screen.print();
        // The question must come back after Retry. The pattern is quoted so it matches literally.
        // Exactly one occurrence of that text means the retry did not add a second copy of the
        // user's turn.
        assertTrue(again, again.contains("text \"Which era?\"") && again.split(java.util.regex.Pattern.quote("text \"Mode 1\\ns_7f090190: "), -1).length == 2);
    }

    /** A world-book draft "Ardenia" (one entry, Castle), then a new card that takes it as its reference book. */
    private void pickArdeniaAsReferenceOfANewCard() throws Exception {
        // The world-book reply needs a model turn, so the provider is set first.
        pointProviderAtModelServer();
        openCreationHome();
        screen.tap("New world book");
        waitIdle();
        screen.type("s_7f090191", "{\"assistant_message\":\"Book drafted\",\"world_name\":\"Ardenia\","
                + "\"lore\":[{\"name\":\"Castle\",\"keys\":[\"castle\"],\"content\":\"A stone castle\"}]}");
        screen.tap("Create world book");
        waitIdle();
        // The book draft is closed so that the new card starts from the creation home and the book
        // shows in the reference picker.
        screen.tap("Close");
        waitIdle();
        screen.tap("New character card");
        waitIdle();
        screen.tap("Reference world books");
        waitIdle();
        screen.toggle("Ardenia");
        screen.tap("Use these books");
        waitIdle();
    }

    /** Answers the document picker the app launched with [file]. */
    private void pick(java.io.File file) throws Exception {
        // getNextStartedActivityForResult returns the picker intent the app launched. If none was
        // launched it is null, and the receiveResult call fails.
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(controller.get());
        org.robolectric.shadows.ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        // The file is created first so that the returned URI names a file that exists.
        if (!file.exists()) file.createNewFile();
        // Answers the launch with RESULT_OK and the file's URI as data, as a picker choice would.
        shadow.receiveResult(pending.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(file)));
    }

    /** The world list's first button (NavRouteAction 13) opens the creation page. */
    private void openCreationHome() throws Exception {
        // A pending "Later" prompt would cover the buttons, so it is dismissed when printed.
        if (screen.print().contains("\"Later\"")) screen.tap("Later");
        screen.tap("s_7f090346");
        waitIdle();
        screen.tap("Create with the model");
        waitIdle();
    }

    /** Settings: the selected provider's base URL is the model server stand-in's. */
    private void pointProviderAtModelServer() throws Exception {
        // The same "Later" check as in openCreationHome, since either helper may run first.
        if (screen.print().contains("\"Later\"")) screen.tap("Later");
        screen.tap("s_7f090345");
        waitIdle();
        screen.tap("Manage providers");
        waitIdle();
        // The model server's URL, with model name m1, becomes the saved provider's setting. back
        // then returns to the previous screen.
        screen.type("Base URL", model.baseUrl());
        screen.type("Model", "m1");
        screen.tap("Save provider");
        waitIdle();
        screen.back();
        waitIdle();
    }

    /**
     * Each round sleeps 100 ms, drains the main looper, settles the screen and prints it again.
     * quiet counts rounds in a row whose print equals the last one. The loop stops after five
     * unchanged rounds or after 10 seconds; a timeout does not fail and simply returns. The first
     * round always compares against null, so the earliest stop is the sixth round, about 600 ms.
     */
    private void waitIdle() throws InterruptedException {
        String last = null;
        int quiet = 0;
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && quiet < 5) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            screen.settle();
            String now = screen.print();
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
        }
    }
}
