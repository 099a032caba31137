// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (readable alias; a type only: v0.H, the minified MeasurePolicy, extends it)
package arrange;

/** A measure policy: the stand-in measures nothing. */
public interface RowPolicy {
}
