package app.ralbelix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ralbelix.chat2.ReplyPartsKt;
import app.ralbelix.chat2.TavernMessageRuntime;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.GenerationPreset;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import model.BackendType;
import model.MessageRole;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import standin.compose.Composition;
import standin.compose.Screen;

/** The first commit's message row (messages.ChatMessagesKt.messageItemContent), composed on its own. */
@RunWith(RobolectricTestRunner.class)
public class MessageRowTest {
    @Test
    public void aRowShowsTheMessageAsRenderedAndRunsItsActions() throws Exception {
        JsonObject scripts = (JsonObject) Json.Default.parseToJsonElement(
                "{\"regex_scripts\":[{\"findRegex\":\"/oven/g\",\"replaceString\":\"OVEN\",\"placement\":[2],\"markdownOnly\":true}]}");
        JsonObject empty = new JsonObject(Collections.emptyMap());
        GenerationPreset preset = new GenerationPreset("p", "p", "", BackendType.OpenAi, null, null, null, null, null, null,
                null, null, null, null, null, null, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), scripts, empty);
        ChatMessage message = ReplyPartsKt.ChatMessage("m1", MessageRole.Character, "Bob", "The oven is hot.", 0L, 0,
                Arrays.asList("The oven is hot.", "Cold."), Collections.emptyList());
        TavernMessageRuntime row = new TavernMessageRuntime(null, 0, () -> "{}", () -> "{}", (a, b, c) -> null, () -> "",
                () -> null, x -> null, false, "m1", x -> null, null, () -> null, x -> null, 0);
        List<String> calls = new ArrayList<>();
        Composition composition = new Composition(null);
        composition.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            messages.ChatMessagesKt.messageItemContent(message, null, null, new File("."), preset, "User", 0, 0f, 0f, 0, row,
                    x -> null, () -> calls.add("next"), () -> calls.add("previous"), false, () -> null, () -> calls.add("edit"),
                    () -> calls.add("regenerate"), null, false, composer, 0);
            return Unit.INSTANCE;
        });
        Screen screen = new Screen(composition);
        for (int i = 0; i < 200 && !screen.print().contains("OVEN"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        String shown = screen.print();
        assertTrue(shown, shown.contains("Bob: The OVEN is hot.") && shown.contains("1/2"));
        screen.tap("Edit");
        screen.tap("Regenerate");
        assertEquals(Arrays.asList("edit", "regenerate"), calls);
    }
}
