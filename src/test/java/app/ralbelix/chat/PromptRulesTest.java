/*
 * Tests prompt assembly through WorldInfoScanner and PromptEngine. The world-book tests build
 * entries with entry(), wrap them in one book with books(), and scan a PromptBuildRequest from
 * request(). They compare the sorted ids of every activated entry, so the order of activation
 * never matters. The macro, preset and instruct tests call PromptEngine directly and compare the
 * content of each built message. CARD and HISTORY are shared, read-only inputs for all tests.
 */
package app.ralbelix.chat;

import static org.junit.Assert.assertEquals;

import app.charactercard.CardFieldExtractor;
import app.instruct.ActivatedEntry;
import app.instruct.WorldInfoScanner;
import app.prompt.PromptEngine;
import app.ralbelix.chat2.ReplyPartsKt;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.PresetPrompt;
import app.ralbelix.core.model.PromptSettings;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.model.WorldInfoSettings;
import app.ralbelix.core.prompt.PromptBuildRequest;
import app.ralbelix.core.prompt.PromptBuildResult;
import app.ralbelix.core.prompt.PromptMessage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import loader.IconCache;
import model.BackendType;
import model.MessageRole;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules the chat's prompt rests on: which world-book entries the chat activates (keys with their case and
 * whole-word rules, secondary keys and their logic, scan depth, recursion), the macro expansion of a text, the place
 * of an imported preset's prompts and instruct mode.
 */
public class PromptRulesTest {
    /**
     * Built once from the card JSON held by ChatJobsTest. The macro test relies on its name Bob
     * and its personality text cheerful.
     */
    static final CharacterCard CARD = new CardFieldExtractor().extract("bob.json", ChatJobsTest.CARD.getBytes(StandardCharsets.UTF_8));
    /**
     * One user turn from Ann and one character turn from Bob. The preset and instruct tests expect
     * "Hi" and "Hello" in exactly this order ahead of the new input.
     */
    static final List<Object> HISTORY = Arrays.asList(
            ReplyPartsKt.ChatMessage("m1", MessageRole.User, "Ann", "Hi", 0L, 0, Collections.emptyList(), Collections.emptyList()),
            ReplyPartsKt.ChatMessage("m2", MessageRole.Character, "Bob", "Hello", 0L, 0, Collections.emptyList(), Collections.emptyList()));

    /**
     * JUnit creates and deletes a fresh folder for each test, so the instruct file written below
     * never leaks between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void keysMatchByTheirCaseAndWholeWordRules() {
        List<WorldBookEntry> entries = Arrays.asList(
                entry("plain", "apple", Collections.emptyList(), 0, false, false, null, false),
                entry("case", "Date", Collections.emptyList(), 0, true, false, null, false),
                entry("whole", "cat", Collections.emptyList(), 0, false, true, null, false),
                entry("regex", "/b[aeiou]t/i", Collections.emptyList(), 0, false, false, null, false));
        // "APPLES" matches the case-blind key apple. Lower-case "date" misses the case-sensitive
        // key Date. "cat" sits only inside "concatenate", so the whole-word key misses. The regex
        // /b[aeiou]t/i matches "BAT". Recursion is on, but no entry is keyed on orchard, so it
        // adds nothing.
        assertEquals(ids("plain", "regex"), scan(entries, "I like APPLES and a date to concatenate, BAT", true));
        // Here "Date" matches its exact case and "cat" stands as its own word. The text has no
        // apple and no b-vowel-t, so those two stay inactive.
        assertEquals(ids("case", "whole"), scan(entries, "Date night: the cat sat", true));
    }

    @Test
    public void secondaryKeysFollowTheirLogic() {
        // Each entry has primary key banana and differs only in its logic number, 0 to 3. The ids
        // name the rule each number is expected to follow.
        List<String> secondary = Arrays.asList("yellow", "green");
        List<WorldBookEntry> entries = Arrays.asList(
                entry("andAny", "banana", secondary, 0, false, false, null, false),
                entry("notAll", "banana", secondary, 1, false, false, null, false),
                entry("notAny", "banana", secondary, 2, false, false, null, false),
                entry("andAll", "banana", secondary, 3, false, false, null, false));
        // With only yellow present: 0 (any secondary) and 1 (not every secondary, since green is
        // missing) activate. 2 (no secondary at all) and 3 (every secondary) do not.
        assertEquals(ids("andAny", "notAll"), scan(entries, "a yellow banana", true));
        // With both yellow and green present, 0 and 3 activate, while 1 and 2 fail because every
        // secondary key is found.
        assertEquals(ids("andAny", "andAll"), scan(entries, "a yellow and green banana", true));
        // With no secondary key present, only 1 and 2 activate; 0 and 3 need at least one
        // secondary key.
        assertEquals(ids("notAll", "notAny"), scan(entries, "a banana", true));
    }

    @Test
    public void scanDepthLimitsTheMessagesSearched() {
        // The same key with a per-entry scan depth of 1 and of 3. The keyword appears only in the
        // older of two history messages.
        List<WorldBookEntry> entries = Arrays.asList(
                entry("shallow", "secret", Collections.emptyList(), 0, false, false, 1, false),
                entry("deep", "secret", Collections.emptyList(), 0, false, false, 3, false));
        List<Object> history = Arrays.asList(
                ReplyPartsKt.ChatMessage("m1", MessageRole.User, "Ann", "the secret is out", 0L, 0, Collections.emptyList(), Collections.emptyList()),
                ReplyPartsKt.ChatMessage("m2", MessageRole.Character, "Bob", "oh no", 0L, 0, Collections.emptyList(), Collections.emptyList()));
        // History holds "the secret is out" and then "oh no", and the input is "what now". A depth
        // of 1 stops before the first message, while a depth of 3 reaches it, so only deep
        // activates. The lambda hands each entry's content back unchanged.
        assertEquals(ids("deep"), ids(new WorldInfoScanner(new WorldInfoSettings(0, 2, true), kotlin.random.Random.Default)
                .scan(request(history, "what now"), books(entries), (entry, content) -> content).allActivated));
    }

    @Test
    public void recursionActivatesEntriesNamedByActivatedOnes() {
        // Every entry's content reads "<id> grows in the orchard", so activating apple puts the
        // word orchard into the scanned text.
        WorldBookEntry apple = entry("apple", "apple", Collections.emptyList(), 0, false, false, null, false);
        WorldBookEntry orchard = entry("orchard", "orchard", Collections.emptyList(), 0, false, false, null, false);
        WorldBookEntry closed = entry("closed", "apple", Collections.emptyList(), 0, false, false, null, true);
        // With recursion on, apple's content triggers orchard. With it off, only the input is
        // scanned and apple activates alone.
        assertEquals(ids("apple", "orchard"), scan(Arrays.asList(apple, orchard), "an apple", true));
        assertEquals(ids("apple"), scan(Arrays.asList(apple, orchard), "an apple", false));
        // closed matches apple in the input, but its prevent flag keeps its content from being
        // scanned again, so orchard stays off.
        assertEquals(ids("closed"), scan(Arrays.asList(closed, orchard), "an apple", true));
    }

    @Test
    public void macrosExpandForTheCardAndTheUser() {
        // The macros expand as follows: {{char}} becomes the card name, {{user}} becomes the
        // passed name Ann, and {{newline}} becomes a line break. setvar stores mood=happy and
        // prints nothing, then getvar reads it back. {{personality}} comes from the card, the {{//
        // ...}} comment disappears, and {{unknown}} is left as written.
        String text = new PromptEngine().expand("{{char}} greets {{user}}.{{newline}}{{setvar::mood::happy}}Mood: {{getvar::mood}}; "
                + "{{personality}}; {{// a comment}}{{unknown}}", CARD, "Ann");
        assertEquals("Bob greets Ann.\nMood: happy; cheerful; {{unknown}}", text);
    }

    @Test
    public void presetPromptsKeepTheirPlaceInTheListOrInTheChat() {
        // Three prompts in list order. The first has injection_position 0 and stays where it is
        // listed. The second is the chatHistory marker. The third has injection_position 1 and
        // depth 1, so it goes into the chat one message above the end.
        JsonObject json = (JsonObject) Json.Default.parseToJsonElement("{\"prompts\": [{\"identifier\": \"listed\", \"content\": \"LISTED\","
                + " \"injection_position\": 0}, {\"identifier\": \"chatHistory\"}, {\"identifier\": \"inchat\", \"content\": \"INCHAT\","
                + " \"injection_position\": 1, \"injection_depth\": 1}]}");
        GenerationPreset preset = IconCache.loadPreset(Paths.get("st.json"), json, BackendType.OpenAi, "openai");
        // The whole prompt is compared, so nothing else may be emitted. LISTED precedes the
        // history, and INCHAT lands one step before the new input "Is it far?".
        assertEquals(Arrays.asList("LISTED", "Hi", "Hello", "INCHAT", "Is it far?"),
                contents(new PromptEngine().buildPrompt(request(HISTORY, "Is it far?", preset))));
        // After writing each prompt back to JSON, its injection_position must survive. Index 1 is
        // skipped because it is the chatHistory marker.
        assertEquals("0", IconCache.toJsonObject((PresetPrompt) preset.prompts.get(0)).get("injection_position").toString());
        assertEquals("1", IconCache.toJsonObject((PresetPrompt) preset.prompts.get(2)).get("injection_position").toString());
    }

    @Test
    public void instructModeFramesEachMessageForItsRole() throws Exception {
        File dir = folder.newFolder("instruct");
        // The instruct template written for the test. User turns open with input_sequence and
        // close with input_suffix, character turns open with output_sequence, and the last user
        // turn opens with last_input_sequence.
        Files.write(new File(dir, "Tiny.json").toPath(), ("{\"input_sequence\": \"<|user|>\", \"last_input_sequence\": \"<|last|>\","
                + " \"output_sequence\": \"<|bot|>\", \"input_suffix\": \"<|end|>\", \"stop_sequence\": \"<|end|>\"}").getBytes(StandardCharsets.UTF_8));
        PromptEngine engine = new PromptEngine();
        // Template names are looked up in this folder, so "Tiny" resolves to the file written
        // above.
        engine.instructDir = dir.toPath();
        engine.promptSettings = new PromptSettings(false, false, true, "Tiny");
        PromptBuildResult on = engine.buildPrompt(request(HISTORY, "Is it far?"));
        // Only the last three messages are checked, because card material may come before them.
        // "Hi" is wrapped as a user turn, "Hello" gets only the output prefix, and the new input
        // uses the last-input prefix. stop_sequence becomes the single stop string.
        assertEquals(Arrays.asList("<|user|>Hi<|end|>", "<|bot|>Hello", "<|last|>Is it far?<|end|>"), contents(on).subList(on.messages.size() - 3, on.messages.size()));
        assertEquals(Collections.singletonList("<|end|>"), on.stop);
        // The third flag off, or a template name with no file behind it, must both leave the
        // messages bare.
        for (PromptSettings plain : Arrays.asList(new PromptSettings(false, false, false, "Tiny"), new PromptSettings(false, false, true, "Other"))) {
            engine.promptSettings = plain;
            List<String> bare = contents(engine.buildPrompt(request(HISTORY, "Is it far?")));
            assertEquals(Arrays.asList("Hi", "Hello", "Is it far?"), bare.subList(bare.size() - 3, bare.size()));
        }
    }

    /**
     * Collects each message's content in prompt order, so whole prompts can be compared as lists.
     */
    static List<String> contents(PromptBuildResult result) {
        List<String> out = new ArrayList<>();
        for (Object message : result.messages) out.add(((PromptMessage) message).content);
        return out;
    }

    /** An entry whose content names the orchard (recursion), with [prevent] set to keep it from recursing. */
    static WorldBookEntry entry(String id, String key, List<String> secondary, int logic, boolean caseSensitive,
            boolean wholeWords, Integer scanDepth, boolean prevent) {
        // The id also serves as the entry's id and starts its content. The sixth argument is true
        // only when secondary keys are given, and a null scanDepth leaves the depth to the
        // scanner's settings.
        return new WorldBookEntry(id, Collections.singletonList(key), secondary, id + " grows in the orchard", true,
                !secondary.isEmpty(), false, 0, 100, 4, 0, 100, false, logic, 0, wholeWords, false, caseSensitive, "",
                false, prevent, 0, false, "", false, 100, false, scanDepth, new JsonObject(Collections.emptyMap()));
    }

    /**
     * History is empty, so the input string is the only text scanned. The third setting switches
     * recursion.
     */
    static TreeSet<String> scan(List<WorldBookEntry> entries, String input, boolean recursive) {
        WorldInfoScanner scanner = new WorldInfoScanner(new WorldInfoSettings(0, 2, recursive), kotlin.random.Random.Default);
        return ids(scanner.scan(request(Collections.emptyList(), input), books(entries), (entry, content) -> content).allActivated);
    }

    static List<WorldBook> books(List<WorldBookEntry> entries) {
        // Every entry goes into a single book, so no test depends on how books are ordered.
        return Collections.singletonList(new WorldBook("book", "book", entries, new JsonObject(Collections.emptyMap())));
    }

    /**
     * A preset with every optional setting null and empty prompt lists, used where the preset must
     * add nothing of its own.
     */
    static PromptBuildRequest request(List<Object> history, String input) {
        return request(history, input, new GenerationPreset("p", "p", "", BackendType.OpenAi, null, null, null, null, null, null,
                null, null, null, null, null, null, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                new JsonObject(Collections.emptyMap()), new JsonObject(Collections.emptyMap())));
    }

    static PromptBuildRequest request(List<Object> history, String input, GenerationPreset preset) {
        // Pairs the shared CARD with the given history, preset and input; the remaining arguments
        // are empty or null.
        return new PromptBuildRequest(CARD, null, history, Collections.emptyList(), preset, input, "openai-compatible",
                new JsonObject(Collections.emptyMap()), null, Collections.emptyList(), Collections.emptyList(), false);
    }

    /**
     * A sorted set, so two activations of one entry collapse into one and the comparison ignores
     * order.
     */
    static TreeSet<String> ids(List<?> activated) {
        TreeSet<String> out = new TreeSet<>();
        for (Object item : activated) out.add(((ActivatedEntry) item).entry.entryId);
        return out;
    }

    static TreeSet<String> ids(String... ids) {
        // Builds the expected ids as a sorted set, so assertEquals compares like with like against
        // what scan returns.
        return new TreeSet<>(new ArrayList<>(Arrays.asList(ids)));
    }
}
