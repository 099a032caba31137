// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (readable alias under a renamed package)
package drawing;

public class FillStyle extends i0.DrawStyle {
    /** The one Fill (i0.Fill.INSTANCE, so both names compare equal). */
    public static final FillStyle INSTANCE = i0.Fill.INSTANCE;

    protected FillStyle() {
    }
}
