// Stand-in for androidx.navigation.NavGraphBuilder (navigation is not on the class path)
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects destinations for a graph (NavHost { ... } and nested navigation(start, route) { ... }).
 * Fields under their minified names too: f = provider, h = destinations; c() = build().
 */
public class NavGraphBuilder {
    public final NavigatorProvider f;
    public final String startDestination;
    public final String route;
    public final List<Object> h = new ArrayList<>();

    public NavGraphBuilder(NavigatorProvider provider, String startDestination, String route) {
        this.f = provider;
        this.startDestination = startDestination;
        this.route = route;
    }

    public NavigatorProvider getProvider() {
        return f;
    }

    public void addDestination(Object destination) {
        h.add(destination);
    }

    /** build(): the graph with every destination added. */
    public r1.z_2 build() {
        r1.z_2 g = new r1.z_2(route, startDestination);
        for (Object d : h) g.addDestination((r1.w_2) d);
        return g;
    }

    public r1.z_2 c() {
        return build();
    }
}
