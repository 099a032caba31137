// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (minified name)
package t;

/** The policy Column sets on its node (layout only). */
public class w_2 implements v0.H {
    public final Object arrangement;
    public final Object alignment;

    public w_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
