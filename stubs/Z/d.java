// Stand-in for androidx.compose.ui.Alignment as coil's image scope holds it (minified name; a type only)
package Z;

public interface d {
}
