// Stand-in for androidx.compose.ui.text.ParagraphInfo (minified name): one paragraph of a MultiParagraph with its place
package G0;

/** a_2 = the paragraph; startIndex/endIndex = its range in the whole text; f = its top. */
public final class p_2 {
    public final a a_2;
    public final int startIndex;
    public final int endIndex;
    public final float f;

    public p_2(a paragraph, int startIndex, int endIndex, float top) {
        this.a_2 = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.f = top;
    }

    /** toLocalIndex(index): the index in this paragraph, clamped to its range. */
    public int b(int index) {
        return Math.max(startIndex, Math.min(index, endIndex)) - startIndex;
    }
}
