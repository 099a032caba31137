// Stand-in for kotlinx.serialization.internal.ObjectSerializer (readable name): an object serialized as an empty structure
package serialinternal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** descriptor: an OBJECT descriptor without annotations under serialName (as TaskRunner kind 15 builds the one of kotlin.Unit). */
public final class SingletonSerializer implements KSerializer<Object> {
    public final String serialName;
    public final Object objectInstance;
    private final kotlin.Lazy<Object> descriptor;

    public SingletonSerializer(String serialName, Object objectInstance) {
        this.serialName = serialName;
        this.objectInstance = objectInstance;
        this.descriptor = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> compose.ComposableHelpers.buildSerialDescriptor(serialName, descriptors.StructureKinds.OBJECT, new SerialDescriptor[0],
                (kotlin.jvm.functions.Function1<kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, kotlin.Unit>) b -> {
                    // Annotations are always empty here: the library's ObjectSerializer can take
                    // class annotations in its constructor and put them on the descriptor, but
                    // this one has no way to receive any.
                    b.setAnnotations(java.util.Collections.emptyList());
                    return kotlin.Unit.INSTANCE;
                }));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor d = getDescriptor();
        CompositeDecoder c = decoder.beginStructure(d);
        if (!c.decodeSequentially()) {
            int index = c.decodeElementIndex(d);
            if (index != CompositeDecoder.DECODE_DONE) throw new SerializationException("Unexpected index " + index);
        }
        c.endStructure(d);
        return objectInstance;
    }
}
