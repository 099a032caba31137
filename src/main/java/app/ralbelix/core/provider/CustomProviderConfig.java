/*
 * Holds an immutable provider entry with kotlinx.serialization support: an id, a display name, a
 * base URL, an API key, a model and a nested OpenAiCompatibilitySettings block. The nested
 * serializer reads elements into locals and a presence mask. The mask-taking constructor then
 * rejects input that lacks id or name and fills defaults for the other four. Encoding always
 * writes id and name, and writes the rest only when they differ from their defaults or the encoder
 * asks for defaults. equals, hashCode and toString cover all six properties.
 */
package app.ralbelix.core.provider;

import kotlin.jvm.internal.Intrinsics;

import app.script.ScriptHelpers;

import h3.O_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

public final class CustomProviderConfig {
    public static final Companion Companion = new Companion();
    /**
     * The default for advanced is new OpenAiCompatibilitySettings(8191), both when decoding fills
     * a missing element and when serialize decides whether to skip it. The two expressions must
     * stay identical.
     */
    public final OpenAiCompatibilitySettings advanced;
    public final String apiKey;
    public final String baseUrl;
    public final String id;
    public final String model;
    public final String name;

    @t2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.provider.CustomProviderConfig", serializer, 6);
            // false makes id and name required, so the mask constructor fails when either is
            // absent. The four later elements, marked true, fall back to defaults instead.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("baseUrl", true);
            pluginGeneratedSerialDescriptor.addElement("apiKey", true);
            pluginGeneratedSerialDescriptor.addElement("model", true);
            pluginGeneratedSerialDescriptor.addElement("advanced", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One String serializer covers indices 0 to 4 and the nested class's serializer covers
            // index 5, matching the addElement order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, OpenAiCompatibilitySettings.Companion.serializer()};
        }

        @Override
        public final CustomProviderConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Placeholders. An optional element that never arrives leaves its local unused, and a
            // missing id or name stops construction before these values are read.
            String name = null;
            String id = null;
            String baseUrl = null;
            String apiKey = null;
            String model = null;
            OpenAiCompatibilitySettings openAiCompatibilitySettings = null;
            int seenFields = 0;
            int index = 0;
            boolean decoding = true;
            while (decoding) {
                // Indices 0 to 5 may arrive in any order; -1 ends the loop.
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        baseUrl = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        apiKey = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        model = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        // The value decoded so far for this element, null the first time, is
                        // passed as the previous value, and the result is cast back to the
                        // settings type.
                        openAiCompatibilitySettings = (OpenAiCompatibilitySettings) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, OpenAiCompatibilitySettings.Companion.serializer(), openAiCompatibilitySettings);
                        seenFields |= 32;
                        break;
                    default:
                        // Any other index stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input with id, name and model gives seenFields 1 | 2 | 16 = 19, so baseUrl,
            // apiKey and advanced take their defaults.
            return new CustomProviderConfig(seenFields, id, name, baseUrl, apiKey, model, openAiCompatibilitySettings);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CustomProviderConfig) obj);
        }

        // id and name are always written; the rest only when not at their default value unless the format asks for defaults.
        public final void serialize(Encoder encoder, CustomProviderConfig customProviderConfig) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(customProviderConfig, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // id and name are written without a default check because they are required on read
            // and have no value to fall back on.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, customProviderConfig.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, customProviderConfig.name);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(customProviderConfig.baseUrl, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, customProviderConfig.baseUrl);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(customProviderConfig.apiKey, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, customProviderConfig.apiKey);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(customProviderConfig.model, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, customProviderConfig.model);
            }
            // advanced is compared with a freshly built default through equals, so whether it is
            // skipped depends on how OpenAiCompatibilitySettings defines equality. An omitted
            // value is rebuilt from the same default on decode.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(customProviderConfig.advanced, new OpenAiCompatibilitySettings(8191))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 5, OpenAiCompatibilitySettings.Companion.serializer(), customProviderConfig.advanced);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer: id and name (bits 1 and 2) are required, missing optional properties get their defaults.
    public CustomProviderConfig(int seenFields, String id, String name, String baseUrl, String apiKey, String model, OpenAiCompatibilitySettings openAiCompatibilitySettings) {
        // Mask 3 covers the bits for id and name. If either bit is clear, the call receives the
        // seen mask, the required mask and the descriptor, and the throw null after it means this
        // constructor never finishes.
        if (3 != (seenFields & 3)) {
            O_2.g(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id and name are assigned straight from the arguments, because the mask check above
        // proves both were decoded.
        this.id = id;
        this.name = name;
        if ((seenFields & 4) == 0) {
            this.baseUrl = "";
        } else {
            this.baseUrl = baseUrl;
        }
        if ((seenFields & 8) == 0) {
            this.apiKey = "";
        } else {
            this.apiKey = apiKey;
        }
        if ((seenFields & 16) == 0) {
            this.model = "";
        } else {
            this.model = model;
        }
        if ((seenFields & 32) == 0) {
            // A fresh default settings object is built for each instance that lacks advanced.
            this.advanced = new OpenAiCompatibilitySettings(8191);
        } else {
            this.advanced = openAiCompatibilitySettings;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomProviderConfig)) {
            return false;
        }
        CustomProviderConfig customProviderConfig = (CustomProviderConfig) obj;
        // All six properties are compared through Intrinsics.areEqual, so advanced is compared by
        // its own equals.
        if (!Intrinsics.areEqual(this.id, customProviderConfig.id) || !Intrinsics.areEqual(this.name, customProviderConfig.name) || !Intrinsics.areEqual(this.baseUrl, customProviderConfig.baseUrl) || !Intrinsics.areEqual(this.apiKey, customProviderConfig.apiKey) || !Intrinsics.areEqual(this.model, customProviderConfig.model) || !Intrinsics.areEqual(this.advanced, customProviderConfig.advanced)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id, name, baseUrl, apiKey and model through the string-hash helper with 31, then
        // adds advanced.hashCode() without a multiply. It covers the same six properties as
        // equals, so equal configs hash alike.
        return this.advanced.hashCode() + ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(this.id.hashCode() * 31, 31, this.name), 31, this.baseUrl), 31, this.apiKey), 31, this.model);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String baseUrl = this.baseUrl;
        String apiKey = this.apiKey;
        String model = this.model;
        // Lists all six properties in serial element order, with advanced printed through its own
        // toString.
        StringBuilder sb = new StringBuilder("CustomProviderConfig(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", baseUrl=");
        sb.append(baseUrl);
        sb.append(", apiKey=");
        sb.append(apiKey);
        sb.append(", model=");
        sb.append(model);
        sb.append(", advanced=");
        sb.append(this.advanced);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Rejects a null in any of the six arguments before assigning. The mask constructor used by
     * decoding skips these checks and relies on the decoder for non-null values.
     */
    public CustomProviderConfig(String id, String name, String baseUrl, String apiKey, String model, OpenAiCompatibilitySettings advanced) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(advanced, "advanced");
        this.id = id;
        this.name = name;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.model = model;
        this.advanced = advanced;
    }

    public static final class Companion {
        /**
         * Returns the shared serializer instance created in the nested class's static block.
         */
        public final KSerializer serializer() {
            return CustomProviderConfig.$serializer.INSTANCE;
        }
    }
}
