// Stand-in for androidx.navigation.NavController (readable name the code casts the controller to)
package app.answer;

/** The navigation controller under this name: androidx.navigation.NavController extends it; behaviour in r1.C_2. */
public class AnswerState extends routing.AppNavigator {
    public AnswerState(android.content.Context context) {
        super(context);
    }

    public AnswerState() {
        super();
    }

    /** navigate(route) { builder }: navigates to the route with the options the builder sets. */
    public void submit(String route, Object builder) {
        k(route, builder);
    }
}
