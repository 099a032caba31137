// Stand-in for androidx.compose.foundation.layout.PaddingValues (minified name)
package t;

/** Padding values (layout only). */
public interface c0_2 extends androidx.compose.foundation.layout.PaddingValues, layout.PaddingValues, layout.PaddingValuesSpec {
}
