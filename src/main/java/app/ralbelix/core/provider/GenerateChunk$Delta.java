/*
 * Holds one streamed increment of a generation, a text piece and an optional reasoning piece, and
 * serializes it through the nested $serializer. The reasoning property defaults to the empty
 * string. The constructors fill that default in, and serialize skips an empty reasoning unless the
 * force flag is set. The seen-mask constructor puts the default back on decoding, so a decoded
 * value equals the encoded one.
 */
package app.ralbelix.core.provider;

import kotlin.jvm.internal.Intrinsics;

import app.ralbelix.core.provider.GenerateChunk;

import h3.O_2;
import h3.Q_2;
import h3.b0_2;
import h3.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GenerateChunk$Delta implements GenerateChunk {
    public static final Companion Companion = new Companion();
    public final String text;
    /**
     * Stays non-null through every constructor here; a reasoning that is left out or skipped
     * becomes "".
     */
    public final String reasoning;

    // Used by the serializer; bit n of seen marks property n as present.
    public GenerateChunk$Delta(int seen, String text, String reasoning) {
        // Bit 0 marks text, which is registered as required; when it is clear, seen, the mask 1
        // and the descriptor go to O_2.g and construction does not complete. Bit 1 marks
        // reasoning, e.g. seen = 1 yields reasoning "".
        if (1 != (seen & 1)) {
            O_2.g(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        if ((seen & 2) == 0) {
            this.reasoning = "";
        } else {
            this.reasoning = reasoning;
        }

    }

    public GenerateChunk$Delta(String text, String reasoning) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(reasoning, "reasoning");
        this.text = text;
        this.reasoning = reasoning;
    }

    public GenerateChunk$Delta(String text) {
        // Shorthand for a text-only delta; passing "" as the reasoning satisfies the not-null
        // check.
        this(text, "");
    }

    public final boolean equals(Object of) {
        if (this == of) {
            return true;
        } else if (!(of instanceof GenerateChunk$Delta)) {
            return false;
        } else {
            GenerateChunk$Delta delta = (GenerateChunk$Delta)of;
            if (!Intrinsics.areEqual(this.text, delta.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.reasoning, delta.reasoning);
            }
        }
    }

    public final int hashCode() {
        // A 31-multiplier hash of text and then reasoning, consistent with equals comparing the
        // same two fields.
        int result = this.text.hashCode();
        return result * 31 + this.reasoning.hashCode();
    }

    public final String toString() {
        return "Delta(text=" + text + ", reasoning=" + reasoning + ")";
    }

    @t2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            Q_2 serialDescriptor = new Q_2("app.ralbelix.core.provider.GenerateChunk.Delta", INSTANCE, 2);
            serialDescriptor.m("text", false);
            serialDescriptor.m("reasoning", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final GenerateChunk$Delta deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            g3.a input = new g3.a(decoder.beginStructure(descriptor));
            String text = null;
            int reading = 1;
            int seen = 0;
            String reasoning = null;
            // This loop does the same work as a switch: -1 stops reading, 0 reads text and sets
            // bit 1, 1 reads reasoning and sets bit 2, and any other index throws d3.e_2 with that
            // index.
            while (reading != 0) {
                int index = input.w(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new d3.e_2(index);
                        }
                        reasoning = input.o(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    text = input.o(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.c(descriptor);
            return new GenerateChunk$Delta(seen, text, reasoning);
        }

        public final void serialize(Encoder encoder, GenerateChunk$Delta value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            g3.b_2 output = new g3.b_2(encoder.beginStructure(descriptor));
            output.B(descriptor, 0, value.text);
            // Reasoning is written only when non-empty or when defaults are forced.
            boolean forceReasoning = output.x(descriptor);
            String reasoning = value.reasoning;
            // Comparing with "" mirrors the default restored on decoding; e.g. Delta("a") is
            // written with text only, and Delta("a", "b") is written with both.
            if (forceReasoning || !Intrinsics.areEqual(reasoning, "")) {
                output.B(descriptor, 1, reasoning);
            }
            output.c(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method; a value of another type fails the cast.
            serialize(encoder, (GenerateChunk$Delta) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Text and reasoning are both non-nullable strings, so each index gets b0_2.a.
            serializers[1] = serializers[0] = b0_2.a;
            return serializers;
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
