// Stand-in for androidx.compose.ui.text.SpanStyle: nothing is drawn, so a style is the name of what it does (bold, quote ...)
package androidx.compose.ui.text;

public final class SpanStyle {
    public final String name;

    public SpanStyle(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanStyle && ((SpanStyle) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
