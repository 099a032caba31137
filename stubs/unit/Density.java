// Stand-in for androidx.compose.ui.unit.Density (readable alias; a type only)
package unit;

/** Screen density (layout is not computed; the type is only held by foundation internals). */
public interface Density {
}
