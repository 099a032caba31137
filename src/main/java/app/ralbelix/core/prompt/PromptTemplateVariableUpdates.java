/*
 * Holds optional JSON objects of variable changes for local, global and message scope as an
 * immutable serializable value. Every field is nullable. The nested $serializer writes a field
 * only when it is non-null or the encoder requests defaults, and the mask constructor sets any
 * unread field to null. An absent key and an explicit JSON null therefore both decode to null,
 * whereas PromptTemplateVariableSnapshot turns unread fields into empty objects. Decoding reads
 * fields in any order, recording bits 1, 2 and 4 for local, global and message.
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

public final class PromptTemplateVariableUpdates {

    public static final Companion Companion = new Companion();

    /**
     * Null when not present. An empty object is non-null, so it is kept as given and still
     * encoded.
     */
    public final JsonObject global;

    public final JsonObject local;

    /**
     * Same rules as local and global: null when unread, and written only when non-null or when
     * defaults are encoded.
     */
    public final JsonObject message;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the arguments without checks; any of them may be null.
     */
    public PromptTemplateVariableUpdates(JsonObject local, JsonObject global, JsonObject message) {
        this.local = local;
        this.global = global;
        this.message = message;
    }

    // Used by the serializer; a field that was not read stays null.
    public PromptTemplateVariableUpdates(int i, JsonObject local, JsonObject global, JsonObject message) {
        // For i = 5 (1 + 4), local and message keep their decoded values and global becomes null.
        if ((i & 1) != 0) {
            this.local = local;
        } else {
            this.local = null;
        }
        if ((i & 2) != 0) {
            this.global = global;
        } else {
            this.global = null;
        }
        if ((i & 4) != 0) {
            this.message = message;
        } else {
            this.message = null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptTemplateVariableUpdates)) {
            return false;
        }
        PromptTemplateVariableUpdates promptTemplateVariableUpdates = (PromptTemplateVariableUpdates) other;
        return Intrinsics.areEqual(this.local, promptTemplateVariableUpdates.local) && Intrinsics.areEqual(this.global, promptTemplateVariableUpdates.global) && Intrinsics.areEqual(this.message, promptTemplateVariableUpdates.message);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each null field adds 0 before the multiply-by-31 step, so an instance with all three
        // fields null hashes to 0.
        JsonObject local = this.local;
        int result = (local == null ? 0 : local.hashCode()) * 31;
        JsonObject global = this.global;
        int afterGlobal = (result + (global == null ? 0 : global.hashCode())) * 31;
        JsonObject message = this.message;
        return afterGlobal + (message != null ? message.hashCode() : 0);
    }

    public String toString() {
        return "PromptTemplateVariableUpdates(local=" + this.local + ", global=" + this.global + ", message=" + this.message + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer<PromptTemplateVariableUpdates> {
        public static final int $stable = 8;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.prompt.PromptTemplateVariableUpdates", serializer, 3);
            // All three elements are optional, so an empty input object decodes to an instance
            // with every field null.
            pluginGeneratedSerialDescriptor.addElement("local", true);
            pluginGeneratedSerialDescriptor.addElement("global", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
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
        public void serialize(Encoder encoder, PromptTemplateVariableUpdates value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A null field is skipped unless defaults are encoded; when it is written it goes out
            // as a nullable element.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.local != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, JsonObjectSerializer.INSTANCE, value.local);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.global != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, value.global);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.message != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, value.message);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public PromptTemplateVariableUpdates deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            JsonObject local = null;
            JsonObject global = null;
            JsonObject message = null;
            int i = 0;
            // Loops until decodeElementIndex returns -1, setting bit 1, 2 or 4 for each element
            // read and passing any earlier value back in if a key repeats.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    local = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, JsonObjectSerializer.INSTANCE, local);
                    i |= 1;
                } else if (index == 1) {
                    global = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, global);
                    i |= 2;
                } else {
                    if (index != 2) {
                        // Only indices 0 to 2 exist; any other index ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    message = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, message);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new PromptTemplateVariableUpdates(i, local, global, message);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            JsonObjectSerializer serializer = JsonObjectSerializer.INSTANCE;
            // All three fields pass JsonObjectSerializer through U1.k_2.l0, matching the nullable
            // element calls in serialize and deserialize.
            return new KSerializer[]{U1.k_2.l0(serializer), U1.k_2.l0(serializer), U1.k_2.l0(serializer)};
        }
    }
}
