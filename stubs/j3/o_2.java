// Stand-in for kotlinx.serialization.json.internal.JsonNamesMapKt (minified name)
package j3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class o_2 {
    private o_2() {
    }

    /** namingStrategy(descriptor, json): the configured strategy for class descriptors, null otherwise. */
    public static JsonNamingStrategy p(Json json, SerialDescriptor descriptor) {
        if (descriptor.getKind() == StructureKind.CLASS.INSTANCE) {
            return json.getConfiguration().getNamingStrategy();
        }
        return null;
    }
}
