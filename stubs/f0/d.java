// Stand-in for the bounds provider of bringIntoView (minified name): () -> Rect?
package f0;

public interface d {
    /** The bounds to bring into view, or null for the whole node. */
    Object a();
}
