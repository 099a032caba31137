package T1;

import app.character.SettingsContentLambda;
import app.navigation.AppRoute;

/**
 * AppRoot's bottom bar slot: on a top-level route (chat, characters/list, world/list, extensions, settings) the
 * navigation bar with the five tabs (SettingsContentLambda 14), the current tab selected; on any other route
 * nothing, so sub-screens get the whole height.
 */
public final class BottomBarContent implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final AppRoute currentTab;
    public final r1.C_2 navController;

    public BottomBarContent(boolean visible, AppRoute currentTab, r1.C_2 navController) {
        this.visible = visible;
        this.currentTab = currentTab;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            composer.U(-1529012795);
            if (this.visible) {
                new SettingsContentLambda(14, this.currentTab, this.navController).invoke(composer, 0);
            }
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
