/*
 * Enumerates the two creation targets, character cards and world books, and holds a lazily built
 * serializer.
 */
package app.creation.flow;

import app.ralbelix.feature.creation.CreationKind$Companion;
import app.ralbelix.chat2.DeferredProvider;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum CreationKind {
    Character,
    WorldBook;

    public static final CreationKind$Companion Companion = new CreationKind$Companion();

    /**
     * PUBLICATION mode lets racing threads each build the value, but only the first result is
     * kept.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeferredProvider(6));

}
