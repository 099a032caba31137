/*
 * Robolectric tests that run the whole app through MainActivity and drive its Compose screen
 * through Screen, whose print() text is what most assertions read. Each test writes files under
 * files/st-data with put before start, then taps and toggles, calling settle after each step so
 * the looper and background work catch up. Page scripts don't run in these web views, so tests
 * take a page's ralbelixNative bridge from its shadow and call it themselves. They then check the
 * host's webViews and pendingRequests maps, the files the app wrote and the last script evaluated
 * in the page.
 */
package app.ralbelix.extensions;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import app.ralbelix.MainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import standin.compose.Screen;

import static org.robolectric.Shadows.shadowOf;

/** The Extensions tab and the scripting parts, from the app's start (issue: extensions and scripts). */
@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {
    /**
     * Both fields are set by start() and belong to the one activity a test builds.
     */
    private ActivityController<MainActivity> controller;
    private Screen screen;

    /** A file under the app's data root (files/st-data), as an installed extension or asset leaves it. */
    static void put(String path, String text) throws Exception {
        // The path is relative to files/st-data. Missing folders are made and an existing file is
        // overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "st-data/" + path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private void start() throws Exception {
        // setup() takes the activity through create, start and resume. The first settle lets
        // start-up work show before the single back press.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = ComposeHost.screen(controller.get());
        settle();
        screen.back();
        settle();
    }

    private void settle() throws Exception {
        // Polls every 50 ms for at most 5 s. It stops once five checks in a row print the same
        // text as the one before, about a quarter second of quiet. The first round only records,
        // since last starts null.
        long end = System.currentTimeMillis() + 5000;
        String last = null;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 5) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            screen.settle();
            String now = screen.print();
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
        }
    }

    @Test
    public void tabListsBuiltInsUserExtensionsAndCharacterAssets() throws Exception {
        put("extensions/zeta/manifest.json", "{\"name\":\"Zeta tools\",\"description\":\"Adds zeta\",\"entry\":\"main.js\"}");
        put("extensions/zeta/main.js", "console.log('zeta')");
        // This manifest has no name, only id and displayName, and the expected list shows it under
        // its displayName.
        put("extensions/alpha/manifest.json", "{\"id\":\"alpha-ext\",\"displayName\":\"Alpha helper\",\"permissions\":[\"Storage\"]}");
        put("extensions/_hidden/manifest.json", "{\"name\":\"Hidden one\"}");
        put("character-assets/c1/manifest.json", "{\"character_id\":\"c1\",\"character_name\":\"Alice\",\"regex_scripts\":2}");
        // The second script has no scriptName, and the assertion below expects its findRegex,
        // "/x/", in its place, with the switch off because of disabled.
        put("character-assets/c1/regex_scripts.json", "[{\"id\":\"r1\",\"scriptName\":\"Shout\",\"findRegex\":\"/hi/g\"},{\"findRegex\":\"/x/\",\"disabled\":true}]");
        start();
        screen.tap("s_7f090344");
        settle();
        String text = screen.print();
        // after the built-ins, sorted by name (not by folder); the "_" folder is skipped
        assertTrue(text, text.indexOf("Alpha helper") > text.indexOf("EJS templates") && text.indexOf("Zeta tools") > text.indexOf("Alpha helper"));
        assertTrue(text, text.contains("Adds zeta") && !text.contains("Hidden one"));
        // the character's assets with its regex scripts, one enabled, one disabled
        assertTrue(text, text.contains("Alice") && text.matches("(?s).*\"Shout\"\\s+switch \\[on\\].*\"/x/\"\\s+switch \\[off\\].*"));
    }

    private app.ralbelix.core.extension.ExtensionHost host() {
        // Each check on loaded pages and pending requests goes through this host object taken from
        // the view model.
        return controller.get().getViewModel().fileSystem;
    }

    @Test
    public void enableLoadsThePageDisableUnloadsItAndANewerMinVersionIsRefused() throws Exception {
        put("extensions/zeta/manifest.json", "{\"name\":\"Zeta tools\",\"entry\":\"main.js\"}");
        put("extensions/zeta/main.js", "console.log('zeta')");
        put("extensions/omega/manifest.json", "{\"name\":\"Omega next\",\"minVersion\":\"9.0.0\"}");
        start();
        screen.tap("s_7f090344");
        settle();
        screen.toggle("Zeta tools");
        settle();
        // Pages are kept by folder name. The card reading [tap] then switch [on] shows the
        // extension as enabled.
        android.webkit.WebView page = host().webViews.get("zeta");
        assertTrue(screen.print(), page != null && screen.print().matches("(?s).*\"Zeta tools\"[^\\[]*\\[tap\\][^\\[]*switch \\[on\\].*"));
        org.robolectric.shadows.ShadowWebView shadow = shadowOf(page);
        // The page is loaded from data with a base URL, and that data carries the text of main.js.
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("console.log('zeta')"));
        assertTrue(shadow.getJavascriptInterface("ralbelixNative") != null);
        screen.toggle("Omega next");
        settle();
        // omega asks for 9.0.0, above the app's version, so enabling it shows this message and
        // creates no page.
        assertTrue(screen.print(), screen.print().contains("Extension omega needs app version 9.0.0 or newer"));
        assertTrue(host().webViews.get("omega") == null);
        screen.toggle("Zeta tools");
        settle();
        assertTrue(screen.print(), screen.print().matches("(?s).*\"Zeta tools\"[^\\[]*\\[tap\\][^\\[]*switch \\[off\\].*"));
        // Turning zeta off removes its page, which leaves the map empty.
        assertTrue(host().webViews.isEmpty());
    }

    @Test
    public void anExtensionPutWhileTheAppRunsShowsAfterReloadAndWhenTheTabIsShownAgain() throws Exception {
        start();
        screen.tap("s_7f090344");
        settle();
        // A file written after the tab was shown is not listed until the list is read again. Here
        // that happens through Reload, and for kappa below through tapping away and back.
        put("extensions/zeta/manifest.json", "{\"name\":\"Zeta tools\"}");
        screen.tap("Reload");
        settle();
        assertTrue(screen.print(), screen.print().contains("Zeta tools"));
        put("extensions/kappa/manifest.json", "{\"name\":\"Kappa kit\"}");
        screen.tap("s_7f090343");
        settle();
        screen.tap("s_7f090344");
        settle();
        assertTrue(screen.print(), screen.print().contains("Kappa kit"));
    }

    @Test
    public void anUnloadForAnEarlierLoadLeavesTheCurrentOneAndTurningItOffDropsItsPendingRequests() throws Exception {
        put("extensions/zeta/manifest.json", "{\"name\":\"Zeta tools\",\"entry\":\"main.js\"}");
        put("extensions/zeta/main.js", "ralbelixNative.requestPermission('req-1','Clipboard')");
        start();
        screen.tap("s_7f090344");
        settle();
        screen.toggle("Zeta tools");
        settle();
        ((app.ralbelix.core.extension.ExtensionHost.ExtensionBridge) shadowOf(host().webViews.get("zeta"))
                .getJavascriptInterface("ralbelixNative")).requestPermission("req-1", "Clipboard");
        settle();
        // The unloader is a suspend block run with runBlocking. It names zeta but is for an
        // earlier load, so zeta's page and its pending req-1 are expected to stay.
        app.script.ExtensionUnloader late = new app.script.ExtensionUnloader(host(), host().findExtension("zeta"), "an earlier load", null);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, late);
        assertTrue(host().webViews.containsKey("zeta") && host().pendingRequests.containsKey("req-1"));
        // Turning the extension off removes the page and also drops req-1 unanswered.
        screen.toggle("Zeta tools");
        settle();
        assertTrue(host().webViews.toString(), host().webViews.isEmpty() && host().pendingRequests.isEmpty());
    }

    @Test
    public void aPagesPermissionRequestIsAnsweredByTheDialogAndKeptInPermissionsJson() throws Exception {
        put("extensions/zeta/manifest.json", "{\"name\":\"Zeta tools\",\"entry\":\"main.js\"}");
        put("extensions/zeta/main.js", "ralbelixNative.requestPermission('req-1','Clipboard')");
        start();
        screen.tap("s_7f090344");
        settle();
        screen.toggle("Zeta tools");
        settle();
        // the page's script runs up to its bridge call: the start plays it
        app.ralbelix.core.extension.ExtensionHost.ExtensionBridge bridge =
                (app.ralbelix.core.extension.ExtensionHost.ExtensionBridge) shadowOf(host().webViews.get("zeta")).getJavascriptInterface("ralbelixNative");
        bridge.requestPermission("req-1", "Clipboard");
        settle();
        // The request shows a dialog naming the extension's folder and the capability.
        assertTrue(screen.print(), screen.print().contains("Extension zeta asks for permission: Clipboard"));
        screen.tap("Allow");
        settle();
        assertTrue(screen.print(), !screen.print().contains("asks for permission"));
        // Grants are stored in extensions/_permissions/permissions.json, under the extension's
        // folder name.
        File grants = new File(RuntimeEnvironment.getApplication().getFilesDir(), "st-data/extensions/_permissions/permissions.json");
        String kept = new String(Files.readAllBytes(grants.toPath()), StandardCharsets.UTF_8);
        assertTrue(kept, kept.replaceAll("\\s", "").contains("\"zeta\":{\"Clipboard\":true}"));
        // The page learns the answer through an evaluated script that calls onPermissionResult
        // with the capability and true.
        String told = shadowOf(host().webViews.get("zeta")).getLastEvaluatedJavascript();
        assertTrue(told, told.contains("onPermissionResult('Clipboard',true)"));
    }

    /** Taps the button showing label (its text, or its icon's description) inside the card that shows title. */
    private void tapIn(String title, String label) throws Exception {
        // Climbs from the parent of the first node showing title, nearest ancestor first. It stops
        // before the node whose role is list, so a button in another card of the list is never
        // reached.
        for (standin.compose.UiNode card = screen.find(title).get(0).parent; card != null && !"list".equals(card.role); card = card.parent) {
            for (standin.compose.UiNode button : card.children) {
                // A button matches on its whole text, or an icon button on its first child's
                // description. && binds tighter than ||, so both checks apply only to clickable
                // nodes.
                if (button.onClick != null && (label.equals(button.allText())
                        || !button.children.isEmpty() && label.equals(button.children.get(0).description))) {
                    standin.compose.Fn.call0(button.onClick);
                    settle();
                    return;
                }
            }
        }
        // Reached when no ancestor below the list has such a button.
        throw new AssertionError("no " + label + " in the card of " + title);
    }

    private static String read(String path) throws Exception {
        // Files.readAllBytes throws on a missing file, so reading also checks that the app wrote
        // it.
        return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "st-data/" + path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void settingsSheetKeepsAndResetsTavernHelperSettingsAndDebugSheetShowsAndClearsLogs() throws Exception {
        put("extensions/zeta/manifest.json", "{\"name\":\"Zeta tools\",\"entry\":\"main.js\"}");
        put("extensions/zeta/main.js", "ralbelixNative.log('warn','low on tea')");
        start();
        screen.tap("s_7f090344");
        settle();
        tapIn("Tavern Helper", "Settings");
        // The switch starts on, as the reset below shows. Turning it off and closing the sheet
        // saves the settings file.
        screen.toggle("audio.bgm.enabled");
        settle();
        screen.tap("Close");
        settle();
        String kept = read("extensions/_settings/tavern_helper_settings.json").replaceAll("\\s", "");
        // Whitespace is stripped so the nested bgm object can be matched as one string.
        assertTrue(kept, kept.contains("\"bgm\":{\"enabled\":false"));
        // tapIn settles by itself, so the reopened sheet can be printed at once.
        tapIn("Tavern Helper", "Settings");
        assertTrue(screen.print(), screen.print().matches("(?s).*audio.bgm.enabled\"\\s+switch \\[off\\].*"));
        // Reset to defaults shows the switch on again without closing the sheet.
        screen.tap("Reset to defaults");
        settle();
        assertTrue(screen.print(), screen.print().matches("(?s).*audio.bgm.enabled\"\\s+switch \\[on\\].*"));
        screen.tap("Close");
        settle();

        screen.toggle("Zeta tools");
        settle();
        ((app.ralbelix.core.extension.ExtensionHost.ExtensionBridge) shadowOf(host().webViews.get("zeta"))
                .getJavascriptInterface("ralbelixNative")).log("warn", "low on tea");
        settle();
        tapIn("Zeta tools", "Debug");
        assertTrue(screen.print(), screen.print().contains("Warning: low on tea"));
        screen.tap("Clear logs");
        settle();
        assertTrue(screen.print(), !screen.print().contains("low on tea"));
        // The status is cleared as well, with nothing asserted about it.
        screen.tap("Clear status");
        settle();
        // a prompt snapshot a page reports shows in the EJS-template debug sheet until it is dropped
        ((app.ralbelix.core.extension.ExtensionHost.ExtensionBridge) shadowOf(host().webViews.get("zeta"))
                .getJavascriptInterface("ralbelixNative")).emit("prompt_diagnostics", "{\"messages\":[{\"role\":\"user\",\"content\":\"two sugars\"}],\"estimatedTokenCount\":5}");
        settle();
        tapIn("EJS templates", "Debug");
        assertTrue(screen.print(), screen.print().contains("user: two sugars"));
        screen.tap("Clear prompt");
        settle();
        assertTrue(screen.print(), !screen.print().contains("two sugars"));
    }

    @Test
    public void togglingACharactersRegexScriptIsStoredOnTheCard() throws Exception {
        put("characters/c1.json", "{\"spec\":\"chara_card_v2\",\"spec_version\":\"2.0\",\"data\":{\"name\":\"Alice\",\"extensions\":"
                + "{\"regex_scripts\":[{\"id\":\"r1\",\"scriptName\":\"Shout\",\"findRegex\":\"/hi/g\",\"replaceString\":\"HI\"}]}}}");
        put("character-assets/c1/manifest.json", "{\"character_id\":\"c1\",\"character_name\":\"Alice\",\"regex_scripts\":1}");
        put("character-assets/c1/regex_scripts.json", "[{\"id\":\"r1\",\"scriptName\":\"Shout\",\"findRegex\":\"/hi/g\"}]");
        start();
        screen.tap("s_7f090344");
        settle();
        screen.toggle("Shout");
        settle();
        String card = read("characters/c1.json").replaceAll("\\s", "");
        // The card keeps every field it had, including replaceString, which the asset copy lacks,
        // and gains disabled true. The switch therefore writes to the card itself.
        assertTrue(card, card.contains("\"id\":\"r1\",\"scriptName\":\"Shout\",\"findRegex\":\"/hi/g\",\"replaceString\":\"HI\",\"disabled\":true"));
        // the card's asset folder follows it, so the reloaded switch shows off
        assertTrue(screen.print(), screen.print().matches("(?s).*\"Shout\"\\s+switch \\[off\\].*"));
    }

    /** Enables the user extension zeta (a page whose script calls the bridge) and hands back its bridge. */
    private app.ralbelix.core.extension.ExtensionHost.ExtensionBridge loadZeta(String permissions) throws Exception {
        // permissions is pasted in as it is, so callers pass a JSON array literal such as [] or
        // ["Storage"].
        put("extensions/zeta/manifest.json", "{\"name\":\"Zeta tools\",\"entry\":\"main.js\",\"permissions\":" + permissions + "}");
        put("extensions/zeta/main.js", "ralbelixNative.executeSlashCommands('/echo hi', 'r1')");
        start();
        screen.tap("s_7f090344");
        settle();
        screen.toggle("Zeta tools");
        settle();
        return (app.ralbelix.core.extension.ExtensionHost.ExtensionBridge) shadowOf(host().webViews.get("zeta")).getJavascriptInterface("ralbelixNative");
    }

    /** Settles, then waits (up to 10 s) until the page got the answer to request [id]: it comes from a background task. */
    private void settle(String id) throws Exception {
        settle();
        long end = System.currentTimeMillis() + 10000;
        // Page callbacks are evaluated as name('id', ...), so the answer is recognized by the
        // quoted id right after an opening parenthesis. lastScript is null until the page has
        // evaluated anything. Only the main looper is idled here, and the screen is not settled
        // again.
        while (System.currentTimeMillis() < end && (lastScript() == null || !lastScript().contains("('" + id + "'"))) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String lastScript() {
        // Reads zeta's page only, so each caller must have loaded zeta first.
        return shadowOf(host().webViews.get("zeta")).getLastEvaluatedJavascript();
    }

    @Test
    public void aPagesSlashCommandScriptRunsThroughTheEngineAndAnUnknownCommandIsReported() throws Exception {
        app.ralbelix.core.extension.ExtensionHost.ExtensionBridge bridge = loadZeta("[]");
        // The quoted "tea pot" is one value and // drops the rest of its line. getvar who then
        // reads tea pot, and the pipe ends as "tea pot is hot".
        bridge.executeSlashCommands("/setvar key=who \"tea pot\" // a comment\n/getvar who | /echo {{pipe}} is hot", "s1");
        settle("s1");
        // The result reaches the page as JSON inside a single-quoted argument to
        // onSlashCommandsResult.
        assertTrue(lastScript(), lastScript().contains("onSlashCommandsResult('s1','{\"pipe\":\"tea pot is hot\",\"isError\":false"));
        bridge.executeSlashCommands("/brew strong", "s2");
        settle("s2");
        // An unknown command is still answered, with the error text as its pipe.
        assertTrue(lastScript(), lastScript().contains("onSlashCommandsResult('s2','{\"pipe\":\"Unknown command: brew\""));
    }

    @Test
    public void globalVariablesAScriptWritesAreKeptInOrder() throws Exception {
        app.ralbelix.core.extension.ExtensionHost.ExtensionBridge bridge = loadZeta("[]");
        // The score adds up: 5 plus 2 is 7 here, and 10 more in the next script makes 17. Values
        // are read back and stored as strings.
        bridge.executeSlashCommands("/setglobalvar key=score 5 | /addglobalvar key=score 2 | /setglobalvar key=mood calm", "g1");
        settle("g1");
        bridge.executeSlashCommands("/addglobalvar key=score 10 | /getglobalvar score", "g2");
        settle("g2");
        assertTrue(lastScript(), lastScript().contains("onSlashCommandsResult('g2','{\"pipe\":\"17\""));
        // each change queued a save after the one before: the file holds the last values
        String kept = read("extensions/_settings/_tavern_helper_global_variables.json").replaceAll("\\s", "");
        assertTrue(kept, kept.contains("\"score\":\"17\"") && kept.contains("\"mood\":\"calm\""));
    }

    @Test
    public void aPagesVirtualApiCallsAnswerFromStorageWith400And404() throws Exception {
        put("characters/c1.json", "{\"spec\":\"chara_card_v2\",\"spec_version\":\"2.0\",\"data\":{\"name\":\"Alice\"}}");
        app.ralbelix.core.extension.ExtensionHost.ExtensionBridge bridge = loadZeta("[\"Storage\"]");
        // zeta holds Storage for these routes. The character's id, c1, comes from its file name.
        bridge.request("GET", "/api/characters", null, "a1");
        settle("a1");
        assertTrue(lastScript(), lastScript().contains("onApiResponse('a1',200,'{\"characters\":[{\"id\":\"c1\",\"name\":\"Alice\""));
        bridge.request("GET", "/api/characters/nobody", null, "a2");
        settle("a2");
        // Unknown ids answer 404, and a POST with an empty body answers 400.
        assertTrue(lastScript(), lastScript().contains("onApiResponse('a2',404,"));
        bridge.request("POST", "/api/worldbooks", "", "a3");
        settle("a3");
        assertTrue(lastScript(), lastScript().contains("onApiResponse('a3',400,"));
        bridge.request("GET", "/api/providers/nobody", null, "a4");
        settle("a4");
        assertTrue(lastScript(), lastScript().contains("onApiResponse('a4',404,"));
    }

    @Test
    public void aPagesChatMessageAndExtensionRoutesWriteAndReadStorage() throws Exception {
        // The file's first line is the chat's header and the rest are messages. The chat id s1 is
        // the file name under the character's folder.
        put("chats/Alice/s1.jsonl", "{\"user_name\":\"User\",\"character_name\":\"Alice\"}\n{\"name\":\"Alice\",\"is_user\":false,\"mes\":\"Hello\"}\n");
        app.ralbelix.core.extension.ExtensionHost.ExtensionBridge bridge = loadZeta("[\"Storage\"]");
        bridge.request("POST", "/api/chats/s1/messages", "{\"id\":\"m2\",\"role\":\"user\",\"content\":\"Third\"}", "c1");
        settle("c1");
        // The posted content is written to the file as mes.
        assertTrue(lastScript(), lastScript().contains("onApiResponse('c1',200,") && read("chats/Alice/s1.jsonl").contains("\"mes\":\"Third\""));
        // A POST with no body answers 400, and a chat that doesn't exist answers 404.
        bridge.request("POST", "/api/chats/s1/messages", null, "c2");
        settle("c2");
        assertTrue(lastScript(), lastScript().contains("onApiResponse('c2',400,"));
        bridge.request("DELETE", "/api/chats/nobody/messages", null, "c3");
        settle("c3");
        assertTrue(lastScript(), lastScript().contains("onApiResponse('c3',404,"));
        bridge.request("GET", "/api/extensions/zeta", null, "c4");
        settle("c4");
        // The extension route answers with zeta's folder as id and its manifest name.
        assertTrue(lastScript(), lastScript().contains("onApiResponse('c4',200,'{\"id\":\"zeta\",\"name\":\"Zeta tools\""));
    }

    /** The last message of the prompt the app's prompt builder (the one chat sends through) makes for the input. */
    private String promptFor(String input) throws Exception {
        // Builds a prompt straight through the view model's builder, with a card parsed from
        // minimal JSON and a preset holding only an id. It returns the last message, which is
        // where the input ends up.
        app.instruct.ExtensionStorage engine = controller.get().getViewModel().fontLoader;
        app.ralbelix.core.model.CharacterCard card = new app.charactercard.CardFieldExtractor().parse("alice.json", "{\"name\":\"Alice\"}".getBytes(StandardCharsets.UTF_8));
        app.ralbelix.core.model.GenerationPreset preset = kotlinx.serialization.json.Json.Default.decodeFromString(
                app.ralbelix.core.model.GenerationPreset.Companion.serializer(), "{\"id\":\"p\"}");
        app.ralbelix.core.prompt.PromptBuildResult result = engine.buildPrompt(new app.ralbelix.core.prompt.PromptBuildRequest(card, null,
                java.util.Collections.emptyList(), java.util.Collections.emptyList(), preset, input, "openai",
                new kotlinx.serialization.json.JsonObject(java.util.Collections.emptyMap()), null, java.util.Collections.emptyList(), java.util.Collections.emptyList(), false));
        java.util.List<?> messages = result.messages;
        return ((app.ralbelix.core.prompt.PromptMessage) messages.get(messages.size() - 1)).content;
    }

    @Test
    public void thePromptChatSendsGoesThroughTheTemplatePassWhileTheEjsSettingsEnableIt() throws Exception {
        start();
        // Templates are on from the start: 6 * 7 gives 42 and user gives User. The assertion's
        // message calls promptFor a second time.
        assertTrue(promptFor("<%= 6 * 7 %> cups for <%= user %>"), promptFor("<%= 6 * 7 %> cups for <%= user %>").equals("42 cups for User"));
        screen.tap("s_7f090344");
        settle();
        tapIn("EJS templates", "Settings");
        // With enabled turned off in the EJS settings, the input passes through untouched.
        screen.toggle("enabled");
        settle();
        assertTrue(promptFor("<%= 6 * 7 %> cups"), promptFor("<%= 6 * 7 %> cups").equals("<%= 6 * 7 %> cups"));
    }

    @Test
    public void aFalseConditionBeforeAndSkipsTheVariableWriteAfterIt() throws Exception {
        start();
        // angry is false, so && never calls setvar. mood stays unset, and getvar falls back to
        // calm.
        String prompt = promptFor("<% let angry = false %><% angry && setvar('mood', 'angry') %>Alice is <%= getvar('mood', 'calm') %>");
        assertTrue(prompt, prompt.equals("Alice is calm"));
    }

    /** The card c1 (Alice, greeting "Hello there") with its extensions. */
    private static void putCard(String extensions) throws Exception {
        // extensions is pasted in as it is, as a JSON object.
        put("characters/c1.json", "{\"spec\":\"chara_card_v2\",\"spec_version\":\"2.0\",\"data\":{\"name\":\"Alice\","
                + "\"first_mes\":\"Hello there\",\"extensions\":" + extensions + "}}");
    }

    /** Opens the chat of the card c1 from the chat tab. */
    private void openChat() throws Exception {
        screen.tap("s_7f090343");
        settle();
        screen.tap("Alice");
        settle();
    }

    private static String chatFiles() throws Exception {
        // Walks every folder under st-data/chats and joins the contents of all files, so checks
        // see whichever file the chat was saved to. try-with-resources closes the walk's stream.
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(new File(RuntimeEnvironment.getApplication().getFilesDir(), "st-data/chats").toPath())) {
            StringBuilder all = new StringBuilder();
            // Casting the method reference to Iterable lets the for-each loop run over the stream
            // once.
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files.filter(Files::isRegularFile)::iterator) {
                all.append(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            }
            return all.toString();
        }
    }

    @Test
    public void aPagesMessageWritesLandInTheOpenChatAndItsFileInOrder() throws Exception {
        putCard("{}");
        app.ralbelix.core.extension.ExtensionHost.ExtensionBridge bridge = loadZeta("[]");
        openChat();
        // two writes made one right after the other: the later one is what stays
        bridge.setChatMessages("[{\"message_id\":0,\"message\":\"First write\"}]", "{}", "w1");
        bridge.setChatMessages("[{\"message_id\":0,\"message\":\"Second write\"}]", "{}", "w2");
        // No settle runs between the two writes. The screen, the page's done callback for w2 and
        // the files all end with the second write.
        settle();
        assertTrue(screen.print(), screen.print().contains("Alice: Second write"));
        assertTrue(lastScript(), lastScript().contains("__ralbelixWriteDone(\"w2\",null)"));
        String kept = chatFiles();
        assertTrue(kept, kept.contains("Second write") && !kept.contains("First write"));
        // A single field is set by message id "0" and field name mes, and the screen and the file
        // both follow it.
        bridge.setChatMessageField("0", "mes", "Field write");
        settle();
        assertTrue(screen.print(), screen.print().contains("Alice: Field write"));
        assertTrue(chatFiles().contains("Field write"));
    }

    @Test
    public void aCharactersTavernHelperScriptsLoadWithItsChatAndHearItsSends() throws Exception {
        // Port 0 lets the model server take any free port. The finally block stops it even when an
        // assertion fails.
        servers.ModelServer model = servers.ModelServer.start(0);
        try {
            put("OpenAI Settings/default.json", "{\"temperature\":0.7,\"openai_max_tokens\":200}");
            put("preset-selection.json", "{\"openai\":\"default\"}");
            // The base URL and model go into the ralbelix_settings preferences, so the chat sends
            // to this server.
            RuntimeEnvironment.getApplication().getSharedPreferences("ralbelix_settings", android.content.Context.MODE_PRIVATE).edit()
                    .putString("provider-openai-compatible-baseurl", model.baseUrl())
                    .putString("provider-openai-compatible-model", servers.ModelServer.MODEL).commit();
            putCard("{\"tavern_helper\":{\"scripts\":[{\"name\":\"greet\",\"enabled\":true,\"content\":\"console.log('alice script')\"}]}}");
            start();
            openChat();
            // Opening the chat loads the card's Tavern Helper scripts into a page keyed by the
            // character id.
            android.webkit.WebView page = host().webViews.get("character-tavern-helper-c1");
            assertTrue(host().webViews.keySet().toString(), page != null);
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("console.log('alice script')"));
            screen.type("Message", "hi there");
            screen.tap("Send");
            // Settles up to 20 times, until the server's reply shows in the chat.
            for (int i = 0; i < 20 && !screen.print().contains("Alice: You said: hi there"); i++) settle();
            String heard = shadowOf(page).getLastEvaluatedJavascript();
            // The page hears the end of the generation as a generation_ended dispatch.
            assertTrue(heard, heard != null && heard.contains("__ralbelixDispatch(\"generation_ended\""));
        } finally {
            model.stop();
        }
    }
}
