/*
 * Builds the polymorphic serializer for GenerateChunk by pairing the Completed, Delta and Failed
 * variants with their generated $serializer objects, reached through the single INSTANCE.
 */
package app.ralbelix.core.provider;

import J2.w_2;

import app.ralbelix.core.provider.GenerateChunk;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class GenerateChunk$Companion {
    public static final GenerateChunk$Companion INSTANCE = new GenerateChunk$Companion();

    // Sealed serializer covering every chunk kind.
    public final KSerializer serializer() {
        // The class array and the serializer array are matched by position, so adding or
        // reordering a variant must change both arrays in the same order.
        return new d3.c_2(w_2.a(GenerateChunk.class), new kotlin.reflect.KClass[]{w_2.a(GenerateChunk$Completed.class), w_2.a(GenerateChunk$Delta.class), w_2.a(GenerateChunk$Failed.class)}, new KSerializer[]{GenerateChunk$Completed.$serializer.INSTANCE, GenerateChunk$Delta.$serializer.INSTANCE, GenerateChunk$Failed.$serializer.INSTANCE}, new Annotation[0]);
    }
}
