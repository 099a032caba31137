/*
 * Returns the serializer held lazily in MessageRole.lazySerializer, resolving it on first use.
 */
package app.ralbelix.core.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import model.MessageRole;

public final class MessageRole$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MessageRole.lazySerializer).getValue();
    }
}
