/*
 * Turns one fixed action id into a single call on the stored controller. Ids 0, 1, 2, 5, 6, 9, 10,
 * 13 and 17 pass a route string to r1.C_2.m, and every other id calls n(). Several ids share a
 * route: 2 and 5 both use settings/providers, and 10 and 13 both use creation/home.
 */
package app.navigation;

/** Navigates to a route or goes back, chosen by actionId. */
public final class NavRouteAction implements I2.a {
    /**
     * Final, so an instance always takes the same branch in a().
     */
    public final int actionId;
    public final r1.C_2 navController;

    public NavRouteAction(r1.C_2 navController, int actionId) {
        this.actionId = actionId;
        this.navController = navController;
    }

    /**
     * Each route branch passes null and 6 as the last two arguments unchanged, and every branch
     * returns Unit. For example, actionId 6 sends "settings/imagegen", while 12 calls n().
     */
    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0:
                r1.C_2 answerState = this.navController;
                r1.C_2.m(answerState, AppRoute.Settings.route, null, 6);
                return kotlin.Unit.INSTANCE;
            case 1:
                r1.C_2 answerState2 = this.navController;
                r1.C_2.m(answerState2, AppRoute.Extensions.route, null, 6);
                return kotlin.Unit.INSTANCE;
            case 2:
                r1.C_2 answerState3 = this.navController;
                r1.C_2.m(answerState3, "settings/providers", null, 6);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.navController.n();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.navController.n();
                return kotlin.Unit.INSTANCE;
            case 5:
                r1.C_2 answerState4 = this.navController;
                r1.C_2.m(answerState4, "settings/providers", null, 6);
                return kotlin.Unit.INSTANCE;
            case 6:
                r1.C_2 answerState5 = this.navController;
                r1.C_2.m(answerState5, "settings/imagegen", null, 6);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.navController.n();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.navController.n();
                return kotlin.Unit.INSTANCE;
            case 9:
                r1.C_2 answerState6 = this.navController;
                r1.C_2.m(answerState6, "characters/create", null, 6);
                return kotlin.Unit.INSTANCE;
            case 10:
                r1.C_2 answerState7 = this.navController;
                r1.C_2.m(answerState7, "creation/home", null, 6);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.navController.n();
                return kotlin.Unit.INSTANCE;
            case 12:
                this.navController.n();
                return kotlin.Unit.INSTANCE;
            case 13:
                r1.C_2 answerState8 = this.navController;
                r1.C_2.m(answerState8, "creation/home", null, 6);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.navController.n();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.navController.n();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.navController.n();
                return kotlin.Unit.INSTANCE;
            case 17:
                r1.C_2 answerState9 = this.navController;
                r1.C_2.m(answerState9, "creation/editor", null, 6);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.navController.n();
                return kotlin.Unit.INSTANCE;
            // Reached by any id without a case, such as 19 or -1, which call n() like the back
            // cases.
            default:
                this.navController.n();
                return kotlin.Unit.INSTANCE;
        }
    }
}
