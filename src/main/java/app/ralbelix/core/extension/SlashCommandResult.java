/*
 * Represents what a slash-command handler reports back: whether it handled the command, an output
 * string and a metadata JSON object, with kotlinx.serialization support through the $serializer
 * singleton. Code builds results with the two- or three-argument constructors, the first of which
 * supplies empty metadata. Decoding goes through deserialize, which sets one bit per element read
 * and passes the mask to the four-argument constructor. Only handled is required on input; output
 * falls back to the empty string and metadata to an empty JsonObject, and serialize omits both
 * while they hold those values unless defaults are requested.
 */
package app.ralbelix.core.extension;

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

import app.script.ScriptHelpers;

/**
 * Result returned by a slash-command extension.
 */
public final class SlashCommandResult {

    public static final Companion Companion = new Companion();

    public final boolean handled;
    public final String output;
    public final JsonObject metadata;

    /**
     * Delegates with metadata set to a new empty JsonObject. Output comes first and handled last
     * here, unlike the descriptor order handled, output, metadata.
     */
    public SlashCommandResult(String output, boolean handled) {
        this(output, new JsonObject(new LinkedHashMap<>()), handled);
    }

    /**
     * Deserialization constructor; {@code seen} marks which fields were present.
     */
    public SlashCommandResult(int seen, boolean handled, String output, JsonObject metadata) {
        // Only handled (bit 1) is required. seen = 1 yields output "" and empty metadata, while
        // seen = 6 carries both optional fields but no handled and throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.handled = handled;
        if ((seen & 2) == 0) {
            this.output = "";
        }
        else {
            this.output = output;
        }
        if ((seen & 4) == 0) {
            LinkedHashMap map = new LinkedHashMap<>();
            this.metadata = new JsonObject(map);
            return;
        }
        this.metadata = metadata;
    }

    /**
     * Stores the arguments as given, with no defaulting, so a caller passing empty output gets the
     * same value decoding would supply.
     */
    public SlashCommandResult(String output, JsonObject metadata, boolean handled) {
        this.handled = handled;
        this.output = output;
        this.metadata = metadata;
    }

    public final boolean getHandled() {
        return this.handled;
    }

    public final String getOutput() {
        return this.output;
    }

    @Override
    public final String toString() {
        return "SlashCommandResult(handled=" + this.handled + ", output=" + this.output + ", metadata=" + this.metadata + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from handled's Boolean hash times 31, folds in output through
        // ScriptHelpers.hashStep, then adds metadata's hash.
        int hash = ScriptHelpers.hashStep(Boolean.hashCode(this.handled) * 31, 31, this.output);
        return this.metadata.hashCode() + hash;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlashCommandResult)) {
            return false;
        }
        final SlashCommandResult slashCommandResult = (SlashCommandResult) other;
        // Compares the same three fields hashCode uses, handled by value and the others
        // null-safely.
        return this.handled == slashCommandResult.handled && Intrinsics.areEqual(this.output, slashCommandResult.output) && Intrinsics.areEqual(this.metadata, slashCommandResult.metadata);
    }

    public static final class Companion
    {
        public final KSerializer<SlashCommandResult> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SlashCommandResult>
    {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Index order is handled, output, metadata; only handled is required, agreeing with
            // the constructor's single required bit.
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.SlashCommandResult", INSTANCE, 3);
            pluginDescriptor.addElement("handled", false);
            pluginDescriptor.addElement("output", true);
            pluginDescriptor.addElement("metadata", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public final SlashCommandResult deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // handled starts false, but if index 0 never arrives the constructor throws, so this
            // default never reaches a result.
            boolean handled = false;
            boolean reading = true;
            int seen = 0;
            String output = null;
            JsonObject metadata = null;
            while (reading) {
                final int index = beginStructure.decodeElementIndex(descriptor);
                // Same dispatch as a switch: -1 ends the loop, indices 0 to 2 decode an element
                // and set its bit, and any other index throws UnknownFieldException.
                if (index != -1) {
                    if (index == 0) {
                        handled = beginStructure.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                    }
                    else if (index == 1) {
                        output = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                    else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        metadata = (JsonObject) beginStructure.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, metadata);
                        seen |= 4;
                    }
                }
                else {
                    reading = false;
                }
            }
            beginStructure.endStructure(descriptor);
            return new SlashCommandResult(seen, handled, output, metadata);
        }

        @Override
        public final void serialize(final Encoder encoder, final SlashCommandResult slashCommandResult) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeBooleanElement(descriptor, 0, slashCommandResult.handled);
            // output is written unless it is the empty string and defaults are not requested;
            // metadata is treated likewise against an empty map, so a plain handled result encodes
            // only handled.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(slashCommandResult.output, "")) {
                output.encodeStringElement(descriptor, 1, slashCommandResult.output);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !ScriptHelpers.mapEquals(new LinkedHashMap<>(), slashCommandResult.metadata)) {
                output.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, slashCommandResult.metadata);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers follow descriptor order: boolean for handled, string for output,
            // JsonObject for metadata.
            return new KSerializer<?>[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
