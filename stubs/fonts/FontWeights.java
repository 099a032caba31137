// Stand-in for androidx.compose.ui.text.font.FontWeight (readable alias; its values are the minified L0.k_2, which extends it)
package fonts;

public abstract class FontWeights {
    public static final L0.k_2 NORMAL = L0.k_2.f;
    public static final L0.k_2 MEDIUM = L0.k_2.g;
    public static final L0.k_2 SEMI_BOLD = L0.k_2.h;
    public static final L0.k_2 BOLD = L0.k_2.i;
}
