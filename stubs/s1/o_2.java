// Stand-in for navigation-compose's NavControllerSaver save lambda (minified name)
package s1;

/** e = save: (scope, controller) -> the routes of the controller's back stack, bottom first. */
public final class o_2 implements kotlin.jvm.functions.Function2 {
    public static final o_2 e = new o_2();

    @Override
    public Object invoke(Object scope, Object controller) {
        java.util.ArrayList<String> routes = new java.util.ArrayList<>();
        for (Object entry : ((r1.C_2) controller).getBackStack()) {
            routes.add(((r1.k_2) entry).e.j);
        }
        return routes;
    }
}
