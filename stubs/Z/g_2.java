// Stand-in for androidx.compose.ui.Alignment (.Horizontal / .Vertical / 2D; minified name)
package Z;

/** An alignment value (standin.compose.Arr). */
public interface g_2 {
}
