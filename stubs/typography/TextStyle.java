// Stand-in for androidx.compose.ui.text.TextStyle (readable alias; see text.TextStyleRef for the chain)
package typography;

public class TextStyle extends G0.TextStyleRef {
    public TextStyle() {
    }

    protected TextStyle(long color, long fontSize, long lineHeight) {
        super(color, fontSize, lineHeight);
    }
}
