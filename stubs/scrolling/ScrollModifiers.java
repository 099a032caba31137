// Stand-in for androidx.compose.foundation.gestures.ScrollableKt (readable alias under a renamed package)
package scrolling;

/** Modifier.scrollable(state, orientation, enabled, reverseDirection?, flingBehavior, interactionSource): nothing scrolls in the stand-in; the modifier is handed back. */
public final class ScrollModifiers {
    private ScrollModifiers() {}

    public static app.flow.Modifier scrollable(Object modifier, Object state, gestures.Orientation orientation, boolean enabled, Object flingBehavior,
            Object interactionSource, Object overscrollEffect, standin.compose.ComposerBase composer, int changed) {
        return (app.flow.Modifier) modifier;
    }
}
