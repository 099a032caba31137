/*
 * Lists five chat message roles. Its lazy serializer comes from SerializerProvider selector 7,
 * which writes them as the lowercase names system through tool.
 */
package model;

import app.ralbelix.core.model.MessageRole$Companion;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum MessageRole {
    System,
    User,
    Character,
    Assistant,
    Tool;

    public static final MessageRole$Companion Companion = new MessageRole$Companion();
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(7));
}
