// Stand-in for an R8-merged Function0 of plugin-generated lazy serializer initializers (renamed):
// kind 20 = the enum serializer of model.AttachmentSource.
package common;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

public final class SerializerFactory implements Function0 {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 20) {
            return EnumsKt.createSimpleEnumSerializer("app.ralbelix.core.model.AttachmentSource", model.AttachmentSource.values());
        }
        throw new IllegalStateException("no serializer for kind " + kind);
    }
}
