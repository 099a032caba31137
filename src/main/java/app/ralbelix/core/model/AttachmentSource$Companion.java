package app.ralbelix.core.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import model.AttachmentSource;

public final class AttachmentSource$Companion {
    /**
     * Returns the serializer held by AttachmentSource.lazySerializer, built on first access and then
     * shared.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AttachmentSource.lazySerializer).getValue();
    }
}
