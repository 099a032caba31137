package app.ralbelix.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import org.robolectric.RuntimeEnvironment;
import app.ralbelix.MainActivity;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import servers.ImageServer;
import servers.ModelServer;
import standin.compose.Screen;

/**
 * The chat tab's jobs from the start: a preset of the OpenAI category and the OpenAI-compatible provider's address
 * (the model server stand-in) are what the app finds at start; the character comes in as a card the app is opened
 * with ("open with"), then the user works in the chat tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    static final String CARD = "{\"spec\":\"chara_card_v2\",\"spec_version\":\"2.0\",\"data\":{\"name\":\"Bob\","
            + "\"description\":\"A friendly baker.\",\"personality\":\"cheerful\",\"scenario\":\"\","
            + "\"first_mes\":\"Hello {{user}}, I am {{char}}.\",\"mes_example\":\"\",\"creator_notes\":\"\","
            + "\"system_prompt\":\"\",\"post_history_instructions\":\"\",\"alternate_greetings\":[],\"tags\":[],"
            + "\"creator\":\"\",\"character_version\":\"\",\"extensions\":{\"regex_scripts\":[{\"scriptName\":\"shout\","
            + "\"findRegex\":\"/oven/g\",\"replaceString\":\"OVEN\",\"placement\":[2],\"markdownOnly\":true}]},"
            + "\"character_book\":{\"name\":\"Bakery\",\"entries\":[{\"id\":\"oven\",\"keys\":[\"oven\"],"
            + "\"content\":\"The oven is hot.\",\"enabled\":true}]}}}";

    private ModelServer model;
    private ImageServer images;
    private MainActivity activity;
    private Screen screen;

    @Before
    public void start() throws Exception {
        model = ModelServer.start(0);
        images = ImageServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        File root = new File(context.getFilesDir(), "st-data");
        File presets = new File(root, "OpenAI Settings");
        presets.mkdirs();
        Files.write(new File(presets, "default.json").toPath(),
                "{\"temperature\":0.7,\"openai_max_tokens\":200}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(presets, "second.json").toPath(),
                "{\"temperature\":1.0,\"openai_max_tokens\":100}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(root, "preset-selection.json").toPath(), "{\"openai\":\"default\"}".getBytes(StandardCharsets.UTF_8));
        File personas = new File(root, "user");
        personas.mkdirs();
        Files.write(new File(personas, "default-user.json").toPath(),
                "{\"id\":\"default-user\",\"name\":\"用户\",\"description\":\"默认用户人设。\"}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(personas, "zoe.json").toPath(),
                "{\"id\":\"zoe\",\"name\":\"Zoe\",\"description\":\"A visitor.\"}".getBytes(StandardCharsets.UTF_8));
        context.getSharedPreferences("ralbelix_settings", Context.MODE_PRIVATE).edit()
                .putString("provider-openai-compatible-baseurl", model.baseUrl())
                .putString("provider-openai-compatible-model", ModelServer.MODEL)
                .putString("provider-novelai-image-relay-apikey", "t0ken")
                .putString("provider-novelai-image-settings", "{\"useRelay\":true,\"relayBaseUrl\":\"" + images.baseUrl() + "\"}")
                .commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = ComposeHost.screen(activity);
        waitIdle();
        screen.back();
        // The card the app is opened with.
        Uri uri = Uri.parse("content://test.files/bob.json");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(CARD.getBytes(StandardCharsets.UTF_8)));
        activity.handleIntent(new Intent(Intent.ACTION_VIEW).setData(uri));
        waitIdle();
    }

    @After
    public void stop() {
        model.stop();
        images.stop();
    }

    /** The grid lists the character; picking it opens a new session that starts with its greeting. */
    @Test
    public void pickingACharacterOpensASessionWithItsGreeting() throws Exception {
        String grid = screen.print();
        assertTrue(grid, grid.contains("text \"Bob\""));
        screen.tap("Bob");
        waitIdle();
        String chat = screen.print();
        assertTrue(chat, chat.contains("Bob: Hello "));
        assertTrue(chat, chat.contains(", I am Bob."));
        assertTrue(chat, chat.contains("field label=\"Message\""));
    }

    /** A sent message shows, the reply streams in from the model server and stays; an empty input sends nothing. */
    @Test
    public void sendingStreamsTheReply() throws Exception {
        screen.tap("Bob");
        waitIdle();
        screen.tap("Send");
        waitIdle();
        String empty = screen.print();
        assertFalse(empty, empty.contains(": \n"));
        screen.type("Message", "Hello there");
        screen.tap("Send");
        waitIdle();
        String chat = screen.print();
        assertTrue(chat, chat.contains(": Hello there"));
        assertTrue(chat, chat.contains("Bob: You said: Hello there"));
        // saved with the session
        File chats = new File(RuntimeEnvironment.getApplication().getFilesDir(), "st-data/chats");
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(chats.toPath())) {
            assertTrue(files.filter(Files::isRegularFile).anyMatch(f -> read(f).contains("You said: Hello there")));
        }
    }

    /** Only the last reply regenerates (another row shows the notice); the new reply is a variant to move between. */
    @Test
    public void regenerateAddsAVariantOfTheLastReply() throws Exception {
        screen.tap("Bob");
        waitIdle();
        screen.type("Message", "Hello there");
        screen.tap("Send");
        waitIdle();
        screen.tap("Regenerate");
        String notice = screen.print();
        assertTrue(notice, notice.contains("Only the last message can be regenerated"));
        java.util.List<standin.compose.UiNode> buttons = screen.find("Regenerate");
        tapNode(buttons.get(buttons.size() - 1));
        waitIdle();
        String two = screen.print();
        assertTrue(two, two.contains("text \"2/2\""));
        screen.tap("Previous variant");
        waitIdle();
        String one = screen.print();
        assertTrue(one, one.contains("text \"1/2\""));
        screen.tap("Previous variant");
        waitIdle();
        String wrapped = screen.print();
        assertTrue(wrapped, wrapped.contains("text \"2/2\""));
    }

    /**
     * Editing a user message drops what came after it and sends the new text again; an edited reply is
     * stored with its macros expanded; Delete removes a message.
     */
    @Test
    public void editAndDeleteMessages() throws Exception {
        screen.tap("Bob");
        waitIdle();
        screen.type("Message", "Hello there");
        screen.tap("Send");
        waitIdle();
        tapNode(screen.find("More").get(1));
        screen.tap("Edit");
        screen.type("Message", "Good morning");
        screen.tap("Save");
        waitIdle();
        String resent = screen.print();
        assertTrue(resent, resent.contains("Bob: You said: Good morning"));
        assertFalse(resent, resent.contains("Hello there"));
        screen.tap("More");
        screen.tap("Edit");
        screen.type("Message", "Hi {{user}}, I am {{char}}!");
        screen.tap("Save");
        waitIdle();
        String edited = screen.print();
        assertTrue(edited, edited.contains("Bob: Hi 用户, I am Bob!"));
        java.util.List<standin.compose.UiNode> menus = screen.find("More");
        tapNode(menus.get(menus.size() - 1));
        screen.tap("Delete");
        waitIdle();
        String deleted = screen.print();
        assertFalse(deleted, deleted.contains("You said: Good morning"));
        assertTrue(deleted, deleted.contains(": Good morning"));
    }

    /** A new chat opens with the greeting; another chat opens by its title; deleting the open one opens the next; export writes its JSON. */
    @Test
    public void sessionsNewSwitchDeleteExport() throws Exception {
        screen.tap("Bob");
        waitIdle();
        screen.type("Message", "Hello there");
        screen.tap("Send");
        waitIdle();
        screen.tap("s_7f0900b6");
        screen.tap("s_7f09007d");
        waitIdle();
        String fresh = screen.print();
        assertTrue(fresh, fresh.contains("Bob: Hello "));
        assertFalse(fresh, fresh.contains("You said"));
        screen.tap("Chats");
        // the two chats of the menu
        java.util.List<standin.compose.UiNode> titles = screen.find("Bob - ");
        titles.removeIf(n -> !"menuitem".equals(n.parent.role));
        assertTrue(fresh, titles.size() == 2);
        tapNode(titles.get(1));
        waitIdle();
        String older = screen.print();
        assertTrue(older, older.contains("Bob: You said: Hello there"));
        // the open chat is the second listed: its delete icon, then Delete chat in the dialog
        screen.tap("Chats");
        tapNode(screen.find("s_7f090088").get(1));
        screen.tap("Delete chat");
        waitIdle();
        String next = screen.print();
        assertFalse(next, next.contains("You said"));
        screen.tap("Chats");
        java.util.List<standin.compose.UiNode> left = screen.find("Bob - ");
        left.removeIf(n -> !"menuitem".equals(n.parent.role));
        assertTrue(screen.print(), left.size() == 1);
        // export: the document the user creates gets the session's JSON
        screen.tap("s_7f0900b6");
        screen.tap("s_7f09007c");
        Uri doc = Uri.parse("content://test.files/chat.json");
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(doc, written);
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(pending.intent, android.app.Activity.RESULT_OK, new Intent().setData(doc));
        waitIdle();
        String json = written.toString("UTF-8");
        assertTrue(json, json.contains("\"sessionId\"") && json.contains("I am Bob"));
    }

    /**
     * In the Dsh style (chosen in the settings' look): the chats are in the drawer the top bar's drawer button
     * opens, not in a menu; New chat starts one, a chat's title opens it, its More asks before it is deleted.
     */
    @Test
    public void dshStyleDrawerHoldsTheChats() throws Exception {
        screen.tap("s_7f090345");
        screen.tap("s_7f0904b4");
        screen.tap("s_7f0902f0");
        screen.tap("s_7f090343");
        waitIdle();
        screen.tap("Bob");
        waitIdle();
        screen.type("Message", "Hello there");
        screen.tap("Send");
        waitIdle();
        assertFalse(screen.print(), screen.print().contains("\"Chats\""));
        screen.tap("s_7f0900cc");
        screen.tap("New chat");
        waitIdle();
        String fresh = screen.print();
        assertFalse(fresh, fresh.contains("You said") || fresh.contains("drawer"));
        screen.tap("s_7f0900cc");
        java.util.List<standin.compose.UiNode> titles = screen.find("Bob - ");
        assertTrue(screen.print(), titles.size() == 2);
        tapNode(titles.get(1));
        waitIdle();
        assertTrue(screen.print(), screen.print().contains("Bob: You said: Hello there"));
        screen.tap("s_7f0900cc");
        tapNode(screen.find("s_7f090088").get(1));
        screen.tap("Delete chat");
        waitIdle();
        assertFalse(screen.print(), screen.print().contains("You said"));
    }

    /** A picked file becomes an attachment (its copy stored), Remove drops one (and its copy), the rest goes with the message. */
    @Test
    public void attachmentsGoWithTheMessage() throws Exception {
        screen.tap("Bob");
        waitIdle();
        pickFile("note.txt", "a note");
        pickFile("other.txt", "another");
        String picked = screen.print();
        assertTrue(picked, picked.contains("text \"note.txt\"") && picked.contains("text \"other.txt\""));
        java.util.List<standin.compose.UiNode> removes = screen.find("Remove");
        tapNode(removes.get(1));
        waitIdle();
        File images = new File(RuntimeEnvironment.getApplication().getFilesDir(), "st-data/user/images");
        assertTrue(java.util.Arrays.toString(images.list()), images.list().length == 1 && images.list()[0].endsWith("note.txt"));
        screen.type("Message", "See this");
        screen.tap("Send");
        waitIdle();
        String sent = screen.print();
        assertTrue(sent, sent.contains(": See this\"\n    text \"Attachment: note.txt\""));
        assertFalse(sent, sent.contains("Remove"));
    }

    /** Another preset and another persona are put in use from the chat; a message then goes as that persona. */
    @Test
    public void switchPresetAndPersona() throws Exception {
        screen.tap("Bob");
        waitIdle();
        screen.tap("s_7f0900b6");
        String before = screen.print();
        assertTrue(before, before.contains("text \"default\"") && before.contains("text \"用户\""));
        screen.tap("second");
        waitIdle();
        screen.tap("s_7f0900b6");
        screen.tap("Zoe");
        waitIdle();
        File selection = new File(RuntimeEnvironment.getApplication().getFilesDir(), "st-data/preset-selection.json");
        assertTrue(read(selection.toPath()), read(selection.toPath()).contains("second"));
        screen.type("Message", "Hello there");
        screen.tap("Send");
        waitIdle();
        String sent = screen.print();
        assertTrue(sent, sent.contains("Zoe: Hello there") && sent.contains("Bob: You said: Hello there"));
    }

    /** A selected custom provider's advanced options (here its extra body) go with the chat request. */
    @Test
    public void customProviderSendsItsExtraBody() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("ralbelix_settings", Context.MODE_PRIVATE).edit()
                .putString("provider-custom-configs", "[{\"id\":\"c1\",\"name\":\"Mine\",\"baseUrl\":\"" + model.baseUrl()
                        + "\",\"model\":\"" + ModelServer.MODEL + "\",\"advanced\":{\"extraBody\":{\"mark\":\"custom\"}}}]")
                .putString("provider-selected-id", "custom:c1")
                .commit();
        screen.tap("Bob");
        waitIdle();
        screen.type("Message", "Hi");
        screen.tap("Send");
        waitIdle();
        assertTrue(screen.print(), screen.print().contains("Bob: You said: Hi"));
        String request = model.requests.get(model.requests.size() - 1);
        assertTrue(request, request.contains("\"mark\":\"custom\""));
    }

    /**
     * The reply's menu saves the generation diagnostics (the world-book entry the message activated) to a
     * document the user creates; Copy puts the last message on the clipboard.
     */
    @Test
    public void messageMenuSavesDiagnosticsAndCopies() throws Exception {
        screen.tap("Bob");
        waitIdle();
        screen.type("Message", "Is the oven on?");
        screen.tap("Send");
        waitIdle();
        String diagnostics = diagnostics();
        assertTrue(diagnostics, diagnostics.contains("oven"));
        java.util.List<standin.compose.UiNode> menus = screen.find("More");
        tapNode(menus.get(menus.size() - 1));
        screen.tap("Copy");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(String.valueOf(clipboard.getPrimaryClip()), clipboard.getPrimaryClip().getItemAt(0).getText().toString().equals("You said: Is the oven on?"));
    }

    /** A reply shows through the card's display regex scripts (for its role only; the stored text stays), its reasoning apart. */
    @Test
    public void repliesRenderThroughDisplayScripts() throws Exception {
        screen.tap("Bob");
        waitIdle();
        screen.type("Message", "the oven");
        screen.tap("Send");
        waitIdle();
        String shown = screen.print();
        assertTrue(shown, shown.contains("text \"Bob: You said: the OVEN\""));
        assertTrue(shown, shown.contains("text \"用户: the oven\""));
        File chats = new File(RuntimeEnvironment.getApplication().getFilesDir(), "st-data/chats");
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(chats.toPath())) {
            assertTrue(files.filter(Files::isRegularFile).anyMatch(f -> read(f).contains("You said: the oven")));
        }
        // The reply's reasoning part (the model server's reasoning deltas) shows apart from its text.
        screen.type("Message", "<think>It is warm</think>Bake");
        screen.tap("Send");
        waitIdle();
        String reasoned = screen.print();
        assertTrue(reasoned, reasoned.contains("text \"Reasoning: It is warm\""));
        assertTrue(reasoned, reasoned.contains("text \"Bob: You said: Bake\""));
    }

    /** A message with markdown shows rendered (bold, heading, list items, code), its quoted speech marked (not in code). */
    @Test
    public void messagesRenderMarkdownAndQuotedSpeech() throws Exception {
        screen.tap("Bob");
        waitIdle();
        screen.type("Message", "**bold** and \"quoted speech\"");
        screen.tap("Send");
        waitIdle();
        String shown = screen.print();
        assertTrue(shown, shown.contains("text \"Bob: You said: bold and \"quoted speech\"\" {bold \"bold\", quote \"\"quoted speech\"\"}"));
        screen.type("Message", "# Heading\n- one \"a\"\n- two `\"code\"`");
        screen.tap("Send");
        waitIdle();
        String list = screen.print();
        assertTrue(list, list.contains("text \"用户: Heading\\none \"a\"\\ntwo \"code\"\" {heading \"Heading\""));
        assertTrue(list, list.contains("bullet \"one \"a\"\\n\", quote \"\"a\"\", bullet \"two \"code\"\", code \"\"code\"\"}"));
    }

    /**
     * A book imported on the World tab while the chat is open activates in its next message (the reply's diagnostics
     * hold the entry's id); switched off there, the same message activates nothing (the reply has no diagnostics).
     */
    @Test
    public void worldTabBooksReachThePrompt() throws Exception {
        screen.tap("Bob");
        waitIdle();
        screen.tap("s_7f090346");
        screen.tap("Import book");
        answerPicker("harbor.json", "{\"name\": \"Harbor lore\", \"entries\": {\"0\": {\"uid\": 42, \"key\": [\"harbor\"],"
                + " \"content\": \"The harbor freezes.\"}}}");
        screen.tap("s_7f090343");
        waitIdle();
        screen.type("Message", "Tell me about the harbor");
        screen.tap("Send");
        waitIdle();
        String diagnostics = diagnostics();
        assertTrue(diagnostics, diagnostics.equals("[\"42\"]"));
        screen.tap("s_7f090346");
        waitIdle();
        screen.toggle("Harbor lore");
        waitIdle();
        screen.tap("s_7f090343");
        waitIdle();
        screen.type("Message", "Tell me about the harbor");
        screen.tap("Send");
        waitIdle();
        java.util.List<standin.compose.UiNode> menus = screen.find("More");
        tapNode(menus.get(menus.size() - 1));
        assertFalse(screen.print(), screen.print().contains("Save generation diagnostics"));
    }

    /** The last reply's menu saves its generation diagnostics to a document the user creates; returns what was written. */
    String diagnostics() throws Exception {
        java.util.List<standin.compose.UiNode> menus = screen.find("More");
        tapNode(menus.get(menus.size() - 1));
        screen.tap("Save generation diagnostics");
        Uri doc = Uri.parse("content://test.files/generation-diagnostics.json");
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(doc, written);
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        assertTrue(pending.intent.toString(), "generation-diagnostics.json".equals(pending.intent.getStringExtra(Intent.EXTRA_TITLE)));
        shadow.receiveResult(pending.intent, android.app.Activity.RESULT_OK, new Intent().setData(doc));
        waitIdle();
        return written.toString("UTF-8");
    }

    /** Taps Attach and answers the picker with a document holding [text]. */
    void pickFile(String name, String text) throws Exception {
        screen.tap("Attach");
        answerPicker(name, text);
    }

    /** Answers the document picker the app opened with a document holding [text]. */
    void answerPicker(String name, String text) throws Exception {
        Uri doc = Uri.parse("content://test.files/" + name);
        shadowOf(activity.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(pending.intent, android.app.Activity.RESULT_OK, new Intent().setData(doc));
        waitIdle();
    }

    void tapNode(standin.compose.UiNode node) {
        for (standin.compose.UiNode p = node; p != null; p = p.parent) {
            if (p.onClick != null) {
                standin.compose.Fn.call0(p.onClick);
                screen.settle();
                return;
            }
        }
        throw new AssertionError("not clickable");
    }

    static String read(java.nio.file.Path file) {
        try {
            return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Stop while the reply streams ends the generation; the words that had arrived stay as the reply (as a new
     * variant when it was a regeneration), the rest never comes.
     */
    @Test
    public void stopKeepsThePartOfTheReplyThatArrived() throws Exception {
        screen.tap("Bob");
        waitIdle();
        model.pieceDelayMs = 400;
        screen.type("Message", "one two three four five six");
        screen.tap("Send");
        stopWhenStreaming();
        String chat = screen.print();
        assertTrue(chat, chat.contains("Send") && chat.contains("text \"Bob: You"));
        assertFalse(chat, chat.contains("You said: one two three four five six"));
        java.util.List<standin.compose.UiNode> buttons = screen.find("Regenerate");
        tapNode(buttons.get(buttons.size() - 1));
        stopWhenStreaming();
        String regenerated = screen.print();
        assertTrue(regenerated, regenerated.contains("text \"2/2\""));
    }

    /** Taps Stop once the reply streaming in shows its first words (one more row showing them). */
    void stopWhenStreaming() throws InterruptedException {
        int before = screen.print().split("text \"Bob: You said:").length;
        long end = System.currentTimeMillis() + 10000;
        while (screen.print().split("text \"Bob: You said:").length <= before && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.tap("Stop");
        Thread.sleep(3500);
        waitIdle();
    }

    /** Runs the main looper and background work until the screen stays the same for a while, no reply streaming. */
    /**
     * An image of the scene summary comes from the image engine (NovelAI relay) into the session's gallery, its
     * file under user/images; Delete image removes both; without the summary an empty prompt is refused.
     */
    @Test
    public void generatedImageGoesToTheGalleryAndIsDeleted() throws Exception {
        screen.tap("Bob");
        waitIdle();
        screen.tap("Image");
        screen.tap("Generate image");
        waitIdle();
        assertTrue(screen.print(), screen.print().contains("text \"An image prompt is required\""));
        screen.tap("Dismiss");
        screen.tap("Image");
        screen.toggle("Use scene summary");
        screen.type("Image prompt", "watercolor");
        screen.tap("Generate image");
        waitIdle();
        screen.tap("s_7f0900d5");
        screen.tap("Show prompt");
        String chat = screen.print();
        assertTrue(chat, chat.contains("watercolor, You said: Bob: Hello "));
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "st-data/user/images");
        assertTrue(dir.list().length == 1);
        screen.tap("View");
        screen.tap("Delete");
        waitIdle();
        assertFalse(screen.print(), screen.print().contains("s_7f0900d5"));
        assertTrue(dir.list().length == 0);
    }

    void waitIdle() throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        String last = null;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 5) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            String now = screen.print();
            quiet = now.equals(last) && !now.contains("text \"Stop\"") ? quiet + 1 : 0;
            last = now;
        }
    }
}
