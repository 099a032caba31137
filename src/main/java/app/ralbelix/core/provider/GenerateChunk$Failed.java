/*
 * Wraps a RalbelixError as the failure variant of a generation chunk. Equality, hashing and the
 * text form are all based on that one error. The nested $serializer writes the error as the single
 * required element at index 0 and uses RalbelixError's own generated serializer in both
 * directions. Decoding input that lacks that element does not produce an object.
 */
package app.ralbelix.core.provider;

import kotlin.jvm.internal.Intrinsics;

import app.ralbelix.core.model.RalbelixError;

import app.ralbelix.core.provider.GenerateChunk;

import h3.O_2;
import h3.Q_2;
import h3.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GenerateChunk$Failed implements GenerateChunk {
    public static final Companion Companion = new Companion();
    public final RalbelixError error;

    // Used by the serializer; bit 0 of seen marks the error as present.
    public GenerateChunk$Failed(int seen, RalbelixError error) {
        // The error is registered as required, so when bit 0 of seen is clear, seen, the mask 1
        // and the descriptor go to O_2.g and the constructor does not complete.
        if (1 != (seen & 1)) {
            O_2.g(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.error = error;
        }
    }

    public GenerateChunk$Failed(RalbelixError error) {
        // Stores the error as given; unlike the other variants, this constructor runs no
        // Intrinsics check.
        this.error = error;
    }

    public final boolean equals(Object of) {
        if (this == of) {
            return true;
        } else if (!(of instanceof GenerateChunk$Failed)) {
            return false;
        } else {
            GenerateChunk$Failed failed = (GenerateChunk$Failed)of;
            return Intrinsics.areEqual(this.error, failed.error);
        }
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failed(error=" + error + ")";
    }

    @t2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            Q_2 serialDescriptor = new Q_2("app.ralbelix.core.provider.GenerateChunk.Failed", INSTANCE, 1);
            serialDescriptor.m("error", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final GenerateChunk$Failed deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            g3.a input = new g3.a(decoder.beginStructure(descriptor));
            RalbelixError error = null;
            int reading = 1;
            int seen = 0;
            // Index -1 ends the loop, index 0 reads the error with RalbelixError's serializer and
            // sets seen to 1, and any other index throws d3.e_2 with that index; a repeated index
            // 0 passes the previous error back into input.l.
            while (reading != 0) {
                int index = input.w(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new d3.e_2(index);
                    }
                    error = (RalbelixError) input.l(descriptor, 0, RalbelixError.$serializer.INSTANCE, error);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            input.c(descriptor);
            return new GenerateChunk$Failed(seen, error);
        }

        public final void serialize(Encoder encoder, GenerateChunk$Failed value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            g3.b_2 output = new g3.b_2(encoder.beginStructure(descriptor));
            // With no optional element there is no force-flag check, so the error is written at
            // index 0 every time.
            output.s(descriptor, 0, RalbelixError.$serializer.INSTANCE, value.error);
            output.c(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method; a value of another type fails the cast.
            serialize(encoder, (GenerateChunk$Failed) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // A single entry, matching the one-element descriptor at index 0.
            return new KSerializer[]{RalbelixError.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
