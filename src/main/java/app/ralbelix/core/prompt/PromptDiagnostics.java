/*
 * Holds the diagnostics for one prompt as an immutable value with kotlinx.serialization support: a
 * list of activated world entry ids, an optional token count and a list of warnings. The nested
 * $serializer writes the fields in descriptor order. It skips the token count when it is null and
 * the warnings when they are empty, unless the encoder asks for defaults. When reading, it accepts
 * fields in any order and records each one seen as a bit in a mask. The four-argument constructor
 * uses that mask to fill unread optional fields and to send a missing id list to O_2.g, and
 * getItems flattens ids and warnings into one list of strings.
 */
package app.ralbelix.core.prompt;

import model.SerializerProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.IntSerializer;
import h3.O_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.a;
import t2.c_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class PromptDiagnostics {

    public static final Companion Companion = new Companion();

    // Serializers of the two list fields, created on first use; index 1 has none.
    public static final Lazy[] lazySerializers = {a.c(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(20)), null, a.c(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(21))};

    /**
     * Required when decoding. The list is raw-typed, so its elements can be anything; getItems
     * turns each one into text with String.valueOf.
     */
    public final List activatedWorldEntryIds;

    /**
     * Optional. It is null when absent from input or when the int-flag constructor drops it, and
     * it is left out of the output when null unless defaults are encoded.
     */
    public final Integer estimatedTokenCount;

    /**
     * Becomes the empty list when not read. Any empty list is left out of the output unless
     * defaults are encoded, because a List equals EmptyList.INSTANCE whenever both hold no
     * elements.
     */
    public final List warnings;

    /** The diagnostics as lines: the ids of the activated world entries, then the warnings (kept with a reply). */
    public final List<String> getItems() {
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        // A null list adds nothing, and order is kept within each list, so ids [3, 7] with
        // warnings ["low"] give ["3", "7", "low"].
        if (activatedWorldEntryIds != null) for (Object id : activatedWorldEntryIds) items.add(String.valueOf(id));
        if (warnings != null) for (Object warning : warnings) items.add(String.valueOf(warning));
        return items;
    }

    /**
     * Hands callers the shared $serializer instance, so every encode and decode of this type goes
     * through the one descriptor built in its static block.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the arguments as given without checks; hashCode needs both lists to be non-null.
     */
    public PromptDiagnostics(List activatedWorldEntryIds, Integer estimatedTokenCount, List warnings) {
        this.activatedWorldEntryIds = activatedWorldEntryIds;
        this.estimatedTokenCount = estimatedTokenCount;
        this.warnings = warnings;
    }

    // Bit 2 of i marks an explicitly given token count; both lists start empty.
    public PromptDiagnostics(int i, Integer estimatedTokenCount) {
        // When the 2 bit is set, the passed count is replaced by null, so i = 2 gives a null count
        // and i = 0 keeps it. Both lists are always the shared EmptyList.INSTANCE.
        this(EmptyList.INSTANCE, (i & 2) != 0 ? null : estimatedTokenCount, EmptyList.INSTANCE);
    }

    // Used by the serializer; the bits of i mark which fields were read.
    public PromptDiagnostics(int i, List activatedWorldEntryIds, Integer estimatedTokenCount, List warnings) {
        // Bit 1 means the required id list was read, and only then are fields assigned. For
        // example, i = 1 gives the read ids, a null count and an empty warnings list, while i = 7
        // keeps all three decoded values.
        if ((i & 1) != 0) {
            this.activatedWorldEntryIds = activatedWorldEntryIds;
            if ((i & 2) == 0) {
                this.estimatedTokenCount = null;
            } else {
                this.estimatedTokenCount = estimatedTokenCount;
            }
            if ((i & 4) == 0) {
                this.warnings = EmptyList.INSTANCE;
                return;
            } else {
                this.warnings = warnings;
                return;
            }
        }
        // Reached when the id list was absent from input. The mask, the required-bit pattern 1 and
        // the descriptor are passed on.
        O_2.g(i, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptDiagnostics)) {
            return false;
        }
        PromptDiagnostics promptDiagnostics = (PromptDiagnostics) other;
        // Compares all three fields. Intrinsics.areEqual treats two nulls as equal, so two
        // instances without a token count match.
        return Intrinsics.areEqual(this.activatedWorldEntryIds, promptDiagnostics.activatedWorldEntryIds) && Intrinsics.areEqual(this.estimatedTokenCount, promptDiagnostics.estimatedTokenCount) && Intrinsics.areEqual(this.warnings, promptDiagnostics.warnings);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the fields in equals order with the usual multiply-by-31 step. A null token
        // count adds 0, which keeps the result consistent with equals.
        int result = this.activatedWorldEntryIds.hashCode() * 31;
        Integer num = this.estimatedTokenCount;
        return ((result + (num == null ? 0 : num.hashCode())) * 31) + this.warnings.hashCode();
    }

    public String toString() {
        return "PromptDiagnostics(activatedWorldEntryIds=" + this.activatedWorldEntryIds + ", estimatedTokenCount=" + this.estimatedTokenCount + ", warnings=" + this.warnings + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer<PromptDiagnostics> {
        public static final int $stable = 8;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares three elements whose positions 0, 1 and 2 are the indices shared by
            // serialize, deserialize, childSerializers and the lazySerializers array.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.prompt.PromptDiagnostics", serializer, 3);
            // The id list is not optional, so input must contain it. The other two elements may be
            // absent and then take their defaults in the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("activatedWorldEntryIds", false);
            pluginGeneratedSerialDescriptor.addElement("estimatedTokenCount", true);
            pluginGeneratedSerialDescriptor.addElement("warnings", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            Lazy[] lazyArr = PromptDiagnostics.lazySerializers;
            // Array positions must match the descriptor indices. Index 1 has no lazy entry, so the
            // token count uses IntSerializer passed through U1.k_2.l0.
            serializers[0] = (KSerializer) lazyArr[0].getValue();
            serializers[1] = U1.k_2.l0(IntSerializer.INSTANCE);
            serializers[2] = (KSerializer) lazyArr[2].getValue();
            return serializers;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, PromptDiagnostics value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = PromptDiagnostics.lazySerializers;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), value.activatedWorldEntryIds);
            // An optional element is written only when the encoder asks for defaults or the value
            // differs from its default. A null count is therefore normally omitted and reads back
            // as null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.estimatedTokenCount != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.estimatedTokenCount);
            }
            // Warnings equal to the empty list are skipped the same way and come back as
            // EmptyList.INSTANCE on decoding, so the round trip keeps equality.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.warnings, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), value.warnings);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public PromptDiagnostics deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = PromptDiagnostics.lazySerializers;
            Integer estimatedTokenCount = null;
            List activatedWorldEntryIds = null;
            List warnings = null;
            boolean decoding = true;
            // Collects one bit per element read (1 for ids, 2 for the count, 4 for warnings),
            // which the mask constructor uses to pick defaults.
            int i = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means no elements remain. Indices arrive in input order, not descriptor
                // order, so each branch must handle being reached at any time.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The earlier value is passed in as the starting value, which matters only
                    // when the same key appears twice.
                    activatedWorldEntryIds = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), activatedWorldEntryIds);
                    i |= 1;
                } else if (index == 1) {
                    estimatedTokenCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, estimatedTokenCount);
                    i |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than 0 to 2 ends decoding with UnknownFieldException, so
                        // the descriptor and this chain must be changed together.
                        throw new UnknownFieldException(index);
                    }
                    warnings = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), warnings);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new PromptDiagnostics(i, activatedWorldEntryIds, estimatedTokenCount, warnings);
        }
    }
}
