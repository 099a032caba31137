// Stand-in for androidx.compose.foundation.layout.WindowInsets (a fixed inset value; minified name)
package t;

/** Insets in pixels; the no-argument form is no insets (the stand-in lays nothing out). */
public final class D_2 {
    public final int left, top, right, bottom;

    public D_2() {
        this(0, 0, 0, 0);
    }

    public D_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
