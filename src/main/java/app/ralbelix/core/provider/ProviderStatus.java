/*
 * Result of checking a provider: whether it is available, a message and JSON metadata, with a
 * kotlinx.serialization serializer. Decoding collects the three elements with a bitmask in which
 * bit 1 << index marks each one read. The bitmask constructor needs available and message and
 * fills missing metadata with an empty JsonObject. Encoding always writes the first two and writes
 * metadata only when it is non-empty or the format asks for defaults.
 */
package app.ralbelix.core.provider;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class ProviderStatus {
    public static final Companion Companion = new Companion();
    public final boolean available;
    public final JsonObject metadata;
    public final String message;

    // Deserialization constructor: each bit of seen marks a field read from the input.
    public ProviderStatus(int seen, boolean available, String message, JsonObject metadata) {
        // Example: seen = 5 (available and metadata, no message) gives 5 & 3 = 1, so decoding
        // fails on the missing message.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.available = available;
        this.message = message;
        // With seen = 3 only the required pair was read, so metadata becomes a new empty
        // JsonObject.
        if ((seen & 4) == 0) {
            this.metadata = new JsonObject(new LinkedHashMap<>());
        } else {
            this.metadata = metadata;
        }
    }

    /**
     * Arguments come message first, unlike the field order. Metadata always starts as a new empty
     * JsonObject.
     */
    public ProviderStatus(String message, boolean available) {
        JsonObject json = new JsonObject(new LinkedHashMap<>());
        this.available = available;
        this.message = message;
        this.metadata = json;
    }

    @Override
    public final String toString() {
        return "ProviderStatus(available=" + this.available + ", message=" + this.message + ", metadata=" + this.metadata + ")";
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 or 1237, which is then combined with message and metadata
        // in equals order. message must be non-null because it is dereferenced here.
        return (((Boolean.hashCode(this.available) * 31 + this.message.hashCode()) * 31) + this.metadata.hashCode());
    }

    @Override
    public final boolean equals(Object a) {
        if (this == a) {
            return true;
        }
        if (!(a instanceof ProviderStatus)) {
            return false;
        }
        if (this.available != ((ProviderStatus)a).available) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ProviderStatus)a).message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, ((ProviderStatus)a).metadata)) {
            return false;
        }
        return true;
    }

    public static final class Companion {

        public Companion() {
            super();
        }

        public final KSerializer serializer() {
            return ProviderStatus.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final ProviderStatus.$serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.provider.ProviderStatus", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("available", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            pluginGeneratedSerialDescriptor.addElement("metadata", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Every element has a fixed singleton serializer, so this class needs no lazy child
            // serializers.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
        }

        @Override
        public final ProviderStatus deserialize(Decoder decoder) {
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            String message = null;
            boolean reading = true;
            int i = 0;
            // false is only a placeholder. If the element is absent, bit 1 stays clear and the
            // constructor throws instead of keeping false.
            boolean available = false;
            JsonObject json = null;
            while (reading) {
                int idx = dec.decodeElementIndex(descriptor);
                switch (idx) {
                    case 0:
                        available = dec.decodeBooleanElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        message = dec.decodeStringElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        json = (JsonObject) dec.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, json);
                        i |= 4;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            dec.endStructure(descriptor);
            // Fields not seen reach the constructor as null or false; the constructor runs the
            // required checks and applies defaults.
            return new ProviderStatus(i, available, message, json);
        }

        public final void serialize(Encoder encoder, ProviderStatus value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeBooleanElement(descriptor, 0, value.available);
            output.encodeStringElement(descriptor, 1, value.message);
            boolean encodeMetadata = output.shouldEncodeElementDefault(descriptor, 2);
            JsonObject metadata = value.metadata;
            // Empty metadata is skipped, so a status built by the two-argument constructor encodes
            // to just available and message unless defaults are requested.
            if (encodeMetadata || !Intrinsics.areEqual(metadata, new JsonObject(new LinkedHashMap<>()))) {
                output.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, metadata);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (ProviderStatus) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
