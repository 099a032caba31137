// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (readable name in a minified package)
package i0;

public final class Fill extends drawing.FillStyle {
    public static final Fill INSTANCE = new Fill();

    private Fill() {
    }
}
