// Stand-in for androidx.compose.ui.text.font.FontStyle (minified name)
package L0;

/** FontStyle: b = Normal (0), c = Italic (1). */
public final class p_2 {
    public final int a;

    private p_2(int value) {
        this.a = value;
    }

    public static final p_2 b = new p_2(0);
    public static final p_2 c = new p_2(1);

    @Override
    public String toString() {
        return a == 1 ? "Italic" : "Normal";
    }
}
