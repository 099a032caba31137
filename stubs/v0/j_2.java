// Stand-in for androidx.compose.ui.layout.ContentScale as coil's image scope holds it (minified name; a type only)
package v0;

public interface j_2 {
}
