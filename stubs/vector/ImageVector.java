// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (readable alias; a type only: l0.f_2, the minified ImageVector, implements it)
package vector;

/** A vector image: only its name matters to the recorded tree (l0.f_2.name). */
public interface ImageVector {
}
