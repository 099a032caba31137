// Stand-in for an R8-merged Function0 of plugin-generated lazy serializer initializers (renamed):
// kind 23 = the String list serializer of CharacterSummary.tags.
package script;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TagsSerializerProvider implements Function0 {
    public final int kind;

    public TagsSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 23) {
            return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
        throw new IllegalStateException("no serializer for kind " + kind);
    }
}
