// Stand-in for androidx.navigation.NavGraphBuilder (minified name)
package r1;

/** new A_2(provider, startDestination, route): builder of a (nested) graph; c() builds it. */
public class A_2 extends androidx.navigation.NavGraphBuilder {
    public A_2(androidx.navigation.NavigatorProvider provider, String startDestination, String route) {
        super(provider, startDestination, route);
    }
}
