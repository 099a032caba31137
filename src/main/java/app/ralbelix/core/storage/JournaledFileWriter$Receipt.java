/*
 * Records the outcome of a journaled write, made up of an operation id, a revision, a content hash
 * and a persisted flag, and converts it through kotlinx.serialization. The three-argument
 * constructor always produces a persisted receipt. The mask-taking constructor, fed by
 * $serializer.deserialize, requires the first three elements and treats an absent persisted
 * element as true. serialize leaves out persisted while it is true unless defaults are forced, so
 * the decoded flag matches the encoded one.
 */
package app.ralbelix.core.storage;

import kotlin.jvm.internal.Intrinsics;

import X0.a;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import h3.O_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.c_2;

/**
 * Receipt of a journaled write: operation id, revision, the SHA-256 of the
 * written content (nullable) and whether it was persisted.
 */
public final class JournaledFileWriter$Receipt {
    public static final Companion Companion = new Companion();
    /**
     * Element 0, required and checked for null by the public constructor.
     */
    public final String operationId;
    /**
     * Element 1, a required primitive long.
     */
    public final long revision;
    /**
     * Element 2; it must be present in input but may hold null.
     */
    public final String sha256;
    /**
     * Element 3 and the only optional one; it is true when absent, so only the mask-taking
     * constructor can produce false.
     */
    public final boolean persisted;

    /**
     * Takes revision before operationId, unlike the field order, and sets persisted to true.
     */
    public JournaledFileWriter$Receipt(long revision, String operationId, String sha256) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        this.operationId = operationId;
        this.revision = revision;
        this.sha256 = sha256;
        persisted = true;
    }

    /** Used by the serializer; {@code persisted} defaults to true when absent. */
    public JournaledFileWriter$Receipt(int seen, String operationId, long revision, String sha256, boolean persisted) {
        // Bits 1, 2 and 4 stand for operationId, revision and sha256. Input with only operationId
        // and sha256 gives seen = 5, and 5 & 7 = 5 is not 7, so construction stops with an
        // exception.
        if (7 != (seen & 7)) {
            O_2.g(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.operationId = operationId;
        this.revision = revision;
        this.sha256 = sha256;
        // Bit 8 is set only when persisted was decoded; without it, the decoder's placeholder
        // false is ignored and true is stored.
        if ((seen & 8) == 0) {
            this.persisted = true;
            return;
        }
        this.persisted = persisted;
    }

    /**
     * Compares all four fields; sha256 may be null on either side.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JournaledFileWriter$Receipt)) {
            return false;
        }
        JournaledFileWriter$Receipt receipt = (JournaledFileWriter$Receipt) o;
        String operationId = receipt.operationId;
        if (!Intrinsics.areEqual(this.operationId, operationId)) {
            return false;
        }
        if (revision != receipt.revision) {
            return false;
        }
        if (!Intrinsics.areEqual(sha256, receipt.sha256)) {
            return false;
        }
        return persisted == receipt.persisted;
    }

    /**
     * Folds the fields in order with multiplier 31. Boolean.hashCode gives 1231 for true and 1237
     * for false, and a null sha256 adds 0.
     */
    @Override
    public final int hashCode() {
        int result = operationId.hashCode() * 31;
        int withRevision = a.c(revision, result, 31);
        String sha256 = this.sha256;
        int withSha = (withRevision + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        return Boolean.hashCode(persisted) + withSha;
    }

    @Override
    public final String toString() {
        return "Receipt(operationId=" + operationId + ", revision=" + revision + ", sha256=" + sha256
                + ", persisted=" + persisted + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Dotted serial name, like Prepared; only persisted is marked optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.ralbelix.core.storage.JournaledFileWriter.Receipt", INSTANCE, 4);
            generated.addElement("operationId", false);
            generated.addElement("revision", false);
            generated.addElement("sha256", false);
            generated.addElement("persisted", true);
            descriptor = generated;
        }

        @Override
        public final JournaledFileWriter$Receipt deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            // Placeholder only; the constructor replaces it with true when bit 8 stays clear.
            boolean persisted = false;
            String operationId = null;
            String sha256 = null;
            long revision = 0L;
            int running = 1;
            while (running != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                persisted = composite.decodeBooleanElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            // Nullable decode: an explicit null sets bit 4 and counts as present.
                            sha256 = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sha256);
                            seen |= 4;
                            continue;
                        }
                        revision = composite.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    operationId = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            composite.endStructure(descriptor);
            return new JournaledFileWriter$Receipt(seen, operationId, revision, sha256, persisted);
        }

        /**
         * Always writes the three required elements, with sha256 as an explicit null when needed,
         * then writes persisted only when it is false or defaults are forced. A receipt with
         * persisted true and no forced defaults emits three elements, and decoding them gives seen
         * = 7 and persisted true again.
         */
        public final void serialize(Encoder encoder, JournaledFileWriter$Receipt value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.operationId);
            composite.encodeLongElement(descriptor, 1, value.revision);
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.sha256);
            // The default (true) is only written when defaults are forced.
            boolean forcePersisted = composite.shouldEncodeElementDefault(descriptor, 3);
            boolean persisted = value.persisted;
            // A false flag must always be written, because leaving it out would make decoding turn
            // it back into true.
            if (forcePersisted || !persisted) {
                composite.encodeBooleanElement(descriptor, 3, persisted);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (JournaledFileWriter$Receipt) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = U1.k_2.l0(stringSerializer);
            return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, nullableString, BooleanSerializer.INSTANCE};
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
     * Holder for serializer(), giving callers the shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
