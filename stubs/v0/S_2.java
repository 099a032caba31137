// Stand-in for androidx.compose.ui.layout.Placeable (minified name): a measured child and where it was placed
package v0;

/** d_2 = width, e = height (pixels); placedX/placedY = the position its parent gave it. */
public class S_2 {
    public int d_2;
    public int e;
    public int placedX;
    public int placedY;
    /** h = apparentToRealOffset (packed IntOffset); zIndex and placedBy as last placed. */
    public long h;
    public float zIndex;
    public Q_2 placedBy;

    public S_2(int width, int height) {
        this.d_2 = width;
        this.e = height;
    }

    /** placeAt(position, zIndex, layerBlock): position is a packed IntOffset (x high, y low 32 bits). */
    public void j0(long position, float zIndex, I2.c_2 layerBlock) {
        this.placedX = (int) (position >> 32);
        this.placedY = (int) position;
        this.zIndex = zIndex;
    }
}
