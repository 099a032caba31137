// Stand-in for androidx.compose.ui.text.TextStyle (readable alias; see text.TextStyleRef for the chain)
package text;

public class TextStyleSpec extends typography.TextStyle {
    public TextStyleSpec() {
    }

    protected TextStyleSpec(long color, long fontSize, long lineHeight) {
        super(color, fontSize, lineHeight);
    }
}
