// Stand-in engine for Compose: marker for a password visual transformation
package standin.compose;

/** A visual transformation that hides the text (the field prints as password). */
public interface Masked {
}
