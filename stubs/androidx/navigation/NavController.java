// Stand-in for androidx.navigation.NavController (navigation is not on the class path)
package androidx.navigation;

/**
 * The controller the app creates (rememberNavController). All behaviour is in r1.C_2 (its minified
 * name), which this extends so that both names take it (through routing.AppNavigator and
 * app.answer.AnswerState, readable names the code also casts it to).
 */
public class NavController extends app.answer.AnswerState {
    public NavController(android.content.Context context) {
        super(context);
    }

    public NavController() {
        super();
    }

    /** navigate$default(controller, route, navOptions, navigatorExtras, mask, marker) */
    public static void navigate$default(NavController controller, String route, Object navOptions, Object extras, int mask, Object marker) {
        controller.navigate(route, (mask & 2) != 0 ? null : navOptions);
    }
}
