// Stand-in for kotlinx.serialization.json.JsonArraySerializer (minified name)
package i3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Hands every call on to the real kotlinx.serialization.json.JsonArraySerializer object. */
public final class f_2 implements KSerializer<kotlinx.serialization.json.JsonArray> {
    /**
     * a is a wrapper, not kotlinx's JsonArraySerializer object, so identity checks against that
     * object fail.
     */
    public static final f_2 a = new f_2();

    private f_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, kotlinx.serialization.json.JsonArray value) {
        kotlinx.serialization.json.JsonArraySerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public kotlinx.serialization.json.JsonArray deserialize(Decoder decoder) {
        return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.deserialize(decoder);
    }
}
