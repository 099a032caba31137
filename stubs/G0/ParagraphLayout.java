// Stand-in for androidx.compose.ui.text.MultiParagraph (readable name in a minified package): its paragraphs in order
package G0;

import java.util.ArrayList;

public final class ParagraphLayout {
    public final ArrayList<ParagraphItem> items;

    public ParagraphLayout(ArrayList<ParagraphItem> items) {
        this.items = items;
    }
}
