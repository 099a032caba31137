// Stand-in for an R8-merged static holder (minified name): l0 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable.
package U1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class k_2 {
    private k_2() {}

    public static KSerializer l0(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
