/*
 * Immutable provider connection settings (type, base URL, optional key and model, headers and JSON
 * options) with a kotlinx.serialization serializer. The $serializer records each decoded field as
 * bit 1 << index and hands the mask to the bitmask constructor. That constructor rejects input
 * lacking providerType or baseUrl and fills absent optional fields with null, an empty map or an
 * empty JsonObject. Encoding writes those optional fields only when they differ from the same
 * defaults or the format asks for defaults, so a decode and encode round trip keeps omitted fields
 * omitted.
 */
package app.ralbelix.core.provider;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import model.SerializerProvider;

public final class ProviderConfig {
    public static final Companion Companion = new Companion();
    /**
     * One slot per descriptor element. Only headers (index 4) uses a serializer built on demand;
     * the rest use fixed singletons directly. PUBLICATION mode lets racing threads each build it
     * but keeps a single result.
     */
    public static final Lazy[] $childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(27)), null};
    public final JsonObject options;
    public final String providerType;
    public final String baseUrl;
    public final String apiKey;
    public final String model;

    /** The provider id of the configuration (the scene summary's name for providerType). */
    public final String getProviderId() {
        return this.providerType;
    }
    public final Map headers;

    // Deserialization constructor: each bit of seen marks a field read from the input.
    public ProviderConfig(int seen, String providerType, String baseUrl, String apiKey, String model, Map headers, JsonObject options) {
        // Bits 1 and 2 are providerType and baseUrl, the only required elements. For seen = 5
        // (providerType and apiKey) the check 5 & 3 = 1 fails and the missing-field exception is
        // thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.providerType = providerType;
        this.baseUrl = baseUrl;
        // Example: seen = 7 keeps apiKey as read but sets model to null, headers to an empty map
        // and options to an empty JsonObject.
        if ((seen & 4) == 0) {
            this.apiKey = null;
        } else {
            this.apiKey = apiKey;
        }
        if ((seen & 8) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((seen & 0x10) == 0) {
            this.headers = MapsKt.emptyMap();
        } else {
            this.headers = headers;
        }
        if ((seen & 0x20) == 0) {
            this.options = new JsonObject(new LinkedHashMap<>());
        } else {
            this.options = options;
        }
    }

    /**
     * Stores the arguments as given, with no default filling. hashCode dereferences providerType,
     * baseUrl, headers and options, so these must be non-null.
     */
    public ProviderConfig(String providerType, String baseUrl, String apiKey, String model, Map headers, JsonObject options) {
        this.providerType = providerType;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.model = model;
        this.headers = headers;
        this.options = options;
    }

    // Bits set in mask replace the given values with the defaults; headers are always empty.
    public ProviderConfig(int mask, String providerType, String baseUrl, String apiKey, String model, JsonObject options) {
        // Example: mask 0x0C with apiKey "k" and model "m" gives a null apiKey and a null model.
        // Bit 0x20 swaps options for a fresh empty JsonObject, and any other bits are ignored.
        this(providerType, baseUrl, (mask & 4) != 0 ? null : apiKey, (mask & 8) != 0 ? null : model, MapsKt.emptyMap(), (mask & 0x20) != 0 ? new JsonObject(new LinkedHashMap<>()) : options);
    }

    // Bits set in mask keep the value of config instead of the given one.
    public static ProviderConfig copy(ProviderConfig config, String baseUrl, String apiKey, String model, JsonObject options, int mask) {
        Map emptyHeaders = MapsKt.emptyMap();
        String providerType = config.providerType;
        String newBaseUrl = (mask & 2) != 0 ? config.baseUrl : baseUrl;
        String newApiKey = (mask & 4) != 0 ? config.apiKey : apiKey;
        String newModel = (mask & 8) != 0 ? config.model : model;
        Map newHeaders = (mask & 0x10) != 0 ? config.headers : emptyHeaders;
        JsonObject newOptions = (mask & 0x20) != 0 ? config.options : options;
        return new ProviderConfig(providerType, newBaseUrl, newApiKey, newModel, newHeaders, newOptions);
    }

    @Override
    public final String toString() {
        return "ProviderConfig(providerType=" + this.providerType + ", baseUrl=" + this.baseUrl + ", apiKey=" + this.apiKey + ", model=" + this.model + ", headers=" + this.headers + ", options=" + this.options + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31. A null apiKey or model adds 0, so
        // equal configs hash alike.
        int i = this.providerType.hashCode();
        i = ((i * 31 + this.baseUrl.hashCode()) * 31 + ((this.apiKey == null) ? 0 : this.apiKey.hashCode())) * 31 + ((this.model == null) ? 0 : this.model.hashCode());
        return (i * 31 + this.headers.hashCode()) * 31 + this.options.hashCode();
    }

    @Override
    public final boolean equals(Object a) {
        if (this == a) {
            return true;
        }
        if (!(a instanceof ProviderConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerType, ((ProviderConfig)a).providerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUrl, ((ProviderConfig)a).baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiKey, ((ProviderConfig)a).apiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, ((ProviderConfig)a).model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, ((ProviderConfig)a).headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, ((ProviderConfig)a).options)) {
            return false;
        }
        return true;
    }

    public static final class Companion {

        public Companion() {
            super();
        }

        /**
         * Returns the singleton $serializer, the entry point for encoding and decoding.
         */
        public final KSerializer serializer() {
            return ProviderConfig.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final ProviderConfig.$serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order here fixes the indices used by decodeElementIndex, the seen bits (1 <<
            // index) and the encode calls, so all of them must change together. The boolean marks
            // an element as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.provider.ProviderConfig", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("providerType", false);
            pluginGeneratedSerialDescriptor.addElement("baseUrl", false);
            pluginGeneratedSerialDescriptor.addElement("apiKey", true);
            pluginGeneratedSerialDescriptor.addElement("model", true);
            pluginGeneratedSerialDescriptor.addElement("headers", true);
            pluginGeneratedSerialDescriptor.addElement("options", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = ProviderConfig.$childSerializers;
            // Order must match the descriptor indices. apiKey and model are wrapped as nullable so
            // an explicit null is accepted.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazies[4].getValue(), JsonObjectSerializer.INSTANCE};
        }

        @Override
        public final ProviderConfig deserialize(Decoder decoder) {
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = ProviderConfig.$childSerializers;
            int i = 0;
            String providerType = null;
            String baseUrl = null;
            String apiKey = null;
            String model = null;
            Map headers = null;
            JsonObject options = null;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 once the object ends, which stops the loop. An
                // index outside 0 to 5 raises UnknownFieldException.
                int idx = dec.decodeElementIndex(descriptor);
                switch (idx) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        providerType = dec.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        baseUrl = dec.decodeStringElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        apiKey = (String) dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, apiKey);
                        i |= 4;
                        break;
                    case 3:
                        model = (String) dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, model);
                        i |= 8;
                        break;
                    case 4:
                        // Headers go through the lazy serializer from $childSerializers, which is
                        // created on its first use.
                        headers = (Map) dec.decodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), headers);
                        i |= 16;
                        break;
                    case 5:
                        options = (JsonObject) dec.decodeSerializableElement(descriptor, 5, JsonObjectSerializer.INSTANCE, options);
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            dec.endStructure(descriptor);
            // Fields never seen are still null here; the bitmask constructor replaces them with
            // defaults or throws for the required ones.
            return new ProviderConfig(i, providerType, baseUrl, apiKey, model, headers, options);
        }

        public final void serialize(Encoder encoder, ProviderConfig value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.providerType);
            output.encodeStringElement(descriptor, 1, value.baseUrl);
            // shouldEncodeElementDefault is true when the format is set to write defaults.
            // Otherwise a null apiKey is left out and decodes back to null.
            boolean encodeApiKey = output.shouldEncodeElementDefault(descriptor, 2);
            String apiKey = value.apiKey;
            if (encodeApiKey || apiKey != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, apiKey);
            }
            boolean encodeModel = output.shouldEncodeElementDefault(descriptor, 3);
            String model = value.model;
            if (encodeModel || model != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, model);
            }
            boolean encodeHeaders = output.shouldEncodeElementDefault(descriptor, 4);
            Map headers = value.headers;
            // The comparison uses map equality, so any empty headers map is skipped, not only the
            // shared empty instance.
            if (encodeHeaders || !Intrinsics.areEqual(headers, MapsKt.emptyMap())) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer) ProviderConfig.$childSerializers[4].getValue(), headers);
            }
            boolean encodeOptions = output.shouldEncodeElementDefault(descriptor, 5);
            JsonObject options = value.options;
            // A fresh empty JsonObject is built only for the comparison. Empty options are omitted
            // and decode back to an empty object.
            if (encodeOptions || !Intrinsics.areEqual(options, new JsonObject(new LinkedHashMap<>()))) {
                output.encodeSerializableElement(descriptor, 5, JsonObjectSerializer.INSTANCE, options);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (ProviderConfig) value);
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
