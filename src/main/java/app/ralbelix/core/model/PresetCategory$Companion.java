/*
 * Returns the serializer held lazily in BackendType.lazySerializer, resolving it on the first
 * call.
 */
package app.ralbelix.core.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import model.BackendType;

public final class PresetCategory$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) BackendType.lazySerializer).getValue();
    }
}
