/*
 * Carries a slash-command invocation (command name, raw input text and an args JSON object) and
 * converts it to and from kotlinx.serialization formats. Callers build it with the two-argument
 * constructor, which always sets args to a new empty JsonObject. The $serializer singleton decodes
 * elements into locals, records each present index as a bit and hands the mask to the
 * deserialization constructor. That constructor requires commandName and rawInput and substitutes
 * an empty JsonObject for a missing args. serialize leaves args out when it compares equal to an
 * empty map, unless defaults are requested.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import app.script.ScriptHelpers;

/**
 * Input passed to a slash-command extension.
 */
public final class SlashCommandInput {

    public static final Companion Companion = new Companion();

    public final String commandName;
    public final String rawInput;
    public final JsonObject args;

    /**
     * Wraps a fresh LinkedHashMap on each call, so instances built here do not share an args map;
     * args cannot be given through this constructor.
     */
    public SlashCommandInput(String commandName, String rawInput) {
        LinkedHashMap map = new LinkedHashMap<>();
        JsonObject emptyArgs = new JsonObject(map);
        this.commandName = commandName;
        this.rawInput = rawInput;
        this.args = emptyArgs;
    }

    /**
     * Deserialization constructor; {@code seen} marks which fields were present.
     */
    public SlashCommandInput(int seen, String commandName, String rawInput, JsonObject args) {
        // Bits 1 and 2 mark commandName and rawInput. seen = 3 or 7 passes; seen = 5 (rawInput
        // absent) gives 5 & 3 = 1 and throws the missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.commandName = commandName;
        this.rawInput = rawInput;
        // With bit 4 clear, args becomes a new empty JsonObject, the same value the two-argument
        // constructor uses.
        if ((seen & 4) == 0) {
            LinkedHashMap map = new LinkedHashMap<>();
            this.args = new JsonObject(map);
            return;
        }
        this.args = args;
    }

    @Override
    public final String toString() {
        return "SlashCommandInput(commandName=" + this.commandName + ", rawInput=" + this.rawInput + ", args=" + this.args + ")";
    }

    @Override
    public final int hashCode() {
        // Seeds with commandName's hash times 31, folds in rawInput through
        // ScriptHelpers.hashStep, then adds args' hash.
        int hash = ScriptHelpers.hashStep(this.commandName.hashCode() * 31, 31, this.rawInput);
        return this.args.hashCode() + hash;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlashCommandInput)) {
            return false;
        }
        final SlashCommandInput slashCommandInput = (SlashCommandInput) other;
        // args is compared through JsonObject's map equality, so two inputs with the same keys and
        // values count as equal.
        return Intrinsics.areEqual(this.commandName, slashCommandInput.commandName) && Intrinsics.areEqual(this.rawInput, slashCommandInput.rawInput) && Intrinsics.areEqual(this.args, slashCommandInput.args);
    }

    public static final class $serializer implements GeneratedSerializer<SlashCommandInput>
    {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Three elements in index order; only args is optional, matching the two required bits
            // in the constructor.
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.SlashCommandInput", INSTANCE, 3);
            pluginDescriptor.addElement("commandName", false);
            pluginDescriptor.addElement("rawInput", false);
            pluginDescriptor.addElement("args", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(final Encoder encoder, final SlashCommandInput slashCommandInput) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, slashCommandInput.commandName);
            output.encodeStringElement(descriptor, 1, slashCommandInput.rawInput);
            // args is written when defaults are requested or when ScriptHelpers.mapEquals finds it
            // differs from a new empty map; otherwise it is skipped, and decoding rebuilds the
            // empty object.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !ScriptHelpers.mapEquals(new LinkedHashMap<>(), slashCommandInput.args)) {
                output.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, slashCommandInput.args);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final SlashCommandInput deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String commandName = null;
            String rawInput = null;
            JsonObject args = null;
            while (reading) {
                final int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    default: {
                        // An index outside 0 to 2 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        commandName = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    case 1: {
                        rawInput = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    case 2: {
                        // Decodes args with JsonObjectSerializer, passing the value already read,
                        // null on first occurrence.
                        args = (JsonObject) beginStructure.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, args);
                        seen |= 4;
                        continue;
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            return new SlashCommandInput(seen, commandName, rawInput, args);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            final KSerializer<?>[] serializers = new KSerializer[3];
            // Chained assignment puts StringSerializer at indices 0 and 1; index 2 is the
            // JsonObject serializer, in descriptor order.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = JsonObjectSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion
    {
        public final KSerializer<SlashCommandInput> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
