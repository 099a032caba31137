// Stand-in for an R8-merged static holder (minified name; m0 = EmojiCompat's loader callback onFailed): l0 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable, K = androidx.compose.foundation.Image(painter, ...).
package U1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class k_2 {
    private k_2() {}

    /** Role of EmojiCompat's metadata loader callback (R8-merged here): 0 loading, 1 loaded, 2 failed. */
    public volatile int loadState;
    public volatile Throwable failure;

    /** onFailed(throwable): the emoji font could not be loaded. */
    public void m0(Throwable throwable) {
        failure = throwable;
        loadState = 2;
    }

    public static KSerializer l0(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * Image(painter, contentDescription, modifier, contentScale, composer, changed, defaults): an "image" node
     * described by contentDescription (the stand-in does not draw; the painter is kept on the node).
     */
    public static void K(Object painter, String contentDescription, Object modifier, Object contentScale,
            standin.compose.ComposerBase composer, int changed, int defaults) {
        standin.compose.UiNode n = new standin.compose.UiNode("image");
        n.modifier(modifier);
        n.description = contentDescription;
        if (painter != null) n.extra = String.valueOf(painter);
        composer.emit(n);
    }
}
