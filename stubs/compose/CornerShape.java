// Stand-in for androidx.compose.foundation.shape.CornerBasedShape (readable alias; a type only: shape.RectangleShape.Rounded implements it)
package compose;

/** A shape: drawing is not run, only its corner size is kept. */
public interface CornerShape {
}
