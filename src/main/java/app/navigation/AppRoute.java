package app.navigation;

/**
 * The five top-level places of the app, in bottom-bar order. route is the NavHost route of the place (for the
 * characters and world books, the nested graph whose start is characters/list and world/list); id is the same
 * string, under the name the bottom bar reads.
 */
public enum AppRoute {
    Chat("chat"),
    Characters("characters"),
    World("world"),
    Extensions("extensions"),
    Settings("settings");

    public final String route;
    public final String id;

    AppRoute(String route) {
        this.route = route;
        this.id = route;
    }
}
