// Stand-in for an R8-merged static holder (minified name). Roles written here: kotlin listOf(element) (E),
// LazyColumn (i), okhttp String.toMediaType (x). Not written (other roles of this name): c (avatar
// composable), I, w; add them below, don't rewrite.
package U1;

import standin.compose.ComposerBase;

public final class c0_2 {
    private c0_2() {}

    /** listOf(element) */
    public static java.util.List<Object> E(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content, composer, changed, defaults): composes every item (standin.compose.Lazy).
     */
    public static void i(Object modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object content, ComposerBase composer, int changed, int defaults) {
        standin.compose.Lazy.list(composer, "list", modifier, state, content);
    }

    /** "type/subtype".toMediaType() */
    public static okhttp3.MediaType x(String mediaType) {
        return okhttp3.MediaType.get(mediaType);
    }

    /**
     * The avatar composable (file, name, modifier, size?, shape?, composer, changed, defaults): an image placeholder
     * described by the name and the file (the stand-in does not decode images).
     */
    public static void c(Object file, String name, Object modifier, Object a3, Object a4, standin.compose.ComposerBase composer,
            int changed, int defaults) {
        standin.compose.UiNode n = new standin.compose.UiNode("image");
        n.modifier(modifier);
        n.description = name;
        if (file != null) n.extra = String.valueOf(file);
        composer.emit(n);
    }

    /** context + element (CoroutineContext.plus), e.g. SupervisorJob() + Dispatchers.IO. */
    public static kotlin.coroutines.CoroutineContext I(kotlin.coroutines.CoroutineContext a, kotlin.coroutines.CoroutineContext b) {
        return a.plus(b);
    }
}
