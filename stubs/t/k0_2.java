// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (minified name)
package t;

/** The policy Row sets on its node (layout only). */
public class k0_2 implements v0.H {
    public final Object arrangement;
    public final Object alignment;

    public k0_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
