/*
 * Reads and writes four settings with kotlinx.serialization, treating every field as optional.
 * Decoding records each field it sees as a bit in a mask. The mask constructor fills any absent
 * field with the same defaults the no-argument constructor uses: both prefer flags true, instruct
 * mode off and an empty preset name. Encoding leaves out fields still at those defaults unless the
 * encoder asks for defaults, so a default object round-trips as an empty structure. equals,
 * hashCode and toString all cover the same four fields.
 */
package app.ralbelix.core.model;

import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeRuntime;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import h3.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;

import t2.Deprecated;

/* User toggles for prompt construction. */
public final class PromptSettings {

    public static final Companion Companion = new Companion();

    public final boolean preferCharacterPrompt;
    public final boolean preferCharacterJailbreak;
    public final boolean instructEnabled;
    public final String instructPresetName;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<PromptSettings> {

        public static final $serializer INSTANCE;
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
public static final int $stable;

        static {
            INSTANCE = new $serializer();
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.model.PromptSettings", INSTANCE, 4);
            // All four elements are passed true, marking them optional; indices 0 to 3 correspond
            // to bits 1, 2, 4 and 8 of the seen mask.
            pluginGeneratedSerialDescriptor.addElement("preferCharacterPrompt", true);
            pluginGeneratedSerialDescriptor.addElement("preferCharacterJailbreak", true);
            pluginGeneratedSerialDescriptor.addElement("instructEnabled", true);
            pluginGeneratedSerialDescriptor.addElement("instructPresetName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Three boolean serializers for indices 0 to 2, then the string serializer for the
            // preset name at index 3.
            return (kotlinx.serialization.KSerializer[]) new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PromptSettings deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder promptSettings = decoder.beginStructure(serialDescriptor);
            boolean running = true;
            // Placeholders for absent fields; the constructor discards them when the matching bit
            // is clear, so these false and null values never reach the object.
            boolean preferCharacterPrompt = false;
            boolean preferCharacterJailbreak = false;
            boolean instructEnabled = false;
            int seen = 0;
            String instructPresetName = null;
            while (running) {
                int index = promptSettings.decodeElementIndex(serialDescriptor);
                // -1 ends decoding, and any index outside 0 to 3 throws UnknownFieldException
                // instead of being skipped.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    preferCharacterPrompt = promptSettings.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    preferCharacterJailbreak = promptSettings.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    instructEnabled = promptSettings.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    instructPresetName = promptSettings.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            promptSettings.endStructure(serialDescriptor);
            // An empty input leaves seen at 0, producing the same values as new PromptSettings().
            return new PromptSettings(seen, preferCharacterPrompt, preferCharacterJailbreak, instructEnabled, instructPresetName);
        }

        @Override
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, PromptSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder promptSettings = encoder.beginStructure(serialDescriptor);
            // The two prefer flags default to true, so each is written only when false or when
            // defaults are forced. instructEnabled defaults to false and is written only when
            // true.
            boolean forcePrompt = promptSettings.shouldEncodeElementDefault(serialDescriptor, 0);
            boolean preferCharacterPrompt = value.preferCharacterPrompt;
            if (forcePrompt || !preferCharacterPrompt) {
                promptSettings.encodeBooleanElement(serialDescriptor, 0, preferCharacterPrompt);
            }
            boolean forceJailbreak = promptSettings.shouldEncodeElementDefault(serialDescriptor, 1);
            boolean preferCharacterJailbreak = value.preferCharacterJailbreak;
            if (forceJailbreak || !preferCharacterJailbreak) {
                promptSettings.encodeBooleanElement(serialDescriptor, 1, preferCharacterJailbreak);
            }
            boolean forceInstruct = promptSettings.shouldEncodeElementDefault(serialDescriptor, 2);
            boolean instructEnabled = value.instructEnabled;
            if (forceInstruct || instructEnabled) {
                promptSettings.encodeBooleanElement(serialDescriptor, 2, instructEnabled);
            }
            // An empty preset name is omitted, matching the "" default the constructor restores.
            if (promptSettings.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.instructPresetName, "")) {
                promptSettings.encodeStringElement(serialDescriptor, 3, value.instructPresetName);
            }
            promptSettings.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public PromptSettings() {
        // These defaults must stay in step with the mask constructor and with the skip conditions
        // in serialize. Otherwise an omitted field would decode to a different value than the one
        // saved.
        this(true, true, false, "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptSettings)) {
            return false;
        }
        PromptSettings promptSettings = (PromptSettings) other;
        // Compares the three flags directly and the preset name by value.
        return this.preferCharacterPrompt == promptSettings.preferCharacterPrompt && this.preferCharacterJailbreak == promptSettings.preferCharacterJailbreak && this.instructEnabled == promptSettings.instructEnabled && Intrinsics.areEqual(this.instructPresetName, promptSettings.instructPresetName);
    }

    @Override
    public final int hashCode() {
        // All four fields feed the hash; because instructPresetName is dereferenced here, it must
        // be non-null.
        int result = ComposeRuntime.combineBooleanHash(ComposeRuntime.combineBooleanHash(Boolean.hashCode(this.preferCharacterPrompt) * 31, 31, this.preferCharacterJailbreak), 31, this.instructEnabled);
        return this.instructPresetName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PromptSettings(preferCharacterPrompt=" + this.preferCharacterPrompt + ", preferCharacterJailbreak=" + this.preferCharacterJailbreak + ", instructEnabled=" + this.instructEnabled + ", instructPresetName=" + this.instructPresetName + ")";
    }

    /**
     * instructPresetName is not null-checked, so callers must pass a non-null name for hashCode to
     * work.
     */
    public PromptSettings(boolean preferCharacterPrompt, boolean preferCharacterJailbreak, boolean instructEnabled, String instructPresetName) {
        this.preferCharacterPrompt = preferCharacterPrompt;
        this.preferCharacterJailbreak = preferCharacterJailbreak;
        this.instructEnabled = instructEnabled;
        this.instructPresetName = instructPresetName;
    }

    public PromptSettings(int seen1, boolean preferCharacterPrompt, boolean preferCharacterJailbreak, boolean instructEnabled, String instructPresetName) {
        // Each clear bit selects the default. For example, seen1 = 4 with instructEnabled true
        // yields true, true, true and "".
        if ((seen1 & 1) == 0) {
            this.preferCharacterPrompt = true;
        } else {
            this.preferCharacterPrompt = preferCharacterPrompt;
        }
        if ((seen1 & 2) == 0) {
            this.preferCharacterJailbreak = true;
        } else {
            this.preferCharacterJailbreak = preferCharacterJailbreak;
        }
        if ((seen1 & 4) == 0) {
            this.instructEnabled = false;
        } else {
            this.instructEnabled = instructEnabled;
        }
        if ((seen1 & 8) == 0) {
            this.instructPresetName = "";
        } else {
            this.instructPresetName = instructPresetName;
        }
    }
}
