// Stand-in for androidx.navigation.NavController (readable name the code casts the controller to)
package routing;

/** The navigation controller under this name: androidx.navigation.NavController extends it; behaviour in r1.C_2. */
public class AppNavigator extends r1.C_2 {
    public AppNavigator(android.content.Context context) {
        super(context);
    }

    public AppNavigator() {
        super();
    }
}
