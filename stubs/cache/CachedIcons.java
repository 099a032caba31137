// Stand-in for the material icon cache merged under a readable name (cache.CachedIcons: the lazily built Icons.Filled.* backing fields)
package cache;

public final class CachedIcons {
    private CachedIcons() {}

    /** Filled.Info, built by its first user and kept here (app.character.UpdateScreenLambda, the update card's header). */
    public static vector.VectorImage info;
}
