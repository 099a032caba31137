package docs;

import java.util.ArrayList;
import java.util.List;

/** Reads the guide texts shipped under assets. */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    /** stringResource(id) in a composition: the string through the composition's context (compose.Resources). */
    public static String stringResource(int id, Object composer) {
        return compose.Resources.stringResource(id, (standin.compose.ComposerBase) composer);
    }

    /**
     * Parses a guide in its plainest markdown form: each page starts with a heading line ("# Title" or
     * "## Title"); the lines after it, up to the next heading, are the page's text (trimmed), its steps
     * ("1. ...") and its tips ("- ..."). Text before the
     * first heading is ignored. A guide without pages, or a page with an empty title or text, is malformed:
     * IllegalArgumentException.
     */
    public static SectionGroup parseGuide(String text) {
        List<InfoCardData> pages = new ArrayList<>();
        String title = null;
        StringBuilder body = new StringBuilder();
        for (String line : text.replace("\r\n", "\n").split("\n", -1)) {
            String trimmed = line.trim();
            if (trimmed.startsWith("#")) {
                if (title != null) {
                    pages.add(page(title, body));
                }
                title = trimmed.replaceFirst("^#+", "").trim();
                body.setLength(0);
            } else if (title != null) {
                body.append(line).append('\n');
            }
        }
        if (title != null) {
            pages.add(page(title, body));
        }
        if (pages.isEmpty()) {
            throw new IllegalArgumentException("guide has no pages (no heading line)");
        }
        return new SectionGroup(pages);
    }

    /** A page's lines: "1. step" lines are its steps, "- tip" / "* tip" lines its tips, the rest its text. */
    private static InfoCardData page(String title, StringBuilder body) {
        StringBuilder rest = new StringBuilder();
        List<String> steps = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        for (String line : body.toString().split("\n", -1)) {
            String t = line.trim();
            if (t.matches("\\d+[.)]\\s+.*")) {
                steps.add(t.replaceFirst("^\\d+[.)]\\s+", ""));
            } else if (t.startsWith("- ") || t.startsWith("* ")) {
                tips.add(t.substring(2).trim());
            } else {
                rest.append(line).append('\n');
            }
        }
        String text = rest.toString().trim();
        if (title.isEmpty() || (text.isEmpty() && steps.isEmpty() && tips.isEmpty())) {
            throw new IllegalArgumentException("guide page '" + title + "' has an empty title or text");
        }
        return new InfoCardData(title, text, steps, tips);
    }
}
