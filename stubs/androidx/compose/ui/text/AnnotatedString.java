// Stand-in for androidx.compose.ui.text.AnnotatedString (its text and its span styles; paragraph styles and annotations are not kept)
package androidx.compose.ui.text;

import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The text it carries; toString() is the text, as the clipboard stand-in (y0.h_2) copies String.valueOf(it). */
public final class AnnotatedString implements CharSequence, text.StyledText {
    private final String text;
    private final List<Range> spanStyles;

    public AnnotatedString(String text) {
        this(text, Collections.emptyList());
    }

    public AnnotatedString(String text, List<Range> spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    public String getText() {
        return text;
    }

    /** The span styles with the ranges [start, end) they cover. */
    public List<Range> getSpanStyles() {
        return spanStyles;
    }

    /**
     * AnnotatedString.fromHtml(html): as Compose does on Android, the HTML goes through android.text.Html and its
     * spans become span styles (bold, italic, heading, code, link, bullet, quote block; a q element: quote); the text
     * is trimmed.
     */
    public static AnnotatedString fromHtml(String html) {
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, null, (opening, tag, output, reader) -> {
            // A table (android.text.Html knows none): each cell ends with " | ", each row with a line break.
            if (!opening && (tag.equalsIgnoreCase("td") || tag.equalsIgnoreCase("th"))) output.append(" | ");
            if (!opening && tag.equalsIgnoreCase("tr")) output.append("\n");
            String name = "q".equalsIgnoreCase(tag) ? "quote" : "code".equalsIgnoreCase(tag) ? "code" : null;
            if (name == null) return;
            if (opening) output.setSpan(new Tag(name), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
            else for (Tag t : output.getSpans(0, output.length(), Tag.class)) {
                if (t.name.equals(name) && output.getSpanStart(t) == output.getSpanEnd(t)) output.setSpan(t, output.getSpanStart(t), output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });
        String full = spanned.toString();
        int from = 0, to = full.length();
        while (from < to && Character.isWhitespace(full.charAt(from))) from++;
        while (to > from && Character.isWhitespace(full.charAt(to - 1))) to--;
        List<Range> ranges = new ArrayList<>();
        for (Object span : spanned.getSpans(0, full.length(), Object.class)) {
            String name = null;
            if (span instanceof RelativeSizeSpan) name = "heading";
            else if (span instanceof StyleSpan) name = ((StyleSpan) span).getStyle() == android.graphics.Typeface.ITALIC ? "italic" : "bold";
            else if (span instanceof TypefaceSpan) name = "code";
            else if (span instanceof URLSpan) name = "link " + ((URLSpan) span).getURL();
            else if (span instanceof BulletSpan) name = "bullet";
            else if (span instanceof QuoteSpan) name = "quote block";
            else if (span instanceof Tag) name = ((Tag) span).name;
            int start = Math.max(spanned.getSpanStart(span), from) - from, end = Math.min(spanned.getSpanEnd(span), to) - from;
            if (name != null && start < end) ranges.add(new Range(new SpanStyle(name), start, end));
        }
        return new AnnotatedString(full.substring(from, to), ranges);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new AnnotatedString(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).text.equals(text)
                && ((AnnotatedString) other).spanStyles.equals(spanStyles);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }

    /** The span a q or code element (which android.text.Html does not know) leaves on the text; open while its end is not read. */
    private static final class Tag {
        final String name;

        Tag(String name) {
            this.name = name;
        }
    }

    /** AnnotatedString.Range: an item over [start, end). */
    public static final class Range {
        public final Object item;
        public final int start;
        public final int end;

        public Range(Object item, int start, int end) {
            this.item = item;
            this.start = start;
            this.end = end;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Range && ((Range) other).item.equals(item) && ((Range) other).start == start && ((Range) other).end == end;
        }

        @Override
        public int hashCode() {
            return item.hashCode() * 31 + start * 7 + end;
        }
    }

    /** AnnotatedString.Builder: append text (with its styles) and add styles over ranges of what is built. */
    public static final class Builder {
        private final StringBuilder text = new StringBuilder();
        private final List<Range> spanStyles = new ArrayList<>();

        public Builder() {
        }

        public void append(String value) {
            text.append(value);
        }

        public void append(AnnotatedString value) {
            int offset = text.length();
            text.append(value.text);
            for (Range r : value.spanStyles) spanStyles.add(new Range(r.item, r.start + offset, r.end + offset));
        }

        public void addStyle(SpanStyle style, int start, int end) {
            spanStyles.add(new Range(style, start, end));
        }

        public AnnotatedString toAnnotatedString() {
            return new AnnotatedString(text.toString(), new ArrayList<>(spanStyles));
        }
    }
}
