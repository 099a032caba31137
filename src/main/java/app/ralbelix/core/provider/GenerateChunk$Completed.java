/*
 * Holds the final chunk of a generation: the full text plus an optional finish reason, usage
 * object, tool-call array, reasoning string and provider diagnostics object. Constructors fill in
 * defaults from bitmasks, and equals, hashCode and toString cover all six properties. The nested
 * $serializer reads and writes the properties by index, 0 to 5, in declaration order. Encoding
 * skips any optional property still at its default (null, or an empty reasoning string) unless the
 * force flag is set, and the seen-mask constructor restores those same defaults on decoding, so a
 * round trip gives back an equal object.
 */
package app.ralbelix.core.provider;

import kotlin.jvm.internal.Intrinsics;

import app.ralbelix.core.provider.GenerateChunk;

import h3.O_2;
import h3.Q_2;
import h3.b0_2;
import h3.y_2;

import i3.f_2;
import i3.x_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GenerateChunk$Completed implements GenerateChunk {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 in the descriptor and bit 1 in both masks; it is the one property with no default.
     */
    public final String text;
    public final String finishReason;
    public final kotlinx.serialization.json.JsonObject usage;
    public final kotlinx.serialization.json.JsonArray toolCalls;
    /**
     * Defaults to the empty string rather than null, unlike the other optional properties; index
     * 4, bit 16.
     */
    public final String reasoning;
    /**
     * Index 5, bit 32; the defaults-mask constructor always passes null for it.
     */
    public final kotlinx.serialization.json.JsonObject providerDiagnostics;

    // Used by the serializer; bit n of seen marks property n as present.
    public GenerateChunk$Completed(int seen, String text, String finishReason, kotlinx.serialization.json.JsonObject usage, kotlinx.serialization.json.JsonArray toolCalls, String reasoning, kotlinx.serialization.json.JsonObject providerDiagnostics) {
        // Text is the only property registered as required, so when bit 0 is clear, seen, the
        // required mask 1 and the descriptor go to O_2.g and the constructor never completes.
        if (1 != (seen & 1)) {
            O_2.g(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.text = text;
        // Each optional property falls back to the same default that serialize skips; e.g. seen =
        // 17 (bits 1 and 16) keeps text and reasoning and leaves finishReason, usage, toolCalls
        // and providerDiagnostics null.
        if ((seen & 2) == 0) {
            this.finishReason = null;
        } else {
            this.finishReason = finishReason;
        }

        if ((seen & 4) == 0) {
            this.usage = null;
        } else {
            this.usage = usage;
        }

        if ((seen & 8) == 0) {
            this.toolCalls = null;
        } else {
            this.toolCalls = toolCalls;
        }

        // Reasoning gets "" rather than null, so the field is non-null even when the input leaves
        // it out.
        if ((seen & 16) == 0) {
            this.reasoning = "";
        } else {
            this.reasoning = reasoning;
        }

        if ((seen & 32) == 0) {
            this.providerDiagnostics = null;
        } else {
            this.providerDiagnostics = providerDiagnostics;
        }

    }

    /**
     * Text and reasoning go through Intrinsics.checkNotNullParameter. The other four are stored as given and may be null.
     */
    public GenerateChunk$Completed(String text, String finishReason, kotlinx.serialization.json.JsonObject usage, kotlinx.serialization.json.JsonArray toolCalls, String reasoning, kotlinx.serialization.json.JsonObject providerDiagnostics) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(reasoning, "reasoning");
        this.text = text;
        this.finishReason = finishReason;
        this.usage = usage;
        this.toolCalls = toolCalls;
        this.reasoning = reasoning;
        this.providerDiagnostics = providerDiagnostics;
    }

    // Properties whose bit is set in defaults take their default values.
    public GenerateChunk$Completed(String text, String finishReason, kotlinx.serialization.json.JsonObject usage, kotlinx.serialization.json.JsonArray toolCalls, String reasoning, int defaults) {
        // The mask bits follow the seen layout (2 finishReason, 4 usage, 8 toolCalls, 16
        // reasoning); bit 1 is ignored because text has no default, and providerDiagnostics is
        // always null on this path.
        this(text, (defaults & 2) != 0 ? null : finishReason, (defaults & 4) != 0 ? null : usage, (defaults & 8) != 0 ? null : toolCalls, (defaults & 16) != 0 ? "" : reasoning, null);
    }

    /** Kotlin forms: the text alone (OllamaChatStream), and the five values without diagnostics (ChatStreamCollector). */
    public GenerateChunk$Completed(String text) {
        // 30 = 2 + 4 + 8 + 16 sets every defaultable bit, so the nulls passed in are replaced:
        // finishReason, usage and toolCalls stay null and reasoning becomes "", which passes the
        // not-null check.
        this(text, null, null, null, null, 30);
    }

    public GenerateChunk$Completed(String text, String finishReason, kotlinx.serialization.json.JsonObject usage, kotlinx.serialization.json.JsonArray toolCalls, String reasoning) {
        // A null reasoning becomes "" before the checked constructor runs, so only a null text can
        // fail a check here.
        this(text, finishReason, usage, toolCalls, reasoning == null ? "" : reasoning, null);
    }

    public final boolean equals(Object of) {
        if (this == of) {
            return true;
        } else if (!(of instanceof GenerateChunk$Completed)) {
            return false;
        } else {
            GenerateChunk$Completed completed = (GenerateChunk$Completed) of;
            // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
            // nulls as equal; this matches the zero hash that hashCode gives null fields.
            if (!Intrinsics.areEqual(this.text, completed.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.finishReason, completed.finishReason)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usage, completed.usage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.toolCalls, completed.toolCalls)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reasoning, completed.reasoning)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.providerDiagnostics, completed.providerDiagnostics);
            }
        }
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier hash over the six fields in declaration order, with 0
        // standing for a null finishReason, usage, toolCalls or providerDiagnostics; text and
        // reasoning are hashed without a null guard.
        int result = this.text.hashCode();
        int fieldHash = this.finishReason == null ? 0 : this.finishReason.hashCode();
        int usageHash = this.usage == null ? 0 : this.usage.hashCode();
        int toolCallsHash = this.toolCalls == null ? 0 : this.toolCalls.hashCode();
        result = ((((result * 31 + fieldHash) * 31 + usageHash) * 31 + toolCallsHash) * 31 + this.reasoning.hashCode()) * 31;
        kotlinx.serialization.json.JsonObject diagnostics = this.providerDiagnostics;
        fieldHash = diagnostics != null ? diagnostics.hashCode() : 0;
        return result + fieldHash;
    }

    public final String toString() {
        return "Completed(text=" + this.text + ", finishReason=" + this.finishReason + ", usage=" + this.usage + ", toolCalls=" + this.toolCalls + ", reasoning=" + this.reasoning + ", providerDiagnostics=" + this.providerDiagnostics + ")";
    }

    @t2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The six names, in this order, fix indices 0 to 5 for deserialize, serialize and
            // childSerializers; text is registered with false and the other five with true.
            Q_2 serialDescriptor = new Q_2("app.ralbelix.core.provider.GenerateChunk.Completed", INSTANCE, 6);
            serialDescriptor.m("text", false);
            serialDescriptor.m("finishReason", true);
            serialDescriptor.m("usage", true);
            serialDescriptor.m("toolCalls", true);
            serialDescriptor.m("reasoning", true);
            serialDescriptor.m("providerDiagnostics", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final GenerateChunk$Completed deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            g3.a input = new g3.a(decoder.beginStructure(descriptor));
            int seen = 0;
            String text = null;
            String finishReason = null;
            kotlinx.serialization.json.JsonObject usage = null;
            kotlinx.serialization.json.JsonArray toolCalls = null;
            String reasoning = null;
            kotlinx.serialization.json.JsonObject providerDiagnostics = null;
            int reading = 1;
            // Reads elements until index -1 ends the structure; each valid index stores its value
            // and sets bit 1 << index in seen, and an index outside 0 to 5 throws d3.e_2 carrying
            // that index.
            while (reading != 0) {
                int index = input.w(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        text = input.o(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // The four nullable properties go through input.d with their element
                        // serializer and current value, while text and reasoning are read as plain
                        // strings through input.o.
                        finishReason = (String) input.d(descriptor, 1, b0_2.a, finishReason);
                        seen |= 2;
                        continue;
                    case 2:
                        usage = (kotlinx.serialization.json.JsonObject) input.d(descriptor, 2, x_2.a, usage);
                        seen |= 4;
                        continue;
                    case 3:
                        toolCalls = (kotlinx.serialization.json.JsonArray) input.d(descriptor, 3, f_2.a, toolCalls);
                        seen |= 8;
                        continue;
                    case 4:
                        reasoning = input.o(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        providerDiagnostics = (kotlinx.serialization.json.JsonObject) input.d(descriptor, 5, x_2.a, providerDiagnostics);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new d3.e_2(index);
                }
            }
            // The structure is closed before construction, and missing elements are resolved by
            // the seen-mask constructor, not by this loop.
            input.c(descriptor);
            return new GenerateChunk$Completed(seen, text, finishReason, usage, toolCalls, reasoning, providerDiagnostics);
        }

        public final void serialize(Encoder encoder, GenerateChunk$Completed value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            g3.b_2 output = new g3.b_2(encoder.beginStructure(descriptor));
            // Text is written at index 0 every time, with no default check.
            output.B(descriptor, 0, value.text);
            // Optional properties are written only when they differ from their defaults or defaults are forced.
            boolean forceFinishReason = output.x(descriptor);
            String finishReason = value.finishReason;
            if (forceFinishReason || finishReason != null) {
                output.C(descriptor, 1, b0_2.a, finishReason);
            }
            boolean forceUsage = output.x(descriptor);
            kotlinx.serialization.json.JsonObject usage = value.usage;
            if (forceUsage || usage != null) {
                output.C(descriptor, 2, x_2.a, usage);
            }
            boolean forceToolCalls = output.x(descriptor);
            kotlinx.serialization.json.JsonArray toolCalls = value.toolCalls;
            if (forceToolCalls || toolCalls != null) {
                output.C(descriptor, 3, f_2.a, toolCalls);
            }
            boolean forceReasoning = output.x(descriptor);
            String reasoning = value.reasoning;
            // Reasoning is compared with "" rather than null because "" is its default; e.g.
            // Completed("hi") without the force flag writes only text.
            if (forceReasoning || !Intrinsics.areEqual(reasoning, "")) {
                output.B(descriptor, 4, reasoning);
            }
            boolean forceDiagnostics = output.x(descriptor);
            kotlinx.serialization.json.JsonObject providerDiagnostics = value.providerDiagnostics;
            if (forceDiagnostics || providerDiagnostics != null) {
                output.C(descriptor, 5, x_2.a, providerDiagnostics);
            }
            output.c(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (GenerateChunk$Completed) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            b0_2 stringSerializer = b0_2.a;
            // The order must match the descriptor indices: the four nullable properties are
            // wrapped by U1.k_2.l0, while text and reasoning use the string serializer b0_2.a
            // directly.
            KSerializer nullableString = U1.k_2.l0(stringSerializer);
            x_2 objectSerializer = x_2.a;
            return new KSerializer[]{stringSerializer, nullableString, U1.k_2.l0(objectSerializer), U1.k_2.l0(f_2.a), stringSerializer, U1.k_2.l0(objectSerializer)};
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

    /**
     * serializer() returns the shared $serializer.INSTANCE, the same object that the sealed
     * GenerateChunk serializer registers for this variant.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
