// Stand-in for coil's ImageSource.Metadata (R8-merged with kotlinx SerialDescriptorsKt.buildSerialDescriptor)
package compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/** What an image source tells about itself beyond its bytes (e.g. decode.ResourceMetadata: the resource density). */
public abstract class ComposableHelpers {
    /** buildSerialDescriptor(serialName, kind, typeParameters) { builderAction }. */
    @SuppressWarnings("unchecked")
    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, (Function1<? super ClassSerialDescriptorBuilder, Unit>) builderAction);
    }
}
