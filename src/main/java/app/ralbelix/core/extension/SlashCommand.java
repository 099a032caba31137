/*
 * Describes a command by name and description, plus a JSON argument schema and an extension id,
 * and serializes it through $serializer. Name and description are required when decoding. A
 * missing argumentSchema becomes an empty JsonObject and a missing extensionId becomes an empty
 * string. Serialization mirrors this by leaving out those two elements when they hold exactly
 * those defaults, unless the format asks for defaults, so decoding the output gives back an equal
 * object.
 */
package app.ralbelix.core.extension;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serializers.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObjectSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import runtime.ComposeRuntime;

import markers.SerializerMarker;

import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

/**
 * equals and hashCode cover all four fields, with argumentSchema compared through JsonObject
 * equality.
 */
public final class SlashCommand {
    public final String extensionId;
    public static final Companion Companion = new Companion();
    public final JsonObject argumentSchema;
    public final String description;
    public final String name;

    /**
     * Decoding constructor. 3 requires bits 1 and 2 (name and description). For example, i = 3
     * yields an empty schema and extensionId "", while i = 13 (1|4|8) lacks description, gives 13
     * & 3 = 1, and throws.
     */
    public SlashCommand(int i, String str, String str2, JsonObject jsonObject, String str3) {
        if (3 != (i & 3)) {
            PluginHelpers.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = str;
        this.description = str2;
        if ((i & 4) == 0) {
            // A fresh empty map is built for each decoded command that lacks a schema.
            this.argumentSchema = new JsonObject(new LinkedHashMap());
        } else {
            this.argumentSchema = jsonObject;
        }
        if ((i & 8) == 0) {
            this.extensionId = "";
        } else {
            this.extensionId = str3;
        }
    }

    /**
     * Direct constructor: only extensionId is null-checked, and argumentSchema is stored as
     * passed. Passing an empty JsonObject matches what decoding produces for a missing schema.
     */
    public SlashCommand(String str, String str2, JsonObject jsonObject, String str3) {
        Intrinsics.checkNotNullParameter(str3, "extensionId");
        this.name = str;
        this.description = str2;
        this.argumentSchema = jsonObject;
        this.extensionId = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlashCommand)) {
            return false;
        }
        SlashCommand slashCommand = (SlashCommand) obj;
        return Intrinsics.areEqual(this.name, slashCommand.name) && Intrinsics.areEqual(this.description, slashCommand.description) && Intrinsics.areEqual(this.argumentSchema, slashCommand.argumentSchema) && Intrinsics.areEqual(this.extensionId, slashCommand.extensionId);
    }

    public final int hashCode() {
        // Combines name, description, argumentSchema and extensionId with multiplier 31 in that
        // order, the same fields equals compares.
        return this.extensionId.hashCode() + ((this.argumentSchema.hashCode() + ((this.description.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Builds the same name=value listing as the other records. The helper receives the
        // builder, the last value and the closing parenthesis.
        return ComposeRuntime.appendWithSuffix(new StringBuilder("SlashCommand(name=").append(this.name).append(", description=").append(this.description).append(", argumentSchema=").append(this.argumentSchema).append(", extensionId="), this.extensionId, ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Four elements. The true flags mark argumentSchema and extensionId as optional, which
            // is why the constructor supplies defaults when bits 4 and 8 are clear.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.SlashCommand", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("argumentSchema", true);
            pluginGeneratedSerialDescriptor.addElement("extensionId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positional, one serializer per element. extensionId uses the plain string serializer
            // because it always holds a string, "" by default.
            return new KSerializer[]{stringSerializer, stringSerializer, JsonObjectSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final SlashCommand deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            JsonObject jsonObject = null;
            String string = null;
            String string2 = null;
            String string3 = null;
            int i = 0;
            boolean z = true;
            // Nested-if form of the element loop: -1 ends it, and each recognised index stores a
            // value and sets its bit in i.
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex != 0) {
                        if (iDecodeElementIndex != 1) {
                            if (iDecodeElementIndex != 2) {
                                if (iDecodeElementIndex != 3) {
                                    throw new UnknownFieldException(iDecodeElementIndex);
                                }
                                string3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                                i |= 8;
                            } else {
                                // The previous jsonObject is passed in, so a repeated schema
                                // element is decoded with the earlier result available.
                                jsonObject = (JsonObject) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, jsonObject);
                                i |= 4;
                            }
                        } else {
                            string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new SlashCommand(i, string, string2, jsonObject, string3);
        }

        public final void serialize(Encoder encoder, SlashCommand slashCommand) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(slashCommand, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, slashCommand.name);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, slashCommand.description);
            // Compares against a freshly built empty JsonObject, so a schema with no entries is
            // omitted by default and a schema with at least one entry is written.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(slashCommand.argumentSchema, new JsonObject(new LinkedHashMap()))) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, slashCommand.argumentSchema);
            }
            // An empty extensionId is left out unless defaults are requested. Decoding then sees
            // bit 8 clear and restores "".
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(slashCommand.extensionId, "")) {
                compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, slashCommand.extensionId);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (SlashCommand) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer instance, so every caller uses the same descriptor.
            return $serializer.INSTANCE;
        }
    }
}
