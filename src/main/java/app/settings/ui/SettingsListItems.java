package app.settings.ui;

/**
 * The settings list's fixed rows as lazy-list item contents (LazyItemScope, composer, changed): a divider between
 * sections (kind 0) and the space that closes the list (kind 1). Titles and empty-section texts are
 * guide.ShellUi.Label.ofKey items.
 */
public final class SettingsListItems implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public static final SettingsListItems DIVIDER = new SettingsListItems(0);
    public static final SettingsListItems BOTTOM_SPACE = new SettingsListItems(1);

    public final int kind;

    private SettingsListItems(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 0x11) == 16 && c.B()) {
            c.O();
        } else if (kind == 0) {
            // HorizontalDivider with 8 above and below.
            K.K1_2.h(androidx.compose.foundation.layout.a.l(Z.n_2.a, 0.0f, 8, 1), 0.0f, 0L, c, 6, 6);
        } else {
            // Spacer(Modifier.height(24)): room below the last section.
            t.c_2.b(c, androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 24));
        }
        return kotlin.Unit.INSTANCE;
    }
}
