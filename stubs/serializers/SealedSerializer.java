// Stand-in for kotlinx.serialization.SealedClassSerializer (readable name): a sealed base class and its subclasses' serializers
package serializers;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/** Writes {"type": subclass serial name, "value": ...}; the descriptor is built as TaskRunner kind 11 does (SEALED, DescriptorBuilder kind 0). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SealedSerializer extends AbstractPolymorphicSerializer<Object> {
    public final String serialName;
    public final KClass baseClass;
    public final Map<KClass, KSerializer> class2Serializer = new LinkedHashMap<>();
    public final Map<String, KSerializer> serialName2Serializer = new LinkedHashMap<>();
    public java.util.List<java.lang.annotation.Annotation> annotations = java.util.Collections.emptyList();
    private final kotlin.Lazy<Object> descriptor;

    public SealedSerializer(String serialName, Class<?> baseClass, Class<?>[] subclasses, KSerializer[] subclassSerializers) {
        if (subclasses.length != subclassSerializers.length) {
            throw new IllegalArgumentException("All subclasses of sealed class " + baseClass.getSimpleName() + " should be marked @Serializable");
        }
        this.serialName = serialName;
        this.baseClass = JvmClassMappingKt.getKotlinClass(baseClass);
        for (int i = 0; i < subclasses.length; i++) {
            class2Serializer.put(JvmClassMappingKt.getKotlinClass(subclasses[i]), subclassSerializers[i]);
            // Subclass serializers that share one serial name are not rejected here, and the later
            // one silently replaces the earlier in this map. The library's SealedClassSerializer
            // instead fails with an error naming the duplicate serial name.
            serialName2Serializer.put(subclassSerializers[i].getDescriptor().getSerialName(), subclassSerializers[i]);
        }
        this.descriptor = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> compose.ComposableHelpers.buildSerialDescriptor(serialName, descriptors.PolymorphicKinds.SEALED, new SerialDescriptor[0], new DescriptorBuilder(this, 0)));
    }

    @Override
    public KClass<Object> getBaseClass() {
        return baseClass;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    public DeserializationStrategy<Object> findPolymorphicSerializerOrNull(CompositeDecoder decoder, String klassName) {
        KSerializer s = serialName2Serializer.get(klassName);
        return s != null ? s : super.findPolymorphicSerializerOrNull(decoder, klassName);
    }

    @Override
    public SerializationStrategy<Object> findPolymorphicSerializerOrNull(Encoder encoder, Object value) {
        KSerializer s = class2Serializer.get(JvmClassMappingKt.getKotlinClass(value.getClass()));
        return s != null ? s : super.findPolymorphicSerializerOrNull(encoder, value);
    }
}
