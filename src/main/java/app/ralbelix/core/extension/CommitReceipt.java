/*
 * Serializable record of a commit with an operation id, a revision number and a persisted flag.
 * The nested $serializer writes and reads these three fields by element index 0, 1 and 2. While
 * reading, it records in a bitmask which indices were seen and passes that mask to the
 * four-argument constructor, which rejects incomplete input. Companion.serializer returns the
 * single $serializer instance. The two-argument constructor is for building receipts directly and
 * always sets persisted to true.
 */
package app.ralbelix.core.extension;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import h3.SerializationHelper;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

import t2.Stable;

public final class CommitReceipt {

    @Stable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        /**
         * Built once in the static block below; the same object is used by deserialize, serialize
         * and the missing-field check in the constructor.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor's element indices: string at 0, long at 1, boolean
            // at 2.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializationHelper.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final CommitReceipt deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = CommitReceipt.$serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Bitmask of the elements read so far: 1 for operationId, 2 for revision, 4 for
            // persisted. For example, input that has only operationId and revision gives 1 | 2 =
            // 3.
            int i = 0;
            String stringElement = null;
            long longElement = 0;
            boolean booleanElement = false;
            boolean decoding = true;
            while (decoding) {
                // The decoder returns -1 once there are no more elements, which ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    stringElement = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    longElement = beginStructure.decodeLongElement(descriptor, 1);
                    i |= 2;
                } else {
                    // Any index other than 0, 1 or 2 is not part of this descriptor and fails at
                    // once with UnknownFieldException.
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    booleanElement = beginStructure.decodeBooleanElement(descriptor, 2);
                    i |= 4;
                }
            }
            beginStructure.endStructure(descriptor);
            // Missing elements keep their defaults here (null, 0, false), and the constructor
            // decides from the mask whether that is allowed.
            return new CommitReceipt(i, stringElement, longElement, booleanElement);
        }

        public final void serialize(Encoder encoder, CommitReceipt value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = CommitReceipt.$serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // All three fields are always written, in index order, so a value written here has
            // every bit set when it is read back.
            beginStructure.encodeStringElement(descriptor, 0, value.operationId);
            beginStructure.encodeLongElement(descriptor, 1, value.revision);
            beginStructure.encodeBooleanElement(descriptor, 2, value.persisted);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers that use the untyped serializer interface; a value of any other
            // type fails the cast with ClassCastException.
            serialize(encoder, (CommitReceipt) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor is registered under the fully qualified class name with exactly three
            // elements. Passing false to addElement marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.CommitReceipt", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("operationId", false);
            pluginGeneratedSerialDescriptor.addElement("revision", false);
            pluginGeneratedSerialDescriptor.addElement("persisted", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final Companion Companion;
    public final String operationId;
    public final long revision;
    public final boolean persisted;

    public static final class Companion {
        public final KSerializer serializer() {
            return CommitReceipt.$serializer.INSTANCE;
        }
    }

    /**
     * The mask must equal 7, meaning all three bits are set. A mask of 3 fails because 3 & 7 = 3,
     * so the helper reports index 2 (persisted) as missing.
     */
    public CommitReceipt(int seen, String operationId, long revision, boolean persisted) {
        // Every one of the three fields must have been present in the input
        if ((seen & 7) != 7) {
            SerializationHelper.throwMissingFieldException(seen, 7, CommitReceipt.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.operationId = operationId;
        this.revision = revision;
        this.persisted = persisted;
    }

    /**
     * A null operationId is rejected here, which matches the non-null field it fills.
     */
    public CommitReceipt(String operationId, long revision) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        this.operationId = operationId;
        this.revision = revision;
        this.persisted = true;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitReceipt)) {
            return false;
        }
        CommitReceipt commitReceipt = (CommitReceipt) obj;
        if (!Intrinsics.areEqual(this.operationId, commitReceipt.operationId)) {
            return false;
        }
        // The revision is compared before the flag, so the flag is checked only when both id and
        // revision already match.
        if (this.revision == commitReceipt.revision) {
            z = this.persisted == commitReceipt.persisted;
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, so two equal receipts produce the same
        // hash.
        return Boolean.hashCode(this.persisted) + runtime.ComposeRuntime.hashCombine(this.revision, this.operationId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "CommitReceipt(operationId=" + this.operationId + ", revision=" + this.revision + ", persisted=" + this.persisted + ")";
    }

    static {
        Companion = new Companion();
    }
}
