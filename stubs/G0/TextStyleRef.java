// Stand-in for androidx.compose.ui.text.TextStyle (readable alias; see text.TextStyleRef for the chain)
package G0;

public class TextStyleRef extends text.TextStyleRef {
    public TextStyleRef() {
    }

    protected TextStyleRef(long color, long fontSize, long lineHeight) {
        super(color, fontSize, lineHeight);
    }
}
