// Stand-in for SealedClassSerializer's descriptor-building lambda (R8 class; kind 0 = the sealed class's elements)
package serializers;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/** kind 0: element "type" (String) and element "value" (a contextual descriptor with one element per subclass); kind 1: the subclasses. */
public final class DescriptorBuilder implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final SealedSerializer serializer;
    public final int kind;

    public DescriptorBuilder(SealedSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder b) {
        if (kind == 0) {
            b.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), Collections.emptyList(), false);
            String simple = serializer.baseClass.getSimpleName();
            SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Sealed<" + simple + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], new DescriptorBuilder(serializer, 1));
            b.element("value", value, Collections.emptyList(), false);
            b.setAnnotations(serializer.annotations);
        } else {
            for (KSerializer s : serializer.serialName2Serializer.values()) {
                SerialDescriptor d = s.getDescriptor();
                b.element(d.getSerialName(), d, Collections.emptyList(), false);
            }
        }
        return Unit.INSTANCE;
    }
}
