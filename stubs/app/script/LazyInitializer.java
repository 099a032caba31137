// Stand-in for an R8-merged Function0 of plugin-generated lazy serializer initializers (renamed):
// kind 9 = VirtualApiRequest.headers (String to String map).
package app.script;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        }
        throw new IllegalStateException("no serializer for kind " + kind);
    }
}
