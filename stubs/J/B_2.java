// Stand-in for androidx.compose.material.ripple.RippleContainer (minified name), with
// createAndAttachRippleContainerIfNeeded(view) as the static a
package J;

/** a(node) = the host view of a node's ripples (one per node). */
public final class B_2 {
    private final java.util.HashMap<Object, u_2> views = new java.util.HashMap<>();

    public static B_2 a(Object view) {
        return new B_2();
    }

    public u_2 a(J.a node) {
        return views.computeIfAbsent(node, key -> new u_2());
    }
}
