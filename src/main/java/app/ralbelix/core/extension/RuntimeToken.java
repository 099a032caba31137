/*
 * Identifies a token by a session id, a generation number and a source string, and serializes
 * those three values through $serializer. MutationRequest embeds one of these as its element 1.
 * All three elements are required when decoding, while the two-argument constructor fills source
 * with "native". getChatId and getHostInstanceId both return sessionId and getId returns
 * generation, so these accessors are alternate names for two of the fields.
 */
package app.ralbelix.core.extension;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serializers.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import markers.SerializerMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Equality and hashing use all three fields. Two tokens with the same session and generation but
 * different sources are therefore not equal.
 */
public final class RuntimeToken {
    public static final Companion Companion = new Companion();
    public final String source;
    public final long generation;
    public final String sessionId;

    /**
     * Decoding constructor. 7 covers bits 1, 2 and 4 for sessionId, generation and source. For
     * example, a mask of 3 (no source) gives 3 & 7 = 3 and throws.
     */
    public RuntimeToken(int i, String str, long j, String str2) {
        if (7 != (i & 7)) {
            PluginHelpers.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = str;
        this.generation = j;
        this.source = str2;
    }

    /** The token's number as the state and the exports keep it (runtimeTokenId): its generation. */
    public final long getId() {
        return this.generation;
    }

    /** The host instance the token's stored data belongs to: its chat (StorageOwner id). */
    public final String getHostInstanceId() {
        return this.sessionId;
    }

    /** The session (chat) the token belongs to. */
    public final String getChatId() {
        return this.sessionId;
    }

    /**
     * Only sessionId is null-checked; generation is accepted as any long, including zero or
     * negative values.
     */
    public RuntimeToken(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.sessionId = str;
        this.generation = j;
        this.source = "native";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeToken)) {
            return false;
        }
        RuntimeToken runtimeToken = (RuntimeToken) obj;
        String str = runtimeToken.sessionId;
        if (!Intrinsics.areEqual(this.sessionId, str) || this.generation != runtimeToken.generation) {
            return false;
        }
        return Intrinsics.areEqual(this.source, runtimeToken.source);
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme: (sessionId hash * 31 + folded generation) * 31 + source
        // hash.
        int iHashCode = this.sessionId.hashCode() * 31;
        long j = this.generation;
        // j ^ (j >>> 32) folds the 64-bit generation into 32 bits by XORing its halves. For
        // generation 1 the result is 1, and for 4294967296 (2^32) it is also 1, so such tokens
        // collide in hash but still differ in equals.
        return this.source.hashCode() + ((iHashCode + ((int) (j ^ (j >>> 32)))) * 31);
    }

    public final String toString() {
        return "RuntimeToken(sessionId=" + this.sessionId + ", generation=" + this.generation + ", source=" + this.source + ")";
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Three required elements. Their order sets indices 0, 1 and 2, and the bits 1, 2 and
            // 4 that deserialize records.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.RuntimeToken", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("sessionId", false);
            pluginGeneratedSerialDescriptor.addElement("generation", false);
            pluginGeneratedSerialDescriptor.addElement("source", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in index order (string, long, string), with the string
            // serializer reused for both text fields.
            return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final RuntimeToken deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            long j = 0;
            int i = 0;
            String string = null;
            String string2 = null;
            boolean z = true;
            // Same element loop as a switch, written as nested ifs. -1 ends it, 0 to 2 each store
            // a field and set its bit, and any other index throws.
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex != 0) {
                        if (iDecodeElementIndex != 1) {
                            if (iDecodeElementIndex != 2) {
                                throw new UnknownFieldException(iDecodeElementIndex);
                            }
                            string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                        } else {
                            j = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new RuntimeToken(i, string, j, string2);
        }

        /**
         * All three elements are always written, because none is optional and there is no default
         * to skip.
         */
        public final void serialize(Encoder encoder, RuntimeToken runtimeToken) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(runtimeToken, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, runtimeToken.sessionId);
            compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 1, runtimeToken.generation);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, runtimeToken.source);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RuntimeToken) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
