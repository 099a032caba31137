/*
 * Returns the CreationKind serializer from its lazily created shared instance, building it on
 * first request.
 */
package app.ralbelix.feature.creation;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import app.creation.flow.CreationKind;

public final class CreationKind$Companion {
    public final KSerializer<CreationKind> serializer() {
        return (KSerializer) ((Lazy) CreationKind.serializerLazy).getValue();
    }
}
