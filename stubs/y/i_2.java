// Stand-in for the traversal key of BringIntoViewResponder nodes (minified name)
package y;

public final class i_2 {
    /** Key the node lookup (x0.f_2.j) searches ancestors by. */
    public static final Object s = new Object();
}
