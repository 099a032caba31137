/*
 * Holds an immutable event record (a name, an optional extension id and a JSON object payload)
 * together with its kotlinx.serialization support. The nested $serializer writes the record as a
 * three-element structure. It reads the record back and passes a bit set of the decoded elements
 * to a dedicated constructor, which fills in defaults for any optional element that was absent.
 * Companion.serializer hands out the single $serializer instance, whose static descriptor names
 * the elements and marks extensionId and payload as optional. Equality, hashing and toString cover
 * all three fields.
 */
package app.ralbelix.core.extension;

import kotlin.jvm.internal.Intrinsics;

import app.debug.ModalSheetHost;
import app.script.ScriptHelpers;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

/**
 * An event with a name, an optional target extension id and a JSON payload.
 *
 * @property name Event name
 * @property extensionId Extension id, may be null
 * @property payload Event data
 */
public final class ExtensionEvent {

    /** Fills in defaults for the parameters whose bit is set in mask (2 = extensionId, 4 = payload). */
    public ExtensionEvent(String name, String extensionId, JsonObject payload, int mask) {
        // Bit 2 forces extensionId to null and bit 4 forces a fresh empty JsonObject, and in both
        // cases the passed value is ignored; other bits have no effect. Example: mask 6 gives
        // (name, null, {}) whatever was passed, while mask 0 keeps all three arguments.
        this(name, (mask & 2) != 0 ? null : extensionId, (mask & 4) != 0 ? new JsonObject(new LinkedHashMap<>()) : payload);
    }

    public ExtensionEvent(String name, String extensionId, JsonObject payload) {
        // name and payload must be non-null, otherwise checkNotNullParameter throws; extensionId
        // is the only field that may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.name = name;
        this.extensionId = extensionId;
        this.payload = payload;
    }

    public static final Companion Companion = new Companion();

    public final String name;
    public final String extensionId;
    public final JsonObject payload;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtensionEvent) || !Intrinsics.areEqual(this.name, ((ExtensionEvent)other).name) || !Intrinsics.areEqual(this.extensionId, ((ExtensionEvent)other).extensionId) || !Intrinsics.areEqual(this.payload, ((ExtensionEvent)other).payload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier, in line with equals; a null
        // extensionId contributes 0 to the hash.
        return ((this.name.hashCode() * 31 + (this.extensionId == null ? 0 : this.extensionId.hashCode())) * 31 + this.payload.hashCode());
    }

    @Override
    public final String toString() {
        return "ExtensionEvent(name=" + this.name + ", extensionId=" + this.extensionId + ", payload=" + this.payload + ")";
    }


    /** Used by the serializer; seen holds one bit per decoded field. */
    public ExtensionEvent(int seen, String name, String extensionId, JsonObject payload) {
        // Bit 1 (element 0, name) is the only required element. If it is missing,
        // throwMissingFieldException throws, and the throw that follows ends the branch so the
        // final fields need no assignment there.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Unset bits restore the declared defaults. For example, seen 1 yields (name, null, {}),
        // which matches what serialize leaves out when defaults are not encoded.
        if ((seen & 2) == 0)
            this.extensionId = null;
        else
            this.extensionId = extensionId;
        if ((seen & 4) == 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            JsonObject json = new JsonObject(linkedHashMap);
            this.payload = json;
        }
        else
            this.payload = payload;
    }

    @kotlin.Deprecated(message = "Generated serializer")
    public static final class $serializer implements GeneratedSerializer {
        private $serializer() {
        }

        /**
         * Serializers are listed in element order; the extensionId slot is built by
         * ModalSheetHost.nullable from the string serializer, matching the nullable decode used
         * for index 1.
         */
        @Override public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, ModalSheetHost.nullable(stringSerializer), JsonObjectSerializer.INSTANCE};
        }

        @Override public final ExtensionEvent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String name = null;
            String extensionId = null;
            boolean reading = true;
            JsonObject payload = null;
            int seen = 0;
            // Reads elements in whatever order the input supplies until decodeElementIndex returns
            // -1, and sets bit 1 << index in seen for each one. A repeated element overwrites the
            // earlier value, and an index above 2 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                }
                else if (index == 0) {
                    name = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
                else if (index == 1) {
                    // The current value is passed in as the previous one, which the decoder may
                    // use when the same element appears twice.
                    extensionId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, extensionId);
                    seen |= 2;
                }
                else if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                else {
                    payload = (JsonObject) input.decodeSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, payload);
                    seen |= 4;
                }
            }
            // The structure is closed before the event is built; the constructor then checks the
            // required name bit and fills in defaults.
            input.endStructure(serialDescriptor);
            return new ExtensionEvent(seen, name, extensionId, payload);
        }

        @Override public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExtensionEvent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.name);
            // Optional elements are written only when the format asks for defaults or the value
            // differs from its default. A null extensionId or an empty payload is therefore
            // normally left out, and decoding restores it.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.extensionId != null)
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.extensionId);
            // The default payload is detected by comparing against a fresh empty map with
            // ScriptHelpers.equalsMap.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !ScriptHelpers.equalsMap(new LinkedHashMap(), value.payload)) {
                output.encodeSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, value.payload);
            }
            output.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point from the serializer interface; a value that is not an ExtensionEvent
         * fails the cast with ClassCastException.
         */
        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExtensionEvent) value);
        }

        @Override public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices 0 to 2 that the decode loop uses and
            // the bit positions in seen. The boolean marks an element optional, so name is the
            // only required element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.ExtensionEvent", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("extensionId", true);
            pluginGeneratedSerialDescriptor.addElement("payload", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance for use with a Json or other format.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
