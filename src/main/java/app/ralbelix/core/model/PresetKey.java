/*
 * Serializes, decodes and compares a two-field key. The nested serializer builds one shared
 * descriptor with both fields required and always encodes them in a fixed order. It decodes fields
 * in whatever order the decoder reports, then passes a bitmask of the fields it saw to the only
 * constructor. That constructor refuses any instance missing either field. equals and hashCode use
 * the same two fields, so keys behave consistently in hash-based maps and sets.
 */
package app.ralbelix.core.model;

import model.BackendType;
import model.SerializerProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import h3.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;

import t2.Deprecated;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import t2.ResultKt;

/* Composite key identifying a preset: its category plus a file stem. */
public final class PresetKey {
    public final BackendType category;
    public final String fileStem;

    public static final Companion Companion = new Companion();
    /**
     * Index 0 lazily supplies the serializer for category, which childSerializers, serialize and
     * deserialize all share. Index 1 is null because fileStem uses the built-in string serializer
     * directly. With PUBLICATION, concurrent first reads may each run the initializer, but only
     * one result is kept.
     */
    public static final Lazy[] serializers = {
            ResultKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(9)),
            null
    };

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<PresetKey> {

        public static final $serializer INSTANCE;
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
public static final int $stable;

        static {
            INSTANCE = new $serializer();
            $stable = 8;
            // Element indices follow the addElement order, so category is 0 and fileStem is 1;
            // these are the same positions as the bits in the seen mask. The false flag marks each
            // element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.model.PresetKey", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            pluginGeneratedSerialDescriptor.addElement("fileStem", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
private $serializer() {
        }
@Override
public final kotlinx.serialization.KSerializer[] childSerializers() {
            return (kotlinx.serialization.KSerializer[]) new KSerializer[]{(KSerializer) PresetKey.serializers[0].getValue(), StringSerializer.INSTANCE};
        }
@Override
public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return PresetKey.$serializer.descriptor;
        }
@Override
public final PresetKey deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor descriptor = PresetKey.$serializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder presetKey = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = PresetKey.serializers;
            boolean running = true;
            Object category = null;
            // Bit 0 records category and bit 1 records fileStem, so a complete object ends with
            // seen equal to 3.
            int seen = 0;
            String fileStem = null;
            while (running) {
                int index = presetKey.decodeElementIndex(descriptor);
                // -1 means the decoder has no more elements; any index other than 0 or 1 aborts
                // decoding as an unknown field.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    category = presetKey.decodeSerializableElement(descriptor, 0, (kotlinx.serialization.KSerializer) childSerializers[0].getValue(), category);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    fileStem = presetKey.decodeStringElement(descriptor, 1);
                    seen |= 2;
                }
            }
            presetKey.endStructure(descriptor);
            return new PresetKey(seen, (BackendType) category, fileStem);
        }
@Override
public final void serialize(kotlinx.serialization.encoding.Encoder encoder, PresetKey value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor descriptor = PresetKey.$serializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both fields are written unconditionally because neither has a default that could be
            // omitted.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) PresetKey.serializers[0].getValue(), value.category);
            output.encodeStringElement(descriptor, 1, value.fileStem);
            output.endStructure(descriptor);
        }
@Override
public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }
public PresetKey(int seen, BackendType category, String fileStem) {
        // Both bits must be set. For example, seen = 1 (category only) gives 1 & 3 = 1, so
        // construction fails. Code building a key outside deserialization must therefore pass 3.
        if (3 != (seen & 3)) {
            PluginHelpers.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.category = category;
        this.fileStem = fileStem;
    }
@Override
public final String toString() {
        return "PresetKey(category=" + this.category + ", fileStem=" + this.fileStem + ")";
    }
@Override
public final int hashCode() {
        // Multiplies category's hash by 31 and adds fileStem's hash. For example, hashes 2 and 5
        // give 2*31+5 = 67; int overflow wraps silently.
        int categoryHash = this.category.hashCode() * 31;
        int fileStemHash = this.fileStem.hashCode();
        return categoryHash + fileStemHash;
    }
@Override
public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetKey)) {
            return false;
        }
        PresetKey presetKey = (PresetKey) obj;
        // category is compared by reference and fileStem by value.
        return this.category == presetKey.category && Intrinsics.areEqual(this.fileStem, presetKey.fileStem);
    }
public static final class Companion {
        public final KSerializer serializer() {
            return PresetKey.$serializer.INSTANCE;
        }
}
}
