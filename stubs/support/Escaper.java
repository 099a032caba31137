// Stand-in for org.commonmark.internal.util.Escaping (readable name under a renamed package)
package support;

/** escape(text) = Escaping.escapeHtml: &, <, >, " as HTML entities (the attribute escaping of the HTML writer). */
public final class Escaper {
    private Escaper() {
    }

    public static String escape(String text) {
        return org.commonmark.internal.util.Escaping.escapeHtml(text);
    }
}
