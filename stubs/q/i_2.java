// Stand-in for a drag event of the draggable node (minified name q.i_2)
package q;

/** A drag start, delta, stop or cancel. */
public interface i_2 {
}
