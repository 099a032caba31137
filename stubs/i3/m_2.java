// Stand-in for kotlinx.serialization.json.JsonElementSerializer (minified name)
package i3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Hands every call on to the real JsonElementSerializer object (element serializer of a ChatMessage list; ChatMessage itself is missing, so the element kind is the general JSON element). */
public final class m_2 implements KSerializer<kotlinx.serialization.json.JsonElement> {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return kotlinx.serialization.json.JsonElementSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, kotlinx.serialization.json.JsonElement value) {
        kotlinx.serialization.json.JsonElementSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public kotlinx.serialization.json.JsonElement deserialize(Decoder decoder) {
        return kotlinx.serialization.json.JsonElementSerializer.INSTANCE.deserialize(decoder);
    }
}
