package app.ralbelix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ralbelix.chat2.FrontendHtml;
import app.ralbelix.chat2.GenerationPipeline;
import app.ralbelix.chat2.MarkdownRules;
import app.ralbelix.chat2.QuotedSpanFinder;
import app.ralbelix.chat2.ReasoningPart;
import app.ralbelix.chat2.TextPart;
import model.BackendType;
import app.ralbelix.core.model.GenerationPreset;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import model.MessageRole;
import model.Parts;
import java.util.Collections;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The rules a message's text is shown by: which text counts as markdown and how it renders, and what quoted speech is. */
public class MessageRenderRulesTest {
    @Test
    public void quotedSpansCloseOnTheirLineOutsideCodeAndTags() {
        String text = "\"Hi\" <b title=\"x\">`\"no\"`</b> «oui» \"open\nline\" 「はい」";
        List<String> spans = new ArrayList<>();
        for (Object span : QuotedSpanFinder.findQuotedSpans(text)) {
            spans.add(text.substring(((O2.d) span).getFirst(), ((O2.d) span).getLast() + 1));
        }
        assertEquals(Arrays.asList("\"Hi\"", "«oui»", "「はい」"), spans);
    }

    @Test
    public void markdownIsDetectedAndRendersWithTables() {
        assertTrue(MarkdownRules.markdownPattern.containsMatchIn("# Title"));
        assertTrue(MarkdownRules.markdownPattern.containsMatchIn("a **bold** word"));
        assertFalse(MarkdownRules.markdownPattern.containsMatchIn("#tag and plain text"));
        String html = MarkdownRules.sanitizeConfig.render(MarkdownRules.blockRenderer.parse("| a | b |\n|---|---|\n| 1 | 2 |"));
        assertTrue(html, html.contains("<th>a</th>") && html.contains("<td>2</td>"));
    }

    @Test
    public void aRowsPartsAreItsReasoningTextAndPagesAfterTheDisplayScripts() {
        JsonObject scripts = (JsonObject) Json.Default.parseToJsonElement(
                "{\"regex_scripts\":[{\"findRegex\":\"/Bob/g\",\"replaceString\":\"**Bob**\",\"placement\":[2],\"markdownOnly\":true}]}");
        JsonObject empty = new JsonObject(Collections.emptyMap());
        GenerationPreset preset = new GenerationPreset("p", "p", "", BackendType.OpenAi, null, null, null, null, null, null,
                null, null, null, null, null, null, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), scripts, empty);
        String page = "<!DOCTYPE html><body>hi</body>";
        String body = "Bob waves.\n<|im_end|>\n```html\n" + page + "\n```\n```\n<b>code</b>\n```";
        List<?> reply = GenerationPipeline.run(new Parts(body, "think", ""), MessageRole.Character, null, preset, "User", 0, false, null);
        assertEquals(Arrays.asList(new ReasoningPart("think"), new TextPart("**Bob** waves."), new FrontendHtml(page),
                new TextPart("```\n<b>code</b>\n```")), reply);
        // A user's text keeps its lines, and the scripts for replies leave it alone.
        List<?> user = GenerationPipeline.run(new Parts("Bob\n<|im_end|>", "", ""), MessageRole.User, null, preset, "User", 0, false, null);
        assertEquals(Collections.singletonList(new TextPart("Bob\n<|im_end|>")), user);
    }
}
