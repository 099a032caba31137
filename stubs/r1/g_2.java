// Stand-in for androidx.navigation.NavGraph.Companion / NavDestination.Companion helpers (minified name)
package r1;

/** a(graph) = NavGraph.findStartDestination(graph); c(destination) = NavDestination.hierarchy. */
public final class g_2 {
    private g_2() {}

    /** The leaf start destination: the start node, descending through nested graphs. */
    public static w_2 a(z_2 graph) {
        w_2 d = graph.startNode();
        while (d instanceof z_2) d = ((z_2) d).startNode();
        return d;
    }

    /** The destination and every graph holding it, innermost first. */
    public static kotlin.sequences.Sequence<w_2> c(w_2 destination) {
        return kotlin.collections.CollectionsKt.asSequence(destination.hierarchy());
    }
}
