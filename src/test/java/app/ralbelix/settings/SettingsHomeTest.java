/*
 * Exercises the settings home's sections through SettingsApp: presets, secrets, personas,
 * appearance, language, backup and about. Input files are written to a JUnit temporary folder and
 * handed to the app through the document picker answer in SettingsApp.pick. Results are checked in
 * the printed screen tree, in files found by name under the app's files folder, or in the
 * ralbelix_prefs preferences. The preset tests share withImportedPreset, which imports PRESET as
 * warm. Persistence is checked by opening settings a second time, which starts another activity.
 */
package app.ralbelix.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings home's tabs (presets, secrets, personas, appearance, language, backup), from the start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHomeTest {
    /**
     * Mixes modelled fields (temperature, top_p, one enabled system prompt) with a routing key
     * (custom_url) and an unmodelled key (my_extra). This lets the tests see the routing warning
     * on import and check that a save keeps keys the editor does not show.
     */
    private static final String PRESET = "{\"temperature\": 0.7, \"top_p\": 0.9, \"custom_url\": \"http://x\", \"my_extra\": 1,"
            + " \"prompts\": [{\"identifier\": \"main\", \"role\": \"system\", \"content\": \"Be warm.\", \"enabled\": true}]}";

    /**
     * Each test gets a fresh folder for the files it picks, and JUnit removes the folder
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the text as UTF-8 and returns the file, so the result can go straight to pick.
     */
    private File file(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * The first Import opens the picker, the preview shows the file name with its detected
     * category openai, and the second Import confirms.
     */
    private SettingsApp withImportedPreset() throws IOException {
        SettingsApp app = SettingsApp.openSettings().tap("Import").pick(file("warm.json", PRESET));
        app.waitFor("warm.json (openai)");
        app.tap("Import");
        app.waitFor("Preset imported: warm");
        return app;
    }

    /** The first file named name under the app's files folder, or null. */
    private static File find(File dir, String name) {
        // listFiles gives null for a path that is not a readable directory, which ends the search
        // on that branch.
        File[] files = dir.listFiles();
        if (files == null) return null;
        // Depth-first in listing order: an entry's own name is checked before descending into it.
        // Listing order is not fixed, so when names repeat, which match comes back may vary.
        for (File f : files) {
            if (f.getName().equals(name)) return f;
            File inner = f.isDirectory() ? find(f, name) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void selectedPresetIsAppliedForItsCategory() throws Exception {
        SettingsApp app = withImportedPreset();
        app.tap("More options").tap("Apply");
        // The awaited icon line appears once Apply has taken effect in the list.
        app.waitFor("icon (s_7f090438)");
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        // in_use.json is checked for the applied preset's prompt text, and preset-selection.json
        // for the chosen preset's name.
        String inUse = new String(Files.readAllBytes(find(filesDir, "in_use.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(inUse, inUse.contains("Be warm."));
        String selection = new String(Files.readAllBytes(find(filesDir, "preset-selection.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(selection, selection.contains("warm"));
        // Another category lists none of it.
        app.tap("TextGen");
        assertTrue(app.print(), app.print().contains("No presets in this category"));
    }

    @Test
    public void importStoresThePresetUnderItsBaseNameWithTheRoutingWarning() throws Exception {
        // An array is refused, and the error names the picked file.
        SettingsApp app = SettingsApp.openSettings().tap("Import").pick(file("list.json", "[1,2]")).tap("Import");
        app.waitFor("Could not import the preset: Invalid JSON in list.json");
        app.tap("Import").pick(file("warm.json", PRESET)).tap("Import");
        // The Java literal holds a backslash and an n, matching how the printed tree shows the
        // line break; the second line lists custom_url as a kept routing key.
        app.waitFor("Preset imported: warm\\nRouting settings kept: custom_url");
        // The stored file keeps the picked file's base name, warm.
        assertTrue(find(RuntimeEnvironment.getApplication().getFilesDir(), "warm.json") != null);
    }

    @Test
    public void presetIsEditedSavedAndSavedAsANewOneButNotUnderATakenId() throws Exception {
        SettingsApp app = withImportedPreset();
        // Tapping the preset's name opens its editor.
        app.tap("warm").type("Temperature", "0.5").tap("Save");
        app.waitFor("Preset saved: warm");
        // The file write overwrites the modelled fields and keeps the file's other keys.
        String written = new String(Files.readAllBytes(find(RuntimeEnvironment.getApplication().getFilesDir(), "warm.json").toPath()),
                StandardCharsets.UTF_8).replace(" ", "");
        assertTrue(written, written.contains("\"temperature\":0.5") && written.contains("\"my_extra\":1")
                && written.contains("\"custom_url\""));
        app.tap("warm");
        assertTrue(app.print(), app.print().contains("field label=\"Temperature\" value=\"0.5\""));
        app.tap("Save as new");
        // Save as new under the unchanged name is refused because id warm exists; after a rename
        // to cool it saves a second preset that is listed beside the first.
        app.waitFor("A preset with id warm already exists");
        app.tap("warm").type("Name", "cool").tap("Save as new");
        app.waitFor("Saved as preset: cool");
        assertTrue(app.print(), app.print().contains("text \"cool\""));
    }

    @Test
    public void newPresetIsSavedUnderItsNameAndListedInItsCategory() {
        SettingsApp app = SettingsApp.openSettings().tap("Add");
        // A new preset starts in the openai category with the .json extension shown under it.
        assertTrue(app.print(), app.print().contains("text \"openai · .json\""));
        app.type("Name", "Cool").type("Temperature", "0.4").tap("Save");
        app.waitFor("Preset saved: Cool");
        File saved = find(RuntimeEnvironment.getApplication().getFilesDir(), "Cool.json");
        // The file takes the typed name and sits in the OpenAI Settings folder.
        assertTrue(saved != null && saved.getParentFile().getName().equals("OpenAI Settings"));
    }

    @Test
    public void deletedPresetLeavesItsCategoryAndItsFolder() throws Exception {
        SettingsApp app = withImportedPreset();
        // More options opens the menu of the only listed preset.
        app.tap("More options").tap("Delete");
        app.waitFor("Preset deleted");
        app.waitFor("No presets in this category");
        // Deleting removes the stored file as well as the list entry.
        assertTrue(find(RuntimeEnvironment.getApplication().getFilesDir(), "warm.json") == null);
    }

    @Test
    public void secretNeedsAValueAndIsListedThenDeleted() {
        // Saving with no value is refused with a blank-value message; the second attempt fills
        // both fields.
        SettingsApp app = SettingsApp.openSettings().tap("s_7f09048c").type("Secret name", "key1").tap("Save");
        app.waitFor("Could not save the secret: secret value is blank");
        app.tap("s_7f09048c").type("Secret name", "openrouter").type("Secret value", "sk-1").tap("Save");
        app.waitFor("Secret saved: openrouter");
        assertFalse(app.print(), app.print().contains("No saved secrets"));
        // With one secret listed, the only Delete button is that secret's.
        app.tap("Delete");
        app.waitFor("No saved secrets");
    }

    @Test
    public void personaIsCreatedEditedAndDeleted() {
        SettingsApp app = SettingsApp.openSettings().tap("s_7f0904b6");
        // The default persona (seeded at start-up, shown once the workspace is ready) goes first: deleted when shown.
        app.waitIdle();
        if (app.print().contains("text \"Delete\"")) {
            app.tap("Delete");
            app.waitFor("Deleted");
        }
        app.tap("s_7f090431").type("Persona name", "Alice").type("Persona description", "A careful reader.").tap("Save");
        app.waitFor("text \"A careful reader.\"");
        app.tap("Alice").type("Persona description", "Reads slowly.").tap("Save");
        app.waitFor("text \"Reads slowly.\"");
        // A default persona seeded after the list was first read shows with it, before or after Alice.
        String list = app.print();
        // Buttons with the same text are told apart by #2; when the default persona's name 用户 is
        // listed before Alice, Alice's Delete is the second one.
        app.tap(list.contains("用户") && list.indexOf("用户") < list.indexOf("Alice") ? "Delete#2" : "Delete");
        // Deletion may finish in background work, so the screen is polled for up to 10 s until
        // Alice is gone.
        long end = System.currentTimeMillis() + 10000;
        while (app.print().contains("Alice") && System.currentTimeMillis() < end) app.waitIdle();
        assertFalse(app.print(), app.print().contains("Alice"));
    }

    @Test
    public void personaFileWithNullNameAndDescriptionIsListedUnderItsFileName() throws Exception {
        // The file is written to st-data/user before the app starts, so the first persona listing
        // already includes it.
        File personas = new File(RuntimeEnvironment.getApplication().getFilesDir(), "st-data/user");
        personas.mkdirs();
        Files.write(new File(personas, "ann.json").toPath(), "{\"name\":null,\"description\":null}".getBytes(StandardCharsets.UTF_8));
        SettingsApp app = SettingsApp.openSettings().tap("s_7f0904b6");
        String list = app.waitFor("text \"ann\"");
        assertTrue(list, list.contains("text \"ann\""));
        // Null fields must not print as the text "null"; the file's base name ann is shown as the
        // name instead.
        assertFalse(list, list.contains("text \"null\""));
    }

    @Test
    public void appearanceChoicesAreKept() {
        SettingsApp app = SettingsApp.openSettings().tap("s_7f0904b4");
        // Dark mode (s_7f0903b3); the Dsh style (s_7f0902f0) hides the accent, which only the classic style has.
        app.tap("s_7f0903b3").tap("s_7f0902f0");
        assertFalse(app.print(), app.print().contains("Accent"));
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ralbelix_prefs", Context.MODE_PRIVATE);
        // The theme mode is stored under theme_mode as the name Dark.
        assertEquals("Dark", prefs.getString("theme_mode", null));
        String next = SettingsApp.openSettings().tap("s_7f0904b4").print();
        // The new activity must show the dark-mode radio selected, which it can only know from the
        // stored choice.
        assertTrue(next, next.contains("radio [on] [tap]\n    button [tap]\n      text \"s_7f0903b3\""));
    }

    @Test
    public void chatBubbleAlphaAndFontSizeReachTheAppThemeAtOnceAndAreKept() {
        SettingsApp app = SettingsApp.openSettings().tap("s_7f0904b4");
        // slide sets a slider by label and value: alpha 0.3, then font size 18.
        app.screen().slide("s_7f0903b0 0.3");
        app.screen().slide("s_7f0903b1 18");
        // The activity's view model holds the live theme values, so the changes are seen without
        // recreating the activity.
        main.AppPreferences theme = app.controller.get().getViewModel();
        assertEquals(0.3f, (Float) theme.alpha.getValue(), 0.001f);
        assertEquals(18, theme.fontSize.getValue());
        // After this tap the theme's accent value is expected to read Classic.
        app.tap("s_7f0903ad");
        assertEquals("Classic", String.valueOf(theme.accent.getValue()));
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ralbelix_prefs", Context.MODE_PRIVATE);
        // Both defaults are 0, so a missing key fails these checks.
        assertEquals(0.3f, prefs.getFloat("chat_bubble_alpha", 0f), 0.001f);
        assertEquals(18, prefs.getInt("chat_font_size_sp", 0));
        assertTrue(app.print(), app.print().contains("slider value=0.3"));
    }

    @Test
    public void languageIsKeptAndTheActivityRecreatedInItWithoutImportingTheLaunchCardAgain() throws Exception {
        // A minimal chara_card_v2 card named Bob; an ACTION_VIEW intent on it makes the app import
        // the card at start.
        File card = file("bob.json", "{\"spec\":\"chara_card_v2\",\"spec_version\":\"2.0\",\"data\":{\"name\":\"Bob\",\"description\":\"A sailor.\"}}");
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW)
                .setDataAndType(android.net.Uri.fromFile(card), "application/json");
        SettingsApp app = SettingsApp.openSettings(view);
        // The launch card's import finishes before the language recreates the activity.
        app.tap("s_7f090342").waitFor("text \"Bob\"");
        app.tap("s_7f090345").tap("s_7f0904b4");
        app.tap("English");
        // Choosing English recreates the activity, which is expected to come back on the chat
        // route.
        app.waitFor("nav {route=chat}");
        assertEquals("en", RuntimeEnvironment.getApplication().getSharedPreferences("ralbelix_prefs", Context.MODE_PRIVATE)
                .getString("language_tag", null));
        app.tap("s_7f090345").tap("s_7f0904b4");
        // In the recreated activity the English option's radio must be on.
        assertTrue(app.print(), app.print().contains("card [tap]\n      radio [on] [tap]\n      text \"English\""));
        app.tap("s_7f090342");
        app.waitFor("text \"Bob\"");
        app.waitIdle();
        String characters = app.print();
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one is the
        // exact number of Bob entries; for example "x text \"Bob\"" splits into 2 parts, giving 1.
        // A second import of the launch card would give 2.
        assertEquals(characters, 1, characters.split("text \"Bob\"", -1).length - 1);
    }

    @Test
    public void backupImportRestoresTheCharactersButRefusesATraversingEntry() throws Exception {
        // Each archive holds a single entry; the ../ entry must be refused, with its name in the
        // message.
        File evil = zip("evil.zip", "../evil.json");
        File backup = zip("backup.zip", "restored-card.json");
        SettingsApp app = SettingsApp.openSettings().tap("s_7f0904b5");
        // Import backup asks for confirmation before the picker opens; pick then answers that
        // picker.
        app.tap("Import backup").tap("Confirm").pick(evil);
        app.waitFor("Path traversal detected in backup entry: ../evil.json");
        app.tap("Import backup").tap("Confirm").pick(backup);
        app.waitFor("Backup imported");
        File restored = find(RuntimeEnvironment.getApplication().getFilesDir(), "restored-card.json");
        // The restored entry must land in the characters folder.
        assertTrue(restored != null && restored.getParentFile().getName().equals("characters"));
        // The character list shows the restored card at once.
        app.tap("s_7f090342").waitFor("Restored");
    }

    @Test
    public void aboutShowsTheManifestVersionAndOpensTheGuide() {
        SettingsApp app = SettingsApp.openSettings().tap("s_7f0904b5");
        assertTrue(app.print(), app.print().contains("text \"Version 1.5.1\""));
        // Guide reopens the onboarding guide, which shows its Welcome text.
        app.tap("Guide");
        assertTrue(app.print(), app.print().contains("text \"Welcome\""));
    }

    /**
     * Writes one entry under the given name, unchanged, so a ../ path reaches the archive as is;
     * the content is a character named Restored.
     */
    private File zip(String name, String entry) throws IOException {
        File zip = new File(folder.getRoot(), name);
        try (ZipOutputStream out = new ZipOutputStream(new java.io.FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write("{\"name\":\"Restored\"}".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return zip;
    }
}
