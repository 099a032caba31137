// Stand-in for androidx.compose.ui.text.ParagraphInfo (readable name in a minified package): one paragraph of a multi-paragraph text
package G0;

public final class ParagraphItem {
    /** androidx.compose.ui.text.Paragraph: what the multi-paragraph draw calls on each paragraph. */
    public interface Paragraph {
        void draw(g0.DrawCanvas canvas, g0.Brush brush, float alpha, g0.EditorParams shadow, R0.TextDecoration decoration, i0.DrawStyle drawStyle);

        float height();
    }

    public final Paragraph paragraph;

    public ParagraphItem(Paragraph paragraph) {
        this.paragraph = paragraph;
    }
}
