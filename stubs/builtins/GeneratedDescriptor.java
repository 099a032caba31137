// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (readable name under a fake package)
package builtins;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** A real PluginGeneratedSerialDescriptor under the name the code uses. */
public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
