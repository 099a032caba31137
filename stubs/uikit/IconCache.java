// Stand-in for the material icon getters and the sp unit as guide.ComposeHelpers reads them (readable alias)
package uikit;

public final class IconCache {
    private IconCache() {
    }

    /** value.sp (a packed TextUnit). */
    public static long sp(int value) {
        return t3.k_2.E(value);
    }

    /** Icons.Filled.MoreVert (the session row's "more" button). */
    public static l0.f_2 moreIcon() {
        return standin.compose.Icons.get("uikit.IconCache.moreIcon");
    }

    /** The providers section's header icon. */
    public static l0.f_2 providerIcon() {
        return standin.compose.Icons.get("uikit.IconCache.providerIcon");
    }

    /** The chat drawer's footer row icon (app.settings.ui.PersonaPickerContent list mode). */
    public static l0.f_2 actionIcon() {
        return standin.compose.Icons.get("uikit.IconCache.actionIcon");
    }
}
