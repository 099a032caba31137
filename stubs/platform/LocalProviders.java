// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (readable alias under a renamed package): provider = LocalViewConfiguration
package platform;

public final class LocalProviders {
    private LocalProviders() {
    }

    /** LocalViewConfiguration (the same local as y0.g0_2.q). */
    public static final N.U0 provider = y0.g0_2.q;

    /** LocalGraphicsContext (no layers are drawn: one shared context). */
    public static final standin.compose.Local GRAPHICS_CONTEXT =
            new standin.compose.Local((kotlin.jvm.functions.Function0<Object>) () -> graphics.GraphicsContextRef.DEFAULT, "LocalGraphicsContext");

    /** LocalInspectionMode: false (the app runs, not a preview). */
    public static final standin.compose.Local INSPECTION_MODE =
            new standin.compose.Local((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE, "LocalInspectionMode");

    /** LocalLayoutDirection: from the provided LocalConfiguration of the running composition, else left to right. */
    public static final standin.compose.Local LAYOUT_DIRECTION = new standin.compose.Local((kotlin.jvm.functions.Function0<Object>) () -> {
        standin.compose.ComposerBase c = standin.compose.ComposerBase.current();
        Object configuration = null;
        try {
            if (c != null) configuration = c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a);
        } catch (IllegalStateException notProvided) {
            // composed outside a host (no LocalConfiguration): left to right
        }
        return units.LayoutDirectionRef.of(configuration instanceof android.content.res.Configuration ? (android.content.res.Configuration) configuration : null);
    }, "LocalLayoutDirection");
}
