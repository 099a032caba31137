/*
 * Drives the app through its settings tab with Robolectric to check the chat provider and image
 * engine settings end to end. Each test opens the app through SettingsApp, taps and types by
 * visible label, then waits for text in the printed screen tree or reads the stored preferences. A
 * local model server and image server start on free ports before every test and stop after it, and
 * the tests point the base URL fields at them. Choices that must persist are checked by opening a
 * second app instance, which reads the stored state again.
 */
package app.ralbelix.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import servers.ImageServer;
import servers.ModelServer;

/** The chat provider's and the image engines' settings, from the settings tab, against the server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ProviderSettingsTest {
    /**
     * Fresh for each test; its baseUrl() is what the provider's Base URL field is set to.
     */
    private ModelServer model;
    private ImageServer images;

    /**
     * Port 0 lets the system choose a free port, so runs do not clash over a fixed one; both
     * servers must be up before a test types their base URLs.
     */
    @Before
    public void startServers() throws Exception {
        model = ModelServer.start(0);
        images = ImageServer.start(0);
    }

    /**
     * JUnit runs this after every test, failed ones included, so ports and server threads never
     * carry over into the next test.
     */
    @After
    public void stopServers() {
        model.stop();
        images.stop();
    }

    @Test
    public void quickSwitchChangesTheProviderAndKeepsIt() {
        // OpenAI Compatible is the provider expected before any switch.
        SettingsApp app = SettingsApp.openSettings();
        app.waitFor("Provider in use: OpenAI Compatible");
        // The first tap opens the provider menu from its current value, and the second picks the
        // entry.
        app.tap("OpenAI Compatible").tap("Ollama");
        app.waitFor("Switched to Ollama");
        // A new start reads the kept choice.
        SettingsApp.openSettings().waitFor("Provider in use: Ollama");
    }

    @Test
    public void providerSaveRefusesExtraHeadersThatAreNotAnObject() {
        SettingsApp app = SettingsApp.openSettings().tap("Manage providers");
        app.type("Base URL", model.baseUrl()).type("API key", "sk-test");
        // The API key field must print with the password marker while still holding the typed
        // value.
        assertTrue(app.print(), app.print().contains("field label=\"API key\" value=\"sk-test\" {password}"));
        // A JSON array is valid JSON but not an object, so the save must fail; Close leaves the
        // advanced dialog before Save provider is tapped.
        app.tap("Advanced settings").type("Extra headers (JSON)", "[1,2]").tap("Close").tap("Save provider");
        app.waitFor("Save failed: The advanced configuration is invalid");
        // An object of string values is the accepted shape, so the same save then succeeds under
        // the provider's name.
        app.tap("Advanced settings").type("Extra headers (JSON)", "{\"X-Test\":\"1\"}").tap("Close").tap("Save provider");
        app.waitFor("Saved: OpenAI Compatible");
    }

    @Test
    public void customConfigurationIsCreatedRenamedAndDeleted() {
        // Adding a custom entry from the Provider menu creates a new configuration and selects it.
        SettingsApp app = SettingsApp.openSettings().tap("Manage providers").tap("Provider").tap("Add custom provider");
        // Only the message prefix is awaited because the created name is not fixed here.
        app.waitFor("Provider created: ");
        app.type("Custom provider name", "Local echo").type("Base URL", model.baseUrl()).tap("Save provider");
        app.waitFor("Saved: Local echo");
        app.tap("Provider").tap("Add custom provider");
        // A second added configuration gets a default numbered name, which the later checks look
        // for.
        app.waitFor("field label=\"Custom provider name\" value=\"自定义配置 2\"");
        app.tap("Delete provider").tap("Delete");
        // Deleting the selected configuration falls back to the first one left.
        String screen = app.waitFor("Provider deleted");
        // The remaining configuration, Local echo, must now be the selected one shown in the
        // field.
        assertTrue(screen, screen.contains("field label=\"Provider\" value=\"Local echo\""));
        app.tap("Provider");
        // Reopening the menu proves the deleted entry is gone from the list, not only from the
        // field.
        assertFalse(app.print(), app.print().contains("自定义配置 2"));
    }

    @Test
    public void testConnectionShowsTheServersAnswerOrTheFailure() {
        SettingsApp app = SettingsApp.openSettings().tap("Manage providers");
        // Nothing is expected to listen on loopback port 1, so this exercises the failure message
        // without any server.
        app.type("Base URL", "http://127.0.0.1:1").tap("Test connection");
        app.waitFor("Connection failed: ");
        app.type("Base URL", model.baseUrl()).tap("Test connection");
        // The count comes from the model list the local server returns, which the test expects to
        // hold exactly one model.
        app.waitFor("Connected, 1 models");
    }

    @Test
    public void modelListIsFilteredByTheTypedTextAndPicked() {
        SettingsApp app = SettingsApp.openSettings().tap("Manage providers");
        app.type("Base URL", model.baseUrl()).tap("Test connection");
        app.waitFor("Connected, 1 models");
        // The model field filters the fetched list by the typed text; "zz" matches nothing, so no
        // menu item is printed.
        app.type("Model", "zz");
        assertFalse(app.print(), app.print().contains("menuitem"));
        // With "ec" the test expects ModelServer.MODEL to be listed.
        app.type("Model", "ec");
        assertTrue(app.print(), app.print().contains("text \"" + ModelServer.MODEL + "\""));
        // Tapping the item puts the full model name into the field.
        app.tap(ModelServer.MODEL);
        assertTrue(app.print(), app.print().contains("field label=\"Model\" value=\"" + ModelServer.MODEL + "\""));
    }

    @Test
    public void imageEngineChoiceIsKept() {
        SettingsApp app = SettingsApp.openSettings();
        // The settings home shows the stored image provider id, comfyui before any change.
        app.waitFor("Image provider: comfyui");
        app.tap("Image generation").tap("NovelAI");
        // Waiting for idle lets the choice be stored before back leaves the page; the home then
        // shows the id novelai-image, not the menu label.
        app.waitIdle();
        app.back();
        app.waitFor("Image provider: novelai-image");
    }

    @Test
    public void providersPageShowsItsTitleAndItsBackReturnsToTheSettingsHome() {
        SettingsApp app = SettingsApp.openSettings().tap("Manage providers");
        // Checks the page title, then that Back lands on the settings route at depth 2 with the
        // home's title in its top bar.
        assertTrue(app.print(), app.print().contains("text \"s_7f090483\""));
        String home = app.tap("Back").print();
        assertTrue(home, home.contains("nav {route=settings, depth=2}\n  topbar\n    text \"s_7f090484\""));
    }

    @Test
    public void novelAiModelIsPickedFromItsMenuShownByItsLabelAndSavedByItsId() {
        // The field is read-only, so its value can only come from the menu, which lists models by
        // label.
        SettingsApp app = SettingsApp.openSettings().tap("Image generation").tap("NovelAI model").tap("NAI Diffusion V4 Full");
        assertTrue(app.print(), app.print().contains("field label=\"NovelAI model\" value=\"NAI Diffusion V4 Full\" {read-only}"));
        app.tap("Save NovelAI settings");
        app.waitFor("NovelAI settings saved");
        // The stored JSON is read directly from the ralbelix_settings preferences to prove the
        // model is saved by its id rather than by its label.
        String saved = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("ralbelix_settings", android.content.Context.MODE_PRIVATE).getString("provider-novelai-image-settings", "");
        assertTrue(saved, saved.contains("\"model\":\"nai-diffusion-4-full\""));
    }

    @Test
    public void comfyUiTestListsTheServersModelsAndSaveRefusesABadWorkflow() {
        SettingsApp app = SettingsApp.openSettings().tap("Image generation");
        // Test connection fetches the checkpoint list from the image server, which fills the
        // ComfyUI model menu.
        app.type("ComfyUI base URL", images.baseUrl()).tap("Test connection");
        app.waitFor("Connected to ComfyUI");
        // Picking the second checkpoint shows that the selection moved off the first entry.
        app.tap("ComfyUI model").tap(ImageServer.CHECKPOINTS[1]);
        assertTrue(app.print(), app.print().contains("field label=\"ComfyUI model\" value=\"" + ImageServer.CHECKPOINTS[1] + "\""));
        // The array is refused when the ComfyUI settings are saved, not when the workflow dialog's
        // Save is tapped.
        app.tap("ComfyUI workflow").type("Workflow JSON", "[1]").tap("Save").tap("Save ComfyUI settings");
        app.waitFor("Could not parse the workflow");
        // An object with a %prompt% placeholder in a node's text input is accepted; steps are then
        // set before the final save.
        app.tap("ComfyUI workflow").type("Workflow JSON", "{\"6\":{\"inputs\":{\"text\":\"%prompt%\"}}}").tap("Save");
        app.tap("ComfyUI parameters").type("Steps", "12").tap("Save").tap("Save ComfyUI settings");
        app.waitFor("ComfyUI settings saved");
    }

    @Test
    public void novelAiRelayTestShowsTheSubscriptionStatus() {
        // The relay's check button is the second one labelled Test connection, hence the #2
        // suffix.
        SettingsApp app = SettingsApp.openSettings().tap("Image generation").tap("Relay");
        app.type("Relay base URL", images.baseUrl()).tap("Test connection#2");
        // Without a token the relay check reports it missing; after the token is typed, the same
        // check is expected to report Connected.
        app.waitFor("text \"Token is missing\"");
        app.type("Relay token", "tok-1").tap("Test connection#2");
        app.waitFor("text \"Connected\"");
        app.tap("Save NovelAI settings");
        app.waitFor("NovelAI settings saved");
    }
}
