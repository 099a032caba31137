// Stand-in for R8-merged Compose helpers (BackHandler, clip, rememberSaveable, Offset) (readable alias; see helpers.ComposableHelpers)
package foundation;

/** Same members as helpers.ComposableHelpers. */
public class ComposableHelpers extends helpers.ComposableHelpers {
    protected ComposableHelpers() {}

    /** Modifier.lazyLayoutBeyondBoundsModifier(state, info, reverse, layoutDirection, orientation, enabled): every item is composed, so nothing lies beyond; handed back. */
    public static app.flow.Modifier beyondBounds(Object modifier, Object state, Object beyondBoundsInfo, Object layoutDirection, Object orientation,
            boolean enabled, standin.compose.ComposerBase composer, int changed) {
        return (app.flow.Modifier) modifier;
    }

    /**
     * The project's section header (merged here by R8; drawing only): an icon, the title, then the optional subtitle
     * (a text) and trailing content (a composable) below it; modifier goes to the header row. defaults marks the
     * omitted parameters (bit n = parameter n), as in every R8 composable.
     */
    public static void sectionHeader(l0.f_2 icon, String title, Object subtitle, Object modifier, Object trailing,
            standin.compose.ComposerBase composer, int changed, int defaults) {
        composer.startGroupInternal(-1352184474, null, false);
        try {
            standin.compose.UiNode row = composer.beginUi("row", (defaults & 8) != 0 ? null : modifier);
            try {
                if (icon != null) K.z1_2.a(icon, null, null, 0L, composer, 48, 12);
                standin.compose.Ui.text(composer, title, null);
                if ((defaults & 4) == 0 && subtitle != null) standin.compose.Ui.text(composer, subtitle, null);
                if ((defaults & 16) == 0 && trailing != null) standin.compose.Fn.content(trailing, standin.compose.Scope.INSTANCE, composer, 0);
            } finally {
                composer.endUi();
            }
        } finally {
            composer.endGroupInternal();
        }
    }
}
