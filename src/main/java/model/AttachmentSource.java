/*
 * Names three attachment sources, Global, Character and Chat, plus a serializer made on first use
 * by SerializerFactory(20) under PUBLICATION mode.
 */
package model;

import app.ralbelix.core.model.AttachmentSource$Companion;

import common.SerializerFactory;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum AttachmentSource {
    Global,
    Character,
    Chat;

    public static final AttachmentSource$Companion Companion = new AttachmentSource$Companion();
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(20));
}
