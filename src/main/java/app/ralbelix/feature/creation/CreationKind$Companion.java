package app.ralbelix.feature.creation;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import serializers.LazySerializers;

public final class CreationKind$Companion {
    /**
     * Returns the shared lazily created serializer. It is built on first use and reused
     * afterwards.
     */
    public final KSerializer<CreationKind> serializer() {
        return (KSerializer) ((Lazy) LazySerializers.creationKindSerializer).getValue();
    }
}
