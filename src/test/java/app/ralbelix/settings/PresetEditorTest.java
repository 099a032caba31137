/*
 * Imports a preset with two prompts through the settings screens driven by SettingsApp, edits one
 * prompt's card, moves it up and saves, then checks the file written under st-data/OpenAI
 * Settings. The first waits confirm that the picked file was recognised as an openai preset and
 * was then imported under the name warm.
 */
package app.ralbelix.settings;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preset's prompts: a prompt card of the preset editor (PresetScreen) is opened, edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class PresetEditorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void promptIsEditedInItsCardAndSaved() throws Exception {
        File preset = folder.newFile("warm.json");
        Files.write(preset.toPath(), ("{\"prompts\": [{\"identifier\": \"main\", \"name\": \"Main\", \"role\": \"system\","
                + " \"content\": \"Be warm.\", \"enabled\": true}, {\"identifier\": \"extra\", \"name\": \"Extra\", \"role\": \"system\","
                + " \"content\": \"Stay.\", \"enabled\": false}]}").getBytes(StandardCharsets.UTF_8));
        SettingsApp app = SettingsApp.openSettings().tap("Import").pick(preset);
        app.waitFor("warm.json (openai)");
        app.tap("Import");
        app.waitFor("Preset imported: warm");
        // Extra starts disabled and second in the list; its content is replaced and it is moved up
        // before Save.
        app.tap("warm").tap("Extra").type("Content", "Be kind.").tap("Move up").tap("Extra").tap("Save");
        app.waitFor("Preset saved: warm");
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "st-data/OpenAI Settings");
        // Spaces are removed before matching, so Be kind. is looked for as Bekind.; it must have
        // replaced Stay. and now come before Be warm., the content of Main.
        String written = new String(Files.readAllBytes(new File(dir, "warm.json").toPath()), StandardCharsets.UTF_8).replace(" ", "");
        assertTrue(written, written.contains("\"content\":\"Bekind.\"") && written.indexOf("Bekind.") < written.indexOf("Bewarm."));
    }
}
