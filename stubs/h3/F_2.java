// Stand-in for kotlinx.serialization.internal.LinkedHashMapSerializer (minified name; the one caller passes the same serializer for keys and values)
package h3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/** Map serializer whose keys and values both use the given serializer (Map<String, String> with b0_2.a). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class F_2 implements KSerializer<Object> {
    private final KSerializer real;

    public F_2(KSerializer keyAndValueSerializer) {
        this.real = new LinkedHashMapSerializer(keyAndValueSerializer, keyAndValueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
