// Stand-in for kotlinx.serialization.internal.ArrayListSerializer / LinkedHashSetSerializer (readable name under a fake package)
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;

/** kind 0 = list serializer (ArrayListSerializer), kind 1 = set serializer (LinkedHashSetSerializer). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ElementListSerializer implements KSerializer<Object> {
    private final KSerializer real;

    public ElementListSerializer(KSerializer element, int kind) {
        this.real = kind == 1 ? new LinkedHashSetSerializer(element) : new ArrayListSerializer(element);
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
