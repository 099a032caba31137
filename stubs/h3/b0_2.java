// Stand-in for kotlinx.serialization.internal.StringSerializer (minified name)
package h3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/** Hands every call on to the real StringSerializer object. */
public final class b0_2 implements KSerializer<String> {
    /**
     * a is a wrapper, not kotlinx's StringSerializer.INSTANCE, so identity checks against that
     * object fail.
     */
    public static final b0_2 a = new b0_2();

    private b0_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        StringSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public String toString() {
        return StringSerializer.INSTANCE.toString();
    }
}
