// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (minified name)
package t;

/** PaddingValues(start, top, end, bottom). */
public final class e0_2 implements c0_2 {
    public final float start, top, end, bottom;

    public e0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public static final e0_2 ZERO = new e0_2(0, 0, 0, 0);
}
