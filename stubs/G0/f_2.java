// Stand-in for androidx.compose.ui.text.AnnotatedString (minified name): the text only; spans are not kept
package G0;

/** toString() is the text, as the clipboard stand-in (y0.h_2) copies String.valueOf(it). */
public final class f_2 implements CharSequence {
    private final String text;

    /** (text, spanStyles, defaults mask): the span list is not kept. */
    public f_2(String text, java.util.List<?> spanStyles, int mask) {
        this.text = text;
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
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
