// Stand-in for androidx.compose.ui.layout.MeasurePolicy (minified name)
package v0;

/** A measure policy: the stand-in measures nothing. */
public interface H {
}
