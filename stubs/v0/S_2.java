// Stand-in for androidx.compose.ui.layout.Placeable (minified name): a measured child and where it was placed
package v0;

/** d_2 = width, e = height (pixels); placedX/placedY = the position its parent gave it. */
public class S_2 {
    public int d_2;
    public int e;
    public int placedX;
    public int placedY;

    public S_2(int width, int height) {
        this.d_2 = width;
        this.e = height;
    }
}
