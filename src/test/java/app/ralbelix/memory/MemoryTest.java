/*
 * Drives the whole app under Robolectric through its Compose screen: each test builds
 * MainActivity, taps, types and toggles by label or tag, then reads the files the app wrote under
 * its files directory. openChat writes a preset and provider preferences and sets memory settings
 * that point at a local ModelServer, then imports a character card and opens Bob's chat.
 * recordsAfterAReply switches that chat to Records mode and sends a message shaped as extraction
 * JSON. The memory document is found beside memory/settings.json, named by the hex SHA-256 of the
 * session id plus .json. Background work is waited for through settle, often inside bounded
 * polling loops on file contents.
 */
package app.ralbelix.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import app.ralbelix.MainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import servers.ModelServer;
import standin.compose.Screen;

/** Memory from the app's start: the settings card on the Extensions tab and its dialog. */
@RunWith(RobolectricTestRunner.class)
public class MemoryTest {
    /**
     * Assigned by ComposeHost.screen right after the activity is built; settle prints it, so it
     * must be set before the first settle call.
     */
    private Screen screen;

    @Test
    public void memorySettingsAreEditedAndKept() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = ComposeHost.screen(activity);
        settle();
        // The same back presses and tag tap lead to the card whose Edit button opens the memory
        // settings dialog; openChat repeats this sequence.
        screen.back();
        settle();
        screen.back();
        settle();
        screen.tap("s_7f090344");
        settle();
        screen.tap("Edit");
        settle();
        // a limit that is not a number saves nothing and leaves the dialog open
        screen.type("Records in a prompt", "many");
        screen.tap("Save");
        settle();
        assertTrue(screen.print(), screen.print().contains("Memory settings"));
        screen.type("Records in a prompt", "3");
        screen.toggle("Vectors");
        screen.type("Embedding base URL", "http://127.0.0.1:11434");
        screen.tap("Save");
        settle();
        // With a numeric limit, Save closes the dialog, so its title is gone from the printed
        // screen.
        assertFalse(screen.print(), screen.print().contains("Memory settings"));
        // This toggle comes after the dialog has closed. The settings file read below is expected
        // to hold enabled true, so that write must be done by the time settle returns.
        screen.toggle("s_7f0902be");
        settle();

        // settingsFile searches the files directory recursively for a settings.json inside a
        // folder named memory; the typed limit 3 is read back with getInt.
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(settingsFile(activity.getFilesDir()).toPath()), StandardCharsets.UTF_8));
        assertEquals(3, saved.getInt("limit"));
        assertTrue(saved.getBoolean("vectorsEnabled"));
        assertTrue(saved.getBoolean("enabled"));
        assertEquals("http://127.0.0.1:11434", saved.getString("embeddingBaseUrl"));
    }

    /**
     * A mode button of the chat's memory panel keeps the mode with the session (its metadata, in the chat
     * file) and the memory header then shows it; the mode is locked: picking another one later leaves it as it is.
     */
    @Test
    public void theSessionKeepsItsLockedMemoryMode() throws Exception {
        ModelServer model = ModelServer.start(0);
        try {
            openChat(model);
            screen.tap("s_7f0900b6");
            screen.tap("s_7f0900a7");
            screen.tap("Records");
            settle();
            screen.tap("Close memory");
            assertTrue(screen.print(), screen.print().contains("s_7f0900ad"));
            assertTrue(chatFile(), chatFile().contains("\"ralbelix_memory_mode\":\"RECORDS\""));
            screen.tap("s_7f0900ad");
            settle();
            screen.tap("Summary");
            settle();
            assertTrue(chatFile(), chatFile().contains("\"ralbelix_memory_mode\":\"RECORDS\""));
        } finally {
            model.stop();
        }
    }

    /**
     * After a reply the records the model extracts (the stand-in echoes the user's message, written as the
     * extraction JSON) are stored in memory/<sha256(sessionId)>.json with their vectors, the memory panel lists
     * them, and the next prompt holds the relevant ones.
     */
    @Test
    public void aReplyExtractsStoredEmbeddedRecords() throws Exception {
        ModelServer model = ModelServer.start(0);
        try {
            openChat(model);
            screen.tap("s_7f0900b6");
            screen.tap("s_7f0900a7");
            screen.tap("Records");
            settle();
            screen.tap("Close memory");
            // Only one record is typed, so the first entry of records checked below is this fact.
            screen.type("Message", "[{\"kind\":\"fact\",\"text\":\"Bob likes green tea\",\"importance\":4}]");
            screen.tap("Send");
            settle();
            // The memory document sits in the same folder as settings.json and is named by the 64
            // hex digits of the session id's SHA-256.
            File memory = new File(settingsFile(activity.getFilesDir()).getParentFile(), sha256(sessionId()) + ".json");
            String stored = "";
            // Polls for at most 100 settle rounds until the document mentions vector, the mark
            // that an embedding was stored.
            for (int i = 0; i < 100 && !stored.contains("vector"); i++) {
                settle();
                stored = new String(Files.readAllBytes(memory.toPath()), StandardCharsets.UTF_8);
            }
            assertTrue(stored, stored.contains("Bob likes green tea"));
            // Both the fact's text and a non-empty vector array on the first record are required,
            // so the record was embedded as well as extracted.
            assertTrue(stored, new JSONObject(stored).getJSONArray("records").getJSONObject(0).getJSONArray("vector").length() > 0);
            screen.tap("s_7f0900ad");
            settle();
            // The panel lists each record as its kind, a middle dot and its text.
            assertTrue(screen.print(), screen.print().contains("fact · Bob likes green tea"));
            screen.tap("Close memory");
            // the next prompt holds the record
            screen.type("Message", "What does Bob drink?");
            screen.tap("Send");
            settle();
            // One of the requests the ModelServer recorded must carry both the new question and
            // the record as a dash line, which shows that retrieval fed the prompt.
            assertTrue(model.requests.toString(), model.requests.stream().anyMatch(r -> r.contains("What does Bob drink?") && r.contains("- Bob likes green tea")));
            // the second reply is processed too (five messages) before the test ends
            for (int i = 0; i < 100 && new JSONObject(read(memory)).getJSONObject("processed").length() < 5; i++) settle();
            settle();
        } finally {
            model.stop();
        }
    }

    /**
     * The memory panel edits and deletes a record, adds a correction (a manual record), rebuilds the vectors
     * and rebuilds the memory from the chat (the manual record stays).
     */
    @Test
    public void thePanelEditsDeletesCorrectsAndRebuilds() throws Exception {
        ModelServer model = ModelServer.start(0);
        try {
            openChat(model);
            // From here the document holds the one fact extracted from the typed JSON.
            File memory = recordsAfterAReply();
            screen.tap("s_7f0900ad");
            settle();
            screen.tap("Edit");
            screen.type("Record text", "Bob likes black tea");
            screen.tap("Confirm");
            settle();
            // Edit replaces the text in place, and the kind stays fact.
            assertTrue(screen.print(), screen.print().contains("fact · Bob likes black tea"));
            screen.tap("Delete");
            settle();
            // After Delete, the document holds neither the original nor the edited fact text.
            assertFalse(read(memory), read(memory).contains("Bob likes"));
            screen.type("Correction", "Bob is allergic to nuts");
            screen.tap("Add correction");
            // The correction is added in the background, so the panel is polled for up to 50
            // rounds until its line appears.
            for (int i = 0; i < 50 && !screen.print().contains("correction · Bob"); i++) settle();
            assertTrue(screen.print(), screen.print().contains("correction · Bob is allergic to nuts"));
            screen.tap("Rebuild vectors");
            // The fact was deleted, so the correction is the only record left, and exactly one
            // vector is expected after the rebuild.
            for (int i = 0; i < 50 && vectors(read(memory)) != 1; i++) settle();
            assertEquals(1, vectors(read(memory)));
            screen.tap("s_7f0900ad");
            settle();
            screen.tap("Rebuild memory");
            settle();
            // the correction is manual and stays; the chat's fact is extracted again
            for (int i = 0; i < 50 && !read(memory).contains("green tea"); i++) settle();
            String rebuilt = read(memory);
            assertTrue(rebuilt, rebuilt.contains("Bob is allergic to nuts") && rebuilt.contains("Bob likes green tea"));
        } finally {
            model.stop();
        }
    }

    /** Deleting a session deletes its memory document. */
    @Test
    public void deletingTheSessionDeletesItsMemory() throws Exception {
        ModelServer model = ModelServer.start(0);
        try {
            openChat(model);
            File memory = recordsAfterAReply();
            // The file must exist first; otherwise the assertFalse below would pass with no
            // deletion at all.
            assertTrue(memory.exists());
            screen.tap("Chats");
            screen.tap("s_7f090088");
            screen.tap("Delete chat");
            settle();
            assertFalse(memory.exists());
        } finally {
            model.stop();
        }
    }

    /** Records mode, then a reply to a message written as the extraction JSON; the session's memory file. */
    private File recordsAfterAReply() throws Exception {
        screen.tap("s_7f0900b6");
        screen.tap("s_7f0900a7");
        screen.tap("Records");
        settle();
        screen.tap("Close memory");
        screen.type("Message", "[{\"kind\":\"fact\",\"text\":\"Bob likes green tea\",\"importance\":4}]");
        screen.tap("Send");
        File memory = new File(settingsFile(activity.getFilesDir()).getParentFile(), sha256(sessionId()) + ".json");
        // read gives an empty string while the file does not exist yet, so the loop keeps polling
        // instead of throwing. After 100 rounds the file is returned whether or not a vector was
        // stored.
        for (int i = 0; i < 100 && !read(memory).contains("vector"); i++) settle();
        return memory;
    }

    private static String read(File file) throws Exception {
        // A missing file reads as an empty string, so the polling loops can call this before the
        // app has written anything.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    private static int vectors(String document) throws Exception {
        org.json.JSONArray records = new JSONObject(document).getJSONArray("records");
        int n = 0;
        // optJSONArray gives null both when vector is absent and when it is not an array, so only
        // records that hold a vector array are counted.
        for (int i = 0; i < records.length(); i++) if (records.getJSONObject(i).optJSONArray("vector") != null) n++;
        return n;
    }

    private MainActivity activity;
    /**
     * A minimal chara_card_v2 card for Bob; its first_mes keeps the {{char}} placeholder as it
     * stands.
     */
    private static final String CARD = "{\"spec\":\"chara_card_v2\",\"spec_version\":\"2.0\",\"data\":{\"name\":\"Bob\","
            + "\"description\":\"A baker.\",\"first_mes\":\"Hello, I am {{char}}.\"}}";

    /** Memory on (extraction and embeddings at the stand-in), a preset, the provider, then Bob's chat open. */
    private void openChat(ModelServer model) throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        File root = new File(context.getFilesDir(), "st-data");
        // The preset file and preset-selection.json are written under st-data before the activity
        // exists. The app therefore starts with the openai preset default, whose openai_max_tokens
        // is 200.
        new File(root, "OpenAI Settings").mkdirs();
        Files.write(new File(root, "OpenAI Settings/default.json").toPath(), "{\"openai_max_tokens\":200}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(root, "preset-selection.json").toPath(), "{\"openai\":\"default\"}".getBytes(StandardCharsets.UTF_8));
        // commit writes the preferences synchronously, so the provider base URL and model point at
        // the ModelServer before MainActivity is built below.
        context.getSharedPreferences("ralbelix_settings", android.content.Context.MODE_PRIVATE).edit()
                .putString("provider-openai-compatible-baseurl", model.baseUrl())
                .putString("provider-openai-compatible-model", ModelServer.MODEL).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = ComposeHost.screen(activity);
        settle();
        screen.back();
        settle();
        screen.back();
        settle();
        screen.tap("s_7f090344");
        settle();
        screen.tap("Edit");
        settle();
        screen.type("Base URL", model.baseUrl());
        screen.type("Model", ModelServer.MODEL);
        // Vectors is switched on here, so records written in these tests also get vectors, with
        // the memory base URL and model set to the ModelServer.
        screen.toggle("Vectors");
        screen.tap("Save");
        settle();
        screen.toggle("s_7f0902be");
        settle();
        android.net.Uri uri = android.net.Uri.parse("content://test.files/bob.json");
        // Robolectric's shadow content resolver serves the card bytes for this content URI, and
        // handleIntent with ACTION_VIEW imports the card as if another app had opened the file.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(
                CARD.getBytes(StandardCharsets.UTF_8)));
        activity.handleIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW).setData(uri));
        settle();
        screen.tap("s_7f090343");
        settle();
        screen.tap("Bob");
        settle();
    }

    private String chatFile() throws Exception {
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(new File(activity.getFilesDir(), "st-data/chats").toPath())) {
            return new String(Files.readAllBytes(files.filter(f -> f.toString().endsWith(".jsonl")).findFirst().get()), StandardCharsets.UTF_8);
        }
    }

    private String sessionId() {
        // the chat file is <sessionId>.jsonl
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(new File(activity.getFilesDir(), "st-data/chats").toPath())) {
            String name = files.filter(f -> f.toString().endsWith(".jsonl")).findFirst().get().getFileName().toString();
            // Strips the .jsonl suffix; for example, s1.jsonl gives s1.
            return name.substring(0, name.length() - ".jsonl".length());
        } catch (java.io.IOException e) {
            // The IOException is turned into an AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static String sha256(String text) throws Exception {
        StringBuilder out = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, so the result is always 64
        // characters. %02x keeps a leading zero and treats a negative byte as unsigned, so 0x0a
        // gives 0a and -1 gives ff.
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", b));
        return out.toString();
    }

    private static File settingsFile(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir cannot be listed. null is also the result when no
        // memory/settings.json is found at any depth.
        if (files == null) return null;
        for (File f : files) {
            if (f.isDirectory()) {
                File found = settingsFile(f);
                if (found != null) return found;
            } else if (f.getName().equals("settings.json") && f.getParentFile().getName().equals("memory")) {
                return f;
            }
        }
        return null;
    }

    private void settle() throws Exception {
        String last = null;
        int quiet = 0;
        // Stops once the printed screen stays unchanged for four rounds in a row, or after 100
        // rounds, which is about five seconds of sleep. The first round never counts as quiet,
        // because last starts as null.
        for (int i = 0; i < 100 && quiet < 4; i++) {
            // Runs the tasks queued on the paused main looper, then lets the Compose screen
            // settle; the sleep gives work on other threads time to post its results.
            shadowOf(Looper.getMainLooper()).idle();
            screen.settle();
            String now = screen.print();
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
            Thread.sleep(50);
        }
    }
}
