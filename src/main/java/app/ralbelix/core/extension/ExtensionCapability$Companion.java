/*
 * Returns the ExtensionCapability serializer by reading a Lazy value, so it is created on first
 * request.
 */
package app.ralbelix.core.extension;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class ExtensionCapability$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) A1.LazySerializers.extensionCapability).getValue();
    }
}
