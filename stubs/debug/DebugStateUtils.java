// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable (readable name under a renamed package)
package debug;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DebugStateUtils {
    private DebugStateUtils() {
    }

    /** KSerializer.nullable: the same serializer accepting null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
