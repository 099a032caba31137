/*
 * Holds two JSON objects of template variables, local and global, as an immutable serializable
 * value. The nested $serializer treats an empty object as the default for each field. It omits an
 * empty object on output unless defaults are requested. The mask constructor puts a fresh empty
 * object in place of any field that was not read, so an absent key and an explicit empty object
 * decode to equal snapshots. Decoding reads the two fields in any order, setting bit 1 for local
 * and 2 for global.
 */
package app.ralbelix.core.prompt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import h3.O_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.json.JsonObjectSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;



import t2.c_2;

public final class PromptTemplateVariableSnapshot {

    public static final Companion Companion = new Companion();

    /**
     * Never null after decoding: it is an empty object when the input lacked the key.
     */
    public final JsonObject global;

    public final JsonObject local;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the arguments without checks; hashCode needs both to be non-null.
     */
    public PromptTemplateVariableSnapshot(JsonObject local, JsonObject global) {
        this.local = local;
        this.global = global;
    }

    // Used by the serializer; a field that was not read becomes an empty object.
    public PromptTemplateVariableSnapshot(int i, JsonObject local, JsonObject global) {
        // For i = 2 only global was read, so local becomes a new empty object and global keeps the
        // decoded value.
        if ((i & 1) != 0) {
            this.local = local;
        } else {
            this.local = new JsonObject(kotlin.collections.MapsKt.emptyMap());
        }
        if ((i & 2) != 0) {
            this.global = global;
        } else {
            this.global = new JsonObject(kotlin.collections.MapsKt.emptyMap());
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptTemplateVariableSnapshot)) {
            return false;
        }
        PromptTemplateVariableSnapshot promptTemplateVariableSnapshot = (PromptTemplateVariableSnapshot) other;
        // JsonObject equality compares contents, so separately built empty objects match.
        return Intrinsics.areEqual(this.local, promptTemplateVariableSnapshot.local) && Intrinsics.areEqual(this.global, promptTemplateVariableSnapshot.global);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Multiplies the local hash by 31 and adds the global hash; neither field is null-checked.
        return (this.local.hashCode() * 31) + this.global.hashCode();
    }

    public String toString() {
        return "PromptTemplateVariableSnapshot(local=" + this.local + ", global=" + this.global + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer<PromptTemplateVariableSnapshot> {
        public static final int $stable = 8;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.prompt.PromptTemplateVariableSnapshot", serializer, 2);
            // Both elements are optional, so input with neither key decodes to two empty objects.
            pluginGeneratedSerialDescriptor.addElement("local", true);
            pluginGeneratedSerialDescriptor.addElement("global", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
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
        public void serialize(Encoder encoder, PromptTemplateVariableSnapshot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A new empty JsonObject is built only for this comparison. Since it compares by
            // content, an empty local is skipped unless defaults are encoded.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.local, new JsonObject(kotlin.collections.MapsKt.emptyMap()))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.INSTANCE, value.local);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.global, new JsonObject(kotlin.collections.MapsKt.emptyMap()))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, value.global);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public PromptTemplateVariableSnapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            JsonObject local = null;
            JsonObject global = null;
            // Bit 1 marks local as read and bit 2 marks global; a clear bit yields an empty object
            // in the constructor.
            int i = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    local = (JsonObject) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.INSTANCE, local);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Only indices 0 and 1 exist; any other index ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    global = (JsonObject) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, global);
                    i |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new PromptTemplateVariableSnapshot(i, local, global);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // Both fields use plain JsonObjectSerializer because neither is a nullable element on
            // the wire.
            return new KSerializer[]{JsonObjectSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
        }
    }
}
