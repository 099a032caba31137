// Stand-in for an R8-merged Function0 of plugin-generated lazy serializer initializers (renamed):
// kind 1 = ExtensionHandle.capabilities (set of ExtensionCapability).
package script;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SetSerializerProvider implements Function0 {
    public final int kind;

    public SetSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return BuiltinSerializersKt.SetSerializer(app.script.ExtensionCapability.Companion.serializer());
        }
        throw new IllegalStateException("no serializer for kind " + kind);
    }
}
