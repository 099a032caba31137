// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (readable alias)
package arrange;

/** PaddingValues(start, top, end[, bottom], defaults mask): layout only, the values are kept. */
public final class PaddingSpec implements t.c0_2 {
    public final float start, top, end, bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** PaddingValues$default(start, top, end, mask): bit 3 set = bottom takes its default 0. */
    public PaddingSpec(float start, float top, float end, int mask) {
        this(start, top, end, 0f);
    }
}
