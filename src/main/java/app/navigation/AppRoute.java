package app.navigation;

/**
 * The five top-level places of the app, in bottom-bar order. route is the NavHost route of the place (for the
 * characters and world books, the nested graph whose start is characters/list and world/list); id is the same
 * string, under the name the bottom bar reads.
 */
public enum AppRoute {
    Chat("chat", "Filled.Chat"),
    Characters("characters", "Filled.Person"),
    World("world", "Filled.Public"),
    Extensions("extensions", "Filled.Extension"),
    Settings("settings", "Filled.Settings");

    public final String route;
    public final String id;
    /** The tab's icon in the bottom bar (ScreenTitle). */
    public final l0.f_2 icon;

    AppRoute(String route, String iconName) {
        this.route = route;
        this.id = route;
        this.icon = new l0.f_2(iconName);
    }
}
