// Stand-in for androidx.compose.foundation.layout.WindowInsetsPadding's inspector default (readable alias)
package layout;

public final class InsetsDefaults {
    private InsetsDefaults() {}

    /** The inspector info of consumeWindowInsets (no inspector in the stand-in). */
    public static final platform.InspectorLambda inspectorInfo = platform.InspectorLambda.NONE;
}
