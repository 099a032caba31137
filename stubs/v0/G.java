// Stand-in for androidx.compose.ui.layout.Measurable (minified name)
package v0;

public interface G {
    /** measure(constraints). */
    S_2 c(long constraints);
}
