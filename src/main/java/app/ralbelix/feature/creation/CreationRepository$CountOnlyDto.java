/*
 * Represents a value with no fields, together with a serializer that writes it as an empty
 * structure and reads it back by accepting only the end-of-structure signal. Decoding and encoding
 * both bracket their work with beginStructure and endStructure on the same zero-element
 * descriptor, and each decode returns a new instance.
 */
package app.ralbelix.feature.creation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import h3.O_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CreationRepository$CountOnlyDto {
    /**
     * Companion.serializer gives callers the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();

    @t2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count is 0 and no addElement calls follow, so the descriptor describes
            // an empty structure.
            descriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.feature.creation.CreationRepository.CountOnlyDto", serializer, 0);
        }

        private $serializer() {
        }

        @Override // h3.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Empty, to match the zero elements declared in the descriptor.
            return new KSerializer[0];
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // h3.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public final CreationRepository$CountOnlyDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // the type has no fields, so any element index is unknown
            boolean hasNextKept = true;
            // The loop runs at most once: it either sees -1 and stops, or throws on the first
            // element index it meets.
            while (hasNextKept) {
                int v = input.decodeElementIndex(descriptor);
                if (v != -1) {
                    throw new UnknownFieldException(v);
                }
                hasNextKept = false;
            }
            input.endStructure(descriptor);
            // The class does not override equals, so decoded instances compare by identity and two
            // decodes never give equal objects.
            return new CreationRepository$CountOnlyDto();
        }

        public final void serialize(Encoder encoder, CreationRepository$CountOnlyDto existing) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(existing, "value");
            SerialDescriptor serialDesc = $serializer.descriptor;
            // Nothing goes between the two calls; with a JSON format this produces {}.
            encoder.beginStructure(serialDesc).endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreationRepository$CountOnlyDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
