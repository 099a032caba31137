// Stand-in for androidx.navigation.NavGraph (minified name)
package r1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A graph of destinations with a start destination route; graphs nest (navigation(start, route) { }). */
public class z_2 extends w_2 {
    /** NavGraph.Companion (read by the code into an unused int). */
    public static int q = 0;

    public final List<w_2> nodes = new ArrayList<>();
    public String startDestinationRoute;

    public z_2(String route, String startDestinationRoute) {
        super(route, null);
        this.startDestinationRoute = startDestinationRoute;
    }

    public void addDestination(w_2 d) {
        d.parent = this;
        nodes.add(d);
    }

    public int getStartDestinationId() {
        return idOf(startDestinationRoute);
    }

    public String getStartDestinationRoute() {
        return startDestinationRoute;
    }

    /** The direct child whose route is the start route. */
    public w_2 startNode() {
        for (w_2 d : nodes) if (startDestinationRoute != null && startDestinationRoute.equals(d.j)) return d;
        throw new IllegalStateException("navigation destination " + startDestinationRoute + " is not a direct child of this NavGraph (" + j + ")");
    }

    /** One destination (any depth) matching route: the destination and its arguments, or null. */
    public Object[] find(String route) {
        for (w_2 d : nodes) {
            Map<String, String> m = d.match(route);
            if (m != null) return new Object[] {d, m};
        }
        for (w_2 d : nodes) {
            if (d instanceof z_2) {
                Object[] r = ((z_2) d).find(route);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The destination (any depth) with this exact route pattern. */
    public w_2 findByPattern(String pattern) {
        for (w_2 d : nodes) {
            if (pattern.equals(d.j)) return d;
            if (d instanceof z_2) {
                w_2 r = ((z_2) d).findByPattern(pattern);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The destination (any depth) with this id. */
    public w_2 findById(int id) {
        if (i == id) return this;
        for (w_2 d : nodes) {
            if (d.i == id) return d;
            if (d instanceof z_2) {
                w_2 r = ((z_2) d).findById(id);
                if (r != null) return r;
            }
        }
        return null;
    }
}
