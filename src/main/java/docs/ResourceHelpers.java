package docs;

import java.util.ArrayList;
import java.util.List;

/** Reads the guide texts shipped under assets. */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    /**
     * Parses a guide in its plainest markdown form: each page starts with a heading line ("# Title" or
     * "## Title"); the lines after it, up to the next heading, are the page's text (trimmed). Text before the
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

    private static InfoCardData page(String title, StringBuilder body) {
        String text = body.toString().trim();
        if (title.isEmpty() || text.isEmpty()) {
            throw new IllegalArgumentException("guide page '" + title + "' has an empty title or text");
        }
        return new InfoCardData(title, text);
    }
}
