// Stand-in for an R8-merged static holder (minified name): l0 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable, K = androidx.compose.foundation.Image(painter, ...).
package U1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class k_2 {
    private k_2() {}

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
