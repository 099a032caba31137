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

    /** The open section's mark (app.settings.ui.CardContent kind 1): t3.k_2.y, the open prompt card's, under the same description. */
    public static vector.IconSpec checkedIcon() {
        return t3.k_2.y();
    }

    /** The closed section's mark (app.settings.ui.CardContent kind 1): t3.k_2.z, the closed prompt card's. */
    public static vector.IconSpec uncheckedIcon() {
        return t3.k_2.z();
    }
}
