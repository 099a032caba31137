// Stand-in for androidx.navigation.NavBackStackEntry (minified name; e = destination)
package r1;

/** One entry of the back stack: the destination (e), the arguments filled from the route, an id. */
public class k_2 {
    private static int counter;

    public w_2 e;
    public android.os.Bundle arguments;
    /** The concrete route navigated to ("world/book/b1"). */
    public String route;
    public final String id;

    protected k_2(w_2 destination, android.os.Bundle arguments, String route) {
        this.e = destination;
        this.arguments = arguments;
        this.route = route;
        synchronized (k_2.class) {
            this.id = "entry-" + (++counter);
        }
    }

    public w_2 getDestination() {
        return e;
    }

    public android.os.Bundle getArguments() {
        return arguments;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + id + ") " + route;
    }
}
