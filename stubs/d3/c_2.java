// Stand-in for kotlinx.serialization.SealedClassSerializer (minified name; the real class is final)
package d3;

import java.lang.annotation.Annotation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Sealed-class serializer: subclasses and their serializers are paired by position. The minified
 * constructor has no serial name, so the base class's name is used.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 implements KSerializer<Object> {
    public final SealedClassSerializer real;
    /** class2Serializer: subclass -> its serializer. */
    public final java.util.Map<KClass, KSerializer> d = new java.util.LinkedHashMap<>();
    /** serialName2Serializer: serial name of a subclass -> its serializer. */
    public final java.util.Map<String, KSerializer> e = new java.util.LinkedHashMap<>();

    public c_2(KClass baseClass, KClass[] subclasses, KSerializer[] subclassSerializers, Annotation[] classAnnotations) {
        this.real = new SealedClassSerializer(JvmClassMappingKt.getJavaClass(baseClass).getName(), baseClass,
                subclasses, subclassSerializers, classAnnotations);
        for (int i = 0; i < subclasses.length && i < subclassSerializers.length; i++) {
            d.put(subclasses[i], subclassSerializers[i]);
            e.put(subclassSerializers[i].getDescriptor().getSerialName(), subclassSerializers[i]);
        }
    }

    /** baseClass. */
    public KClass a() {
        return real.getBaseClass();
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
