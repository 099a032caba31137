package app.components;

import standin.compose.ComposerBase;

/** Small composables the settings sections share. */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    /**
     * A settings section's header (app.settings.ui.ComposableSingletons): the section icon and
     * its title, with an optional subtitle below. The modifier and trailing slots are optional
     * (bits 4 and 16 of defaults).
     */
    public static void SectionHeader(Object icon, String title, Object modifier, String subtitle, Object trailing,
            ComposerBase composer, int changed, int defaults) {
        K.z1_2.a(icon, null, androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 18), 0L, composer, 432, 8);
        K.A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        if (subtitle != null) {
            K.A4.b(subtitle, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        if (trailing != null) {
            standin.compose.Fn.content(trailing, null, composer, 0);
        }
    }
}
