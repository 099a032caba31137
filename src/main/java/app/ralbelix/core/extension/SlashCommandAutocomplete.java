/*
 * Holds the autocomplete description of a slash command (its name, description, owning extension
 * id and a list, argHints) plus the nested ArgHint type, and converts both to and from
 * kotlinx.serialization formats. Each class pairs a descriptor, built once in a static block, with
 * a $serializer singleton. Its deserialize loop records each decoded element as a bit in an int
 * and passes that mask to the matching constructor, which rejects absent required fields and fills
 * in defaults for absent optional ones. serialize writes elements by the same indices and skips
 * optional ones that still hold their default, unless the encoder asks for defaults.
 * Companion.serializer() is how callers reach the shared $serializer.
 */
package app.ralbelix.core.extension;

import hashing.HashHelpers;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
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

import app.script.ScriptHelpers;
import script.SerializerProvider;

/**
 * Autocomplete information for a slash command contributed by an extension.
 */
public final class SlashCommandAutocomplete {

    /**
     * Shared holder whose serializer() method returns the $serializer singleton, the usual way
     * callers get a KSerializer for this type.
     */
    public static final Companion Companion = new Companion();

    // Only the list element needs a lazily created serializer
    public static final Lazy[] $childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(7))};

    /**
     * Element 0 and required; the deserialization constructor throws when it is absent, so every
     * decoded instance has it set.
     */
    public final String commandName;
    public final String description;
    public final String extensionId;
    /**
     * Element 3 and optional. It defaults to the shared EmptyList when absent, and serialize
     * leaves it out while it still equals that empty list.
     */
    public final List argHints;

    /**
     * Deserialization constructor; {@code seen} marks which fields were present.
     */
    public SlashCommandAutocomplete(int seen, String commandName, String description, String extensionId, List argHints) {
        // Bits 1, 2 and 4 mark commandName, description and extensionId, so all three must be set.
        // For seen = 7 or 15 the check passes, while seen = 5 (description missing) gives 5 & 7 =
        // 5 and raises the missing-field exception, which reports the mask against the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.commandName = commandName;
        this.description = description;
        this.extensionId = extensionId;
        // Bit 8 stands for argHints. When it is clear, the argHints argument (null when coming
        // from deserialize) is ignored and the empty list is stored, which mirrors what serialize
        // omits.
        if ((seen & 8) == 0) {
            this.argHints = EmptyList.INSTANCE;
            return;
        }
        this.argHints = argHints;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlashCommandAutocomplete)) {
            return false;
        }
        final SlashCommandAutocomplete autocomplete = (SlashCommandAutocomplete) other;
        // Compares all four fields with null-safe equality; hashCode draws on the same four
        // fields, so both must be changed together if a field is added.
        return Intrinsics.areEqual(this.commandName, autocomplete.commandName) && Intrinsics.areEqual(this.description, autocomplete.description) && Intrinsics.areEqual(this.extensionId, autocomplete.extensionId) && Intrinsics.areEqual(this.argHints, autocomplete.argHints);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through ScriptHelpers.hashStep with multiplier 31,
        // seeded with commandName's hash times 31; argHints' hash is added last without a further
        // multiply.
        int hash = ScriptHelpers.hashStep(ScriptHelpers.hashStep(this.commandName.hashCode() * 31, 31, this.description), 31, this.extensionId);
        return this.argHints.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SlashCommandAutocomplete(commandName=" + this.commandName + ", description=" + this.description + ", extensionId=" + this.extensionId + ", argHints=" + this.argHints + ")";
    }

    /**
     * Singleton that encodes and decodes SlashCommandAutocomplete; its descriptor assigns the
     * element indices 0 to 3 that serialize, deserialize and childSerializers all rely on.
     */
    public static final class $serializer implements GeneratedSerializer<SlashCommandAutocomplete> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Elements are added in index order, and the second argument of addElement marks an
            // element optional. Only argHints is optional, matching the three bits the constructor
            // demands; reordering these calls would shift every index used below.
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.SlashCommandAutocomplete", INSTANCE, 4);
            pluginDescriptor.addElement("commandName", false);
            pluginDescriptor.addElement("description", false);
            pluginDescriptor.addElement("extensionId", false);
            pluginDescriptor.addElement("argHints", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SlashCommandAutocomplete deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final Lazy[] childSerializers = SlashCommandAutocomplete.$childSerializers;
            // seen gets one bit per decoded index (1 shifted left by the index), so the
            // constructor can tell absent fields from present ones; the locals stay null for
            // elements that never appear.
            boolean reading = true;
            int seen = 0;
            String commandName = null;
            String description = null;
            String extensionId = null;
            List argHints = null;
            while (reading) {
                // decodeElementIndex yields the next element's index or -1 once the structure is
                // exhausted, so elements may arrive in any order.
                final int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    default: {
                        // An index outside 0 to 3 fails the whole decode with
                        // UnknownFieldException instead of skipping the element.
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
                        description = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    case 2: {
                        extensionId = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    case 3: {
                        // The list serializer comes from the lazy at $childSerializers[3] and is
                        // created on first use; the current argHints is passed as the previous
                        // value, null unless the key already occurred.
                        argHints = (List) beginStructure.decodeSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), argHints);
                        seen |= 8;
                        continue;
                    }
                }
            }
            // The structure is closed before construction, so a missing required field is reported
            // only after the whole input has been read.
            beginStructure.endStructure(descriptor);
            return new SlashCommandAutocomplete(seen, commandName, description, extensionId, argHints);
        }

        @Override
        public final void serialize(final Encoder encoder, final SlashCommandAutocomplete value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.commandName);
            output.encodeStringElement(descriptor, 1, value.description);
            output.encodeStringElement(descriptor, 2, value.extensionId);
            // argHints is written when the encoder wants defaults or when the list differs from
            // EmptyList. An empty list is otherwise left out, and decoding restores it because bit
            // 8 stays clear.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.argHints, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) SlashCommandAutocomplete.$childSerializers[3].getValue(), value.argHints);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            final Lazy[] childSerializers = SlashCommandAutocomplete.$childSerializers;
            final KSerializer<?>[] serializers = new KSerializer[4];
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            // Returns one serializer per descriptor index in the same order; indices 0 to 2 share
            // StringSerializer and index 3 forces the lazy list serializer.
            serializers[3] = (KSerializer<?>) childSerializers[3].getValue();
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Neither class is generic, so there are no type-parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Hint for a single command argument.
     */
    public static final class ArgHint {

        public static final Companion Companion = new Companion();

        /**
         * Only index 3, suggestions, takes its serializer from a lazy; the null slots belong to
         * elements encoded with primitive string and boolean calls.
         */
        public static final Lazy[] $childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(8))};

        /**
         * Element 0 and the only required field of an ArgHint.
         */
        public final String name;
        public final String description;
        public final boolean required;
        /**
         * Element 3; stored as the shared EmptyList when absent from the input.
         */
        public final List suggestions;

        /**
         * Deserialization constructor; {@code seen} marks which fields were present.
         */
        public ArgHint(int seen, String name, String description, boolean required, List suggestions) {
            // Only name (bit 1) is required. seen = 1 passes, while seen = 14, carrying every
            // optional field but no name, gives 14 & 1 = 0 and throws.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.name = name;
            // Absent description becomes the empty string, absent required becomes false and
            // absent suggestions the shared empty list; these are exactly the values serialize
            // leaves out.
            if ((seen & 2) == 0) {
                this.description = "";
            }
            else {
                this.description = description;
            }
            if ((seen & 4) == 0) {
                this.required = false;
            }
            else {
                this.required = required;
            }
            if ((seen & 8) == 0) {
                this.suggestions = EmptyList.INSTANCE;
                return;
            }
            this.suggestions = suggestions;
        }

        @Override
        public final String toString() {
            return "ArgHint(name=" + this.name + ", description=" + this.description + ", required=" + this.required + ", suggestions=" + this.suggestions + ")";
        }

        @Override
        public final int hashCode() {
            // Same folding pattern as the outer class, except required goes through
            // HashHelpers.hashStep; suggestions' hash is added last.
            int hash = HashHelpers.hashStep(ScriptHelpers.hashStep(this.name.hashCode() * 31, 31, this.description), 31, this.required);
            return this.suggestions.hashCode() + hash;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ArgHint)) {
                return false;
            }
            final ArgHint argHint = (ArgHint) other;
            // Compares the same four fields hashCode uses, with required compared by value.
            return Intrinsics.areEqual(this.name, argHint.name) && Intrinsics.areEqual(this.description, argHint.description) && this.required == argHint.required && Intrinsics.areEqual(this.suggestions, argHint.suggestions);
        }

        public static final class $serializer implements GeneratedSerializer<ArgHint> {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable = 8;
            private static final SerialDescriptor descriptor;

            static {
                // Only name is marked required here, which agrees with the single bit checked in
                // the ArgHint constructor.
                final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.SlashCommandAutocomplete.ArgHint", INSTANCE, 4);
                pluginDescriptor.addElement("name", false);
                pluginDescriptor.addElement("description", true);
                pluginDescriptor.addElement("required", true);
                pluginDescriptor.addElement("suggestions", true);
                descriptor = pluginDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final ArgHint deserialize(final Decoder decoder) {
                final SerialDescriptor descriptor = $serializer.descriptor;
                final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                final Lazy[] childSerializers = ArgHint.$childSerializers;
                boolean reading = true;
                int seen = 0;
                String name = null;
                String description = null;
                List suggestions = null;
                // required keeps false unless index 2 is decoded; the constructor then ignores it
                // anyway because bit 4 stays clear.
                boolean required = false;
                while (reading) {
                    final int index = beginStructure.decodeElementIndex(descriptor);
                    switch (index) {
                        default: {
                            throw new UnknownFieldException(index);
                        }
                        case -1: {
                            reading = false;
                            continue;
                        }
                        case 0: {
                            name = beginStructure.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        case 1: {
                            description = beginStructure.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        case 2: {
                            required = beginStructure.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        case 3: {
                            // Same lazy-serializer and previous-value handling as argHints in the
                            // outer deserialize.
                            suggestions = (List) beginStructure.decodeSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), suggestions);
                            seen |= 8;
                            continue;
                        }
                    }
                }
                beginStructure.endStructure(descriptor);
                return new ArgHint(seen, name, description, required, suggestions);
            }

            @Override
            public final void serialize(final Encoder encoder, final ArgHint argHint) {
                final SerialDescriptor descriptor = $serializer.descriptor;
                final CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeStringElement(descriptor, 0, argHint.name);
                // Each optional element is written only when defaults are requested or its value
                // differs from the default. A hint with description "", required false and no
                // suggestions therefore emits just name.
                if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(argHint.description, "")) {
                    output.encodeStringElement(descriptor, 1, argHint.description);
                }
                if (output.shouldEncodeElementDefault(descriptor, 2) || argHint.required) {
                    output.encodeBooleanElement(descriptor, 2, argHint.required);
                }
                if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(argHint.suggestions, EmptyList.INSTANCE)) {
                    output.encodeSerializableElement(descriptor, 3, (KSerializer) ArgHint.$childSerializers[3].getValue(), argHint.suggestions);
                }
                output.endStructure(descriptor);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                final Lazy[] childSerializers = ArgHint.$childSerializers;
                final KSerializer<?>[] serializers = new KSerializer[4];
                final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                // Index 2 is the boolean required, so it alone uses BooleanSerializer; the order
                // must stay in step with the descriptor.
                serializers[2] = BooleanSerializer.INSTANCE;
                serializers[3] = (KSerializer<?>) childSerializers[3].getValue();
                return serializers;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class Companion
        {
            /**
             * Returns the shared ArgHint $serializer singleton.
             */
            public final KSerializer<ArgHint> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class Companion
    {
        public final KSerializer<SlashCommandAutocomplete> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
