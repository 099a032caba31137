/*
 * Holds a single card name and the kotlinx.serialization serializer that reads and writes it as a
 * structure with one optional element, name. Decoding records which elements appeared in a bit
 * mask and passes that mask to the mask constructor, which falls back to an empty string when the
 * name was absent. Encoding leaves out an empty name unless the encoder asks for defaults, so a
 * missing name and an empty one decode to equal objects. Equality and hashing use only the name,
 * which SessionSummaryDto relies on when it compares a card against a freshly built default.
 */
package app.ralbelix.feature.creation;

import kotlin.jvm.internal.Intrinsics;

import X0.DataClassSupport;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import h3.O_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CreationRepository$CardNameDto {
    public static final Companion Companion = new Companion();
    /**
     * An empty string is the default: both constructors fall back to it, and serialize treats it
     * as the value it may skip.
     */
    public final String name;

    @t2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count of 1 must match the single addElement call and the one-entry
            // childSerializers array.
            PluginGeneratedSerialDescriptor mapping = new PluginGeneratedSerialDescriptor("app.ralbelix.feature.creation.CreationRepository.CardNameDto", serializer, 1);
            // true marks name as optional, so input without it decodes instead of failing.
            mapping.addElement("name", true);
            descriptor = mapping;
        }

        private $serializer() {
        }

        @Override // h3.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Entry i serves element i of the descriptor, here the name string at index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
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
        public final CreationRepository$CardNameDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // string stays null if name never arrives; the constructor then ignores it because bit
            // 0 of the mask stays clear.
            String string = null;
            int index = 0;
            boolean hasNextKept = true;
            while (hasNextKept) {
                // -1 means the structure has no more elements and ends the loop.
                int v = input.decodeElementIndex(descriptor2);
                if (v == -1) {
                    hasNextKept = false;
                } else if (v != 0) {
                    throw new UnknownFieldException(v);
                } else {
                    string = input.decodeStringElement(descriptor2, 0);
                    // Sets bit 0; if name appears twice, the later value overwrites the earlier
                    // one.
                    index = 0 | 1;
                }
            }
            input.endStructure(descriptor2);
            // For input {"name":"x"} the mask is 1 and "x" is kept; for {} the mask is 0 and the
            // name becomes "".
            return new CreationRepository$CardNameDto(index, string);
        }

        public final void serialize(Encoder encoder, CreationRepository$CardNameDto existing) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter((Object) existing, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // the default name is only written when the encoder asks for defaults
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(existing.name, "")) {
                output.encodeStringElement(descriptor2, 0, existing.name);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreationRepository$CardNameDto) value);
        }
    }

    public CreationRepository$CardNameDto() {
        this.name = "";
    }

    // bit 0 of seen tells whether the name was present in the input
    public CreationRepository$CardNameDto(int seen, String name2) {
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name2;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreationRepository$CardNameDto)) {
            return false;
        }
        CreationRepository$CardNameDto cardNameDto = (CreationRepository$CardNameDto) other;
        // Only the name takes part, so two instances with the same name are equal.
        return Intrinsics.areEqual((Object) this.name, (Object) cardNameDto.name);
    }

    public final int hashCode() {
        // Matches equals by hashing the same single field.
        return this.name.hashCode();
    }

    public final String toString() {
        return DataClassSupport.appendClosing(new StringBuilder("CardNameDto(name="), this.name, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
