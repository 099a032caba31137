// Stand-in for kotlinx.serialization.internal.EnumSerializer (minified name)
package h3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Enum serializer: a_2 = the constants, b = a descriptor given up front (null: built from the
 * constant names). Encoding and decoding go through the real enum serializer.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class u_2 implements KSerializer<Object> {
    public final Enum[] a_2;
    public final Q_2 b;
    private final String serialName;

    public u_2(String serialName, Enum[] values, Q_2 descriptor) {
        this.serialName = serialName;
        this.a_2 = values;
        this.b = descriptor;
    }

    private KSerializer real() {
        return EnumsKt.createSimpleEnumSerializer(serialName, a_2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return b != null ? b : real().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real().serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real().deserialize(decoder);
    }
}
