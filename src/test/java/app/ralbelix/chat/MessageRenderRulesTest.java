/*
 * Tests how message text is shown. One test checks which quoted spans QuotedSpanFinder finds in a
 * mixed line. The other checks which strings MarkdownRules.markdownPattern treats as markdown, and
 * that a pipe table parsed by blockRenderer and rendered through sanitizeConfig comes out as HTML
 * header and data cells.
 */
package app.ralbelix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ralbelix.chat2.MarkdownRules;
import app.ralbelix.chat2.QuotedSpanFinder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The rules a message's text is shown by: which text counts as markdown and how it renders, and what quoted speech is. */
public class MessageRenderRulesTest {
    @Test
    public void quotedSpansCloseOnTheirLineOutsideCodeAndTags() {
        // The sample mixes five cases: a plain "Hi", a quote inside a tag attribute, a quote
        // inside a backtick code span, guillemets, a straight quote left open across the newline,
        // and corner brackets. Only the three spans that close on their own line, outside code and
        // tags, are expected.
        String text = "\"Hi\" <b title=\"x\">`\"no\"`</b> «oui» \"open\nline\" 「はい」";
        List<String> spans = new ArrayList<>();
        for (Object span : QuotedSpanFinder.findQuotedSpans(text)) {
            // Each span's first and last offsets are inclusive, so the end is raised by one to fit
            // substring's exclusive end; for "\"Hi\"" at 0..3 this takes substring(0, 4).
            spans.add(text.substring(((O2.d) span).getFirst(), ((O2.d) span).getLast() + 1));
        }
        assertEquals(Arrays.asList("\"Hi\"", "«oui»", "「はい」"), spans);
    }

    @Test
    public void markdownIsDetectedAndRendersWithTables() {
        assertTrue(MarkdownRules.markdownPattern.containsMatchIn("# Title"));
        assertTrue(MarkdownRules.markdownPattern.containsMatchIn("a **bold** word"));
        // A hash with no space after it is not a heading, so a hashtag in plain text must not mark
        // the message as markdown.
        assertFalse(MarkdownRules.markdownPattern.containsMatchIn("#tag and plain text"));
        // The second row of dashes makes the first row a header, so "a" must render as a th cell
        // and the body value 2 as a td cell.
        String html = MarkdownRules.sanitizeConfig.render(MarkdownRules.blockRenderer.parse("| a | b |\n|---|---|\n| 1 | 2 |"));
        assertTrue(html, html.contains("<th>a</th>") && html.contains("<td>2</td>"));
    }
}
