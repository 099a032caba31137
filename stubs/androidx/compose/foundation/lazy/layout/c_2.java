// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt (minified name)
package androidx.compose.foundation.lazy.layout;

/** lazyLayoutSemantics(modifier, itemProvider, state, orientation, userScrollEnabled): the stand-in keeps no scroll semantics; the modifier is handed back. */
public final class c_2 {
    private c_2() {}

    public static app.flow.Modifier a(Object modifier, Object itemProvider, lazylayout.LazySemanticState state, gestures.Orientation orientation,
            boolean userScrollEnabled) {
        return (app.flow.Modifier) modifier;
    }
}
