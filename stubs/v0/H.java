// Stand-in for androidx.compose.ui.layout.MeasurePolicy (minified name)
package v0;

/** A measure policy: the stand-in measures nothing. */
public interface H extends measure.MeasurePolicy, layout.MeasurePolicy, androidx.compose.ui.layout.MeasurePolicy,
        layout.BoxContent, layout.BoxPlacement, layout.ColumnMeasurePolicy, foundation.ColumnMeasurePolicy, layout.RowMeasurePolicy,
        layout.ColumnPolicy, arrange.ColumnPolicy, t.ColumnPolicy, measure.LayoutPolicy, arrange.RowPolicy {
}
