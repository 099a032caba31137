// Stand-in for an R8-merged Function0 of plugin-generated lazy serializer initializers (renamed):
// kind 7 = SlashCommandAutocomplete.argHints (list of ArgHint), kind 8 = ArgHint.suggestions (list of String).
package script;

import app.ralbelix.core.extension.SlashCommandAutocomplete;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerProvider implements Function0 {
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                return BuiltinSerializersKt.ListSerializer((KSerializer) SlashCommandAutocomplete.ArgHint.$serializer.INSTANCE);
            case 8:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer for kind " + kind);
        }
    }
}
