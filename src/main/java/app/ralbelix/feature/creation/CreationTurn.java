/*
 * Holds one turn's role and text strings and the kotlinx.serialization serializer for them. Unlike
 * the DTOs beside it, both elements are declared required. Decoding sets bit 0 for role and bit 1
 * for text, and the mask constructor only reaches its field assignments when both bits are set.
 * Encoding writes both strings every time, since there is no default to skip, and the two-string
 * constructor builds a turn directly without a mask.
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

public final class CreationTurn {
    public static final Companion Companion = new Companion();
    public final String role;
    public final String text;

    @t2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor mapping = new PluginGeneratedSerialDescriptor("app.ralbelix.feature.creation.CreationTurn", serializer, 2);
            // false marks role and text as required, so a missing one is caught by the mask check
            // in the constructor instead of being filled with a default.
            mapping.addElement("role", false);
            mapping.addElement("text", false);
            descriptor = mapping;
        }

        private $serializer() {
        }

        @Override // h3.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Index 0 is role and index 1 is text, both strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        public final CreationTurn deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            String text = null;
            String role = null;
            boolean hasNextKept = true;
            // Presence mask: bit 0 for role, bit 1 for text.
            int seen1Kept = 0;
            while (hasNextKept) {
                int v = input.decodeElementIndex(descriptor2);
                if (v == -1) {
                    hasNextKept = false;
                } else if (v == 0) {
                    role = input.decodeStringElement(descriptor2, 0);
                    seen1Kept |= 1;
                } else if (v != 1) {
                    throw new UnknownFieldException(v);
                } else {
                    text = input.decodeStringElement(descriptor2, 1);
                    seen1Kept |= 2;
                }
            }
            input.endStructure(descriptor2);
            // Example: input with only role yields mask 1, and the constructor refuses it because
            // 1 & 3 is not 3.
            return new CreationTurn(seen1Kept, role, text);
        }

        public final void serialize(Encoder encoder, CreationTurn existing) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(existing, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are written unconditionally, role first, matching their indices.
            output.encodeStringElement(serialDesc, 0, existing.role);
            output.encodeStringElement(serialDesc, 1, existing.text);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreationTurn) value);
        }
    }

    // both role and text are required, so both bits of seen must be set
    public CreationTurn(int seen, String role2, String text2) {
        // Worked values: seen = 3 passes, while seen = 1 or 2 stays 1 or 2 after masking with 3
        // and takes the failure branch; any higher bits are ignored by the mask.
        if (3 != (seen & 3)) {
            O_2.g(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.role = role2;
        this.text = text2;
    }

    /**
     * Builds a turn directly with no presence mask; text is checked for null at entry.
     */
    public CreationTurn(String role2, String text2) {
        Intrinsics.checkNotNullParameter(text2, "text");
        this.role = role2;
        this.text = text2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreationTurn)) {
            return false;
        }
        CreationTurn creationTurn = (CreationTurn) other;
        // Both fields must match.
        return Intrinsics.areEqual((Object) this.role, (Object) creationTurn.role) && Intrinsics.areEqual((Object) this.text, (Object) creationTurn.text);
    }

    public final int hashCode() {
        // Role hash times 31 plus text hash; for role "a" and text "b" that is 97 * 31 + 98 =
        // 3105.
        return this.text.hashCode() + (this.role.hashCode() * 31);
    }

    public final String toString() {
        // Produces CreationTurn(role=..., text=...).
        return DataClassSupport.appendClosing(new StringBuilder("CreationTurn(role=").append(this.role).append(", text="), this.text, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
