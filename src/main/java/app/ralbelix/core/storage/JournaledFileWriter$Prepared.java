/*
 * Holds a prepared journaled write, made up of the target, the prior content hash, the staged
 * payload and the receipt, and converts it through kotlinx.serialization. All four elements are
 * required: serialize always writes each of them, nulls included. deserialize gathers them into a
 * bit mask, and the mask-taking constructor checks that mask before assigning any field. The
 * nested receipt goes through JournaledFileWriter$Receipt.$serializer in both directions, so its
 * optional persisted flag follows that serializer's rules.
 */
package app.ralbelix.core.storage;

import kotlin.jvm.internal.Intrinsics;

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

import t2.c_2;

/**
 * A prepared journaled write: the target, the SHA-256 of the file before the
 * write (null if unknown), the staged payload (nullable) and its receipt.
 */
public final class JournaledFileWriter$Prepared {
    public static final Companion Companion = new Companion();
    /**
     * Element 0 and the only field the public constructor checks for null.
     */
    public final String target;
    /**
     * Element 1; null is allowed and is written as an explicit null rather than left out.
     */
    public final String beforeSha256;
    /**
     * Element 2, nullable and written the same way as beforeSha256.
     */
    public final String payload;
    /**
     * Element 3, encoded and decoded by the receipt's own serializer.
     */
    public final JournaledFileWriter$Receipt receipt;

    /** Used by the serializer; all four elements are required. */
    public JournaledFileWriter$Prepared(int seen, String target, String beforeSha256, String payload,
            JournaledFileWriter$Receipt receipt) {
        // Bits 1, 2, 4 and 8 stand for target, beforeSha256, payload and receipt. All four must be
        // set, so input missing any element, even a nullable one, fails here. Input carrying only
        // target and receipt gives seen = 9, and 9 & 0xf = 9 is not 15.
        if (15 != (seen & 0xf)) {
            O_2.g(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.target = target;
        this.beforeSha256 = beforeSha256;
        this.payload = payload;
        this.receipt = receipt;
    }

    /**
     * Checks only target for null; the other three values are stored exactly as given.
     */
    public JournaledFileWriter$Prepared(String target, String beforeSha256, String payload,
            JournaledFileWriter$Receipt receipt) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
        this.beforeSha256 = beforeSha256;
        this.payload = payload;
        this.receipt = receipt;
    }

    /**
     * Compares the four fields with null-tolerant equality, in declaration order.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JournaledFileWriter$Prepared)) {
            return false;
        }
        JournaledFileWriter$Prepared prepared = (JournaledFileWriter$Prepared) o;
        String target = prepared.target;
        if (!Intrinsics.areEqual(this.target, target)) {
            return false;
        }
        if (!Intrinsics.areEqual(beforeSha256, prepared.beforeSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(payload, prepared.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(receipt, prepared.receipt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in order with multiplier 31; a null beforeSha256 or payload adds 0, and
     * receipt.hashCode() is called directly.
     */
    @Override
    public final int hashCode() {
        int result = target.hashCode() * 31;
        String beforeSha256 = this.beforeSha256;
        int withSha = (result + (beforeSha256 == null ? 0 : beforeSha256.hashCode())) * 31;
        String payload = this.payload;
        int withPayload = (withSha + (payload != null ? payload.hashCode() : 0)) * 31;
        return receipt.hashCode() + withPayload;
    }

    /**
     * Prints under the short name Prepared rather than the full class name.
     */
    @Override
    public final String toString() {
        return "Prepared(target=" + target + ", beforeSha256=" + beforeSha256 + ", payload=" + payload
                + ", receipt=" + receipt + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The serial name has a dot before Prepared where the Java class name has a $; formats
            // that record serial names see the dotted form.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.ralbelix.core.storage.JournaledFileWriter.Prepared", INSTANCE, 4);
            // Every element is non-optional, so the nullable ones must also appear in input.
            generated.addElement("target", false);
            generated.addElement("beforeSha256", false);
            generated.addElement("payload", false);
            generated.addElement("receipt", false);
            descriptor = generated;
        }

        @Override
        public final JournaledFileWriter$Prepared deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            String target = null;
            String beforeSha256 = null;
            String payload = null;
            JournaledFileWriter$Receipt receipt = null;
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
                                // The receipt decoded so far is passed as the previous value for a
                                // repeated element.
                                receipt = (JournaledFileWriter$Receipt) composite.decodeSerializableElement(descriptor, 3,
                                        JournaledFileWriter$Receipt.$serializer.INSTANCE, receipt);
                                seen |= 8;
                                continue;
                            }
                            // Nullable decode, so an explicit null still sets bit 4 and counts as
                            // present for the required check.
                            payload = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, payload);
                            seen |= 4;
                            continue;
                        }
                        beforeSha256 = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, beforeSha256);
                        seen |= 2;
                        continue;
                    }
                    target = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            composite.endStructure(descriptor);
            // Built after endStructure; the constructor accepts only a mask in which all four low
            // bits are set.
            return new JournaledFileWriter$Prepared(seen, target, beforeSha256, payload, receipt);
        }

        /**
         * Writes all four elements in index order without skipping defaults. A null hash or
         * payload is encoded as an explicit null, which the nullable decode calls accept on the
         * way back.
         */
        public final void serialize(Encoder encoder, JournaledFileWriter$Prepared value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.target);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.beforeSha256);
            composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.payload);
            composite.encodeSerializableElement(descriptor, 3, JournaledFileWriter$Receipt.$serializer.INSTANCE, value.receipt);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (JournaledFileWriter$Prepared) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, U1.k_2.l0(stringSerializer), U1.k_2.l0(stringSerializer), JournaledFileWriter$Receipt.$serializer.INSTANCE};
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
