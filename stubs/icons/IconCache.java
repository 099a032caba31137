// Stand-in for material icon getters and the icon caches merged under a readable name (icons.IconCache)
package icons;

public final class IconCache {
    private IconCache() {}

    /** Filled.AddPhotoAlternate, built by its first user and kept here (chat2 ComposableSingletons). */
    public static vector.IconSpec cachedAddPhotoIcon;

    /** Filled.Menu, built by its first user and kept here (chat2 ComposableSingletons). */
    public static vector.IconSpec cachedMenuIcon;

    /** Outlined.Delete, built by its first user and kept here (app.creation.flow.DeleteIconLambda). */
    public static vector.ImageVector cachedDeleteIcon;

    /** Icons.Filled.Remove */
    public static l0.f_2 getRemoveIcon() {
        return standin.compose.Icons.get("Filled.Remove");
    }

    /** Icons.Filled.RadioButtonChecked (the chosen card's mark, app.settings.ui.CardContent) */
    public static vector.IconSpec checkedIcon() {
        return standin.compose.Icons.get("Filled.RadioButtonChecked");
    }

    /** Icons.Filled.RadioButtonUnchecked (a card not chosen, app.settings.ui.CardContent) */
    public static vector.IconSpec uncheckedIcon() {
        return standin.compose.Icons.get("Filled.RadioButtonUnchecked");
    }
}
