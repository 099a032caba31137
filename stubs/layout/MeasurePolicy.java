// Stand-in for androidx.compose.ui.layout.MeasurePolicy (readable alias; a type only: v0.H, the minified MeasurePolicy, extends it)
package layout;

/** A measure policy: the stand-in measures nothing. */
public interface MeasurePolicy {
}
