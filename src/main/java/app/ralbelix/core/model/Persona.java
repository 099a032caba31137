/*
 * Holds a persona as an immutable id, name, description, optional avatar path and JSON metadata,
 * and converts it through the nested $serializer singleton. The element indices 0 to 4 are shared
 * by the descriptor, the if-chain in deserialize, the presence bits given to the int-first
 * constructor and childSerializers. id, name and description are required. avatarRelativePath
 * defaults to null and metadata to an empty object, both in the three-argument constructor and
 * when they are absent from decoded input. Encoding omits either one while it holds that default,
 * unless defaults are requested.
 */
package app.ralbelix.core.model;

import app.script.ScriptHelpers;
import app.debug.ModalSheetHost;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

import java.util.LinkedHashMap;

public final class Persona {
    public static final Companion Companion = new Companion();

    public final String id;

    public final String name;

    public final String description;

    public final String avatarRelativePath;

    public final JsonObject metadata;

    /**
     * Fills the two optional fields with the same defaults that decoding uses: a null avatar path
     * and empty metadata.
     */
    public Persona(String id, String name, String description) {
        this(id, name, description, null, new JsonObject(new LinkedHashMap<>()));
    }

    /**
     * id, description and metadata are null-checked; name and avatarRelativePath are stored as
     * passed.
     */
    public Persona(String id, String name, String description, String avatarRelativePath, JsonObject metadata) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.id = id;
        this.name = name;
        this.description = description;
        this.avatarRelativePath = avatarRelativePath;
        this.metadata = metadata;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Keeps id, avatarRelativePath and metadata. Bit 2 of i keeps the current name, and a clear
     * bit takes str. description always comes from str2, since no bit is tested for it. Example: i
     * = 2 with str2 "New" keeps the name and sets the description to "New".
     */
    public static Persona copy$default(Persona persona, String str, String str2, int i) {
        String id = persona.id;
        String name = (i & 2) != 0 ? persona.name : str;
        String avatarRelativePath = persona.avatarRelativePath;
        JsonObject metadata = persona.metadata;
        Intrinsics.checkNotNullParameter(id, "id");
        // Unlike the constructor, this null-checks name, so a clear bit 2 with a null str throws.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(str2, "description");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        return new Persona(id, name, str2, avatarRelativePath, metadata);
    }

    /**
     * Compares all five fields; metadata uses JsonObject equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Persona)) {
            return false;
        }
        Persona persona = (Persona) other;
        if (!Intrinsics.areEqual(this.id, persona.id) || !Intrinsics.areEqual(this.name, persona.name) || !Intrinsics.areEqual(this.description, persona.description) || !Intrinsics.areEqual(this.avatarRelativePath, persona.avatarRelativePath) || !Intrinsics.areEqual(this.metadata, persona.metadata)) {
            return false;
        }
        return true;
    }

    /**
     * Chains id, name and description through combineStringHash with multiplier 31, adds 0 for a
     * null avatar path, and adds the metadata hash last without another multiply.
     */
    @Override
    public final int hashCode() {
        int descriptionHash = ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(this.id.hashCode() * 31, 31, this.name), 31, this.description);
        int avatarHash = (descriptionHash + (this.avatarRelativePath == null ? 0 : this.avatarRelativePath.hashCode())) * 31;
        return this.metadata.hashCode() + avatarHash;
    }

    @Override
    public final String toString() {
        return "Persona(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", avatarRelativePath=" + this.avatarRelativePath + ", metadata=" + this.metadata + ")";
    }

    // Deserialization constructor; the bits of seen mark which fields were present.
    public Persona(int seen, String id, String name, String description, String avatarRelativePath, JsonObject metadata) {
        // Bits 1, 2 and 4 flag id, name and description, and all three are required. Example: seen
        // 27 (16 | 8 | 3) masks to 3, so description is missing and this throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached; the call above always throws.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.description = description;
        // Bit 8 is avatarRelativePath and bit 16 is metadata; each absent one takes the same
        // default as in the three-argument constructor.
        if ((seen & 8) == 0) {
            this.avatarRelativePath = null;
        } else {
            this.avatarRelativePath = avatarRelativePath;
        }
        if ((seen & 16) == 0) {
            this.metadata = new JsonObject(new LinkedHashMap<>());
        } else {
            this.metadata = metadata;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $this$INSTANCE = new $serializer();
            INSTANCE = $this$INSTANCE;
            $stable = 8;
            // The element order here defines indices 0 to 4; avatarRelativePath and metadata are
            // marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.model.Persona", $this$INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("avatarRelativePath", true);
            pluginGeneratedSerialDescriptor.addElement("metadata", true);
            descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Persona deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean z = true;
            String id = null;
            String name = null;
            String description = null;
            String avatarRelativePath = null;
            JsonObject metadata = null;
            int i = 0;
            // Reads until the decoder returns -1, ORing one presence bit per element into i; an
            // index outside 0 to 4 throws UnknownFieldException.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        name = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        description = beginStructure.decodeStringElement(descriptor2, 2);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        // avatarRelativePath accepts an explicit null, which still marks the
                        // element as seen.
                        avatarRelativePath = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, avatarRelativePath);
                        i |= 8;
                    } else if (decodeElementIndex == 4) {
                        metadata = (JsonObject) beginStructure.decodeSerializableElement(descriptor2, 4, JsonObjectSerializer.INSTANCE, metadata);
                        i |= 16;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Required-field checks happen in this constructor, not in the loop.
            return new Persona(i, id, name, description, avatarRelativePath, metadata);
        }

        /**
         * Writes the three required strings unconditionally, then writes each optional field only
         * under the rule below.
         */
        public final void serialize(Encoder encoder, Persona value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, value.id);
            beginStructure.encodeStringElement(descriptor2, 1, value.name);
            beginStructure.encodeStringElement(descriptor2, 2, value.description);
            // Optional fields are written only when defaults are encoded or they differ from their defaults.
            boolean encodeAvatar = beginStructure.shouldEncodeElementDefault(descriptor2, 3);
            String avatarRelativePath = value.avatarRelativePath;
            // Example: a null avatar path with defaults off writes no key, and decoding then
            // restores null through the bit-8 default.
            if (encodeAvatar || avatarRelativePath != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, avatarRelativePath);
            }
            boolean encodeMetadata = beginStructure.shouldEncodeElementDefault(descriptor2, 4);
            JsonObject metadata = value.metadata;
            // An empty metadata object is treated as the default and skipped the same way;
            // decoding restores it as an empty object through bit 16.
            if (encodeMetadata || !ScriptHelpers.mapEquals(new LinkedHashMap<>(), metadata)) {
                beginStructure.encodeSerializableElement(descriptor2, 4, JsonObjectSerializer.INSTANCE, metadata);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast.
            serialize(encoder, (Persona) value);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match descriptor indices 0 to 4; only the avatar entry is wrapped with
            // ModalSheetHost.nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, ModalSheetHost.nullable(stringSerializer), (KSerializer) JsonObjectSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Persona has no type parameters, so no serializers are returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<Persona> serializer() {
            // Returns the shared singleton serializer.
            return Persona.$serializer.INSTANCE;
        }
    }
}
