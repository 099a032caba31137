/*
 * Holds every input for building a prompt (character card, optional persona, message history,
 * world books, generation preset, user input, provider type and optional extras) as an immutable
 * value with kotlinx.serialization support. Callers build it through the twelve-argument
 * constructor, through the shorter one that defaults the tail fields, or through copy, which swaps
 * selected fields of an existing request. The nested $serializer writes the twelve fields by fixed
 * element index and reads them back into the flag-taking constructor. That constructor rejects
 * input that lacks any of the first seven fields and fills defaults for the last five. Element
 * indices, flag bits, descriptor order, lazySerializers slots and childSerializers order must all
 * stay aligned.
 */
package app.ralbelix.core.prompt;

import model.SerializerProvider;

import kotlin.jvm.internal.Intrinsics;

import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.Persona;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import builtins.GeneratedDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import builtins.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import runtime.ComposeRuntime;

import app.script.ScriptHelpers;

import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import app.debug.ModalSheetHost;

public final class PromptBuildRequest {
    /**
     * Static holder whose serializer() hands out the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final CharacterCard character;
    public final Persona persona;
    public final List messages;
    public final List worldBooks;
    public final GenerationPreset preset;
    public final String userInput;
    public final String providerType;
    public final JsonObject metadata;
    public final String quietPrompt;
    public final List supportingCharacters;
    public final List macroMessages;
    public final boolean inputAlreadyInHistory;
    /**
     * Lazily built serializers indexed by element position. Only slots 2, 3, 9 and 10 (messages,
     * worldBooks, supportingCharacters, macroMessages) are filled, and the encoder, the decoder
     * and childSerializers read exactly those slots. PUBLICATION mode lets racing threads each
     * build one, while only a single result is kept. Inserting a field means shifting this array
     * together with the indices.
     */
    public static final Lazy[] lazySerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(14)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(15)), null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(16)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(17)), null};

    // Used by deserialization: each bit of flags marks a field that was present in the input.
    public PromptBuildRequest(int flags, CharacterCard character, Persona persona, List messages, List worldBooks, GenerationPreset preset, String userInput, String providerType, JsonObject metadata, String quietPrompt, List supportingCharacters, List macroMessages, boolean inputAlreadyInHistory) {
        // 127 is bits 0 to 6, the seven fields without defaults (character through providerType).
        // If any is absent, the missing-field exception is raised and construction never
        // continues; for example, input without providerType gives flags 63. Persona counts as
        // required here even though its value may be null: the element must appear, even as null.
        if ((flags & 127) != 127) {
            PluginHelpers.throwMissingFieldException(flags, 127, PromptBuildRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.character = character;
        this.persona = persona;
        this.messages = messages;
        this.worldBooks = worldBooks;
        this.preset = preset;
        this.userInput = userInput;
        this.providerType = providerType;
        // Bits 7 to 11 (128 through 2048) mark the optional fields. Each absent one gets the same
        // default that the serializer skips when writing, so a request round-trips: metadata
        // becomes an empty JsonObject, quietPrompt and macroMessages become null,
        // supportingCharacters an empty list and inputAlreadyInHistory false.
        if ((flags & 128) == 0) {
            LinkedHashMap metadata2 = new LinkedHashMap();
            this.metadata = new JsonObject(metadata2);
        } else {
            this.metadata = metadata;
        }
        if ((flags & 256) == 0) {
            this.quietPrompt = null;
        } else {
            this.quietPrompt = quietPrompt;
        }
        if ((flags & 512) == 0) {
            this.supportingCharacters = EmptyList.INSTANCE;
        } else {
            this.supportingCharacters = supportingCharacters;
        }
        if ((flags & 1024) == 0) {
            this.macroMessages = null;
        } else {
            this.macroMessages = macroMessages;
        }
        if ((flags & 2048) == 0) {
            this.inputAlreadyInHistory = false;
        } else {
            this.inputAlreadyInHistory = inputAlreadyInHistory;
        }
    }

    /**
     * Main constructor. Every non-nullable parameter is checked, so persona, quietPrompt and
     * macroMessages are the only fields that may be null. Lists and metadata are stored as given,
     * not copied.
     */
    public PromptBuildRequest(CharacterCard character, Persona persona, List messages, List worldBooks, GenerationPreset preset, String userInput, String providerType, JsonObject metadata, String quietPrompt, List supportingCharacters, List macroMessages, boolean inputAlreadyInHistory) {
        Intrinsics.checkNotNullParameter(character, "character");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(worldBooks, "worldBooks");
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(userInput, "userInput");
        Intrinsics.checkNotNullParameter(providerType, "providerType");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(supportingCharacters, "supportingCharacters");
        this.character = character;
        this.persona = persona;
        this.messages = messages;
        this.worldBooks = worldBooks;
        this.preset = preset;
        this.userInput = userInput;
        this.providerType = providerType;
        this.metadata = metadata;
        this.quietPrompt = quietPrompt;
        this.supportingCharacters = supportingCharacters;
        this.macroMessages = macroMessages;
        this.inputAlreadyInHistory = inputAlreadyInHistory;
    }

    /**
     * Convenience form with quietPrompt always null. i is a default mask using the serializer's
     * bits: 1024 replaces macroMessages with null and 2048 replaces inputAlreadyInHistory with
     * false. For example, i = 3072 yields both defaults whatever was passed, and i = 0 passes both
     * through.
     */
    public PromptBuildRequest(CharacterCard character, Persona persona, List messages, List worldBooks, GenerationPreset preset, String userInput, String providerType, JsonObject metadata, List supportingCharacters, List macroMessages, boolean inputAlreadyInHistory, int i) {
        this(character, persona, messages, worldBooks, preset, userInput, providerType, metadata, null, supportingCharacters, (i & 1024) != 0 ? null : macroMessages, (i & 2048) != 0 ? false : inputAlreadyInHistory);
    }

    // Copies the request; a set bit in mask keeps the request's own value for that field.
    public static PromptBuildRequest copy(PromptBuildRequest request, CharacterCard character, Persona persona, List messages, ArrayList worldBooks, JsonObject metadata, int mask) {
        // Mask bits follow the element positions: 1 character, 2 persona, 4 messages, 8
        // worldBooks, 128 metadata. With mask 11 (1+2+8) the copy keeps character, persona and
        // worldBooks and takes messages and metadata from the arguments. An argument whose bit is
        // clear is used as given, so it must be non-null, except persona, or the checks below or
        // in the constructor throw.
        CharacterCard newCharacter = (mask & 1) != 0 ? request.character : character;
        Persona newPersona = (mask & 2) != 0 ? request.persona : persona;
        List newMessages = (mask & 4) != 0 ? request.messages : messages;
        List newWorldBooks = (mask & 8) != 0 ? request.worldBooks : worldBooks;
        // Preset, userInput, providerType and the four trailing fields cannot be replaced through
        // copy; they always come from the request.
        GenerationPreset preset = request.preset;
        String userInput = request.userInput;
        String providerType = request.providerType;
        JsonObject newMetadata = (mask & 128) != 0 ? request.metadata : metadata;
        String quietPrompt = request.quietPrompt;
        List supportingCharacters = request.supportingCharacters;
        List macroMessages = request.macroMessages;
        boolean inputAlreadyInHistory = request.inputAlreadyInHistory;
        request.getClass();
        Intrinsics.checkNotNullParameter(newMessages, "messages");
        Intrinsics.checkNotNullParameter(newWorldBooks, "worldBooks");
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(userInput, "userInput");
        Intrinsics.checkNotNullParameter(providerType, "providerType");
        Intrinsics.checkNotNullParameter(newMetadata, "metadata");
        Intrinsics.checkNotNullParameter(supportingCharacters, "supportingCharacters");
        return new PromptBuildRequest(newCharacter, newPersona, newMessages, newWorldBooks, preset, userInput, providerType, newMetadata, quietPrompt, supportingCharacters, macroMessages, inputAlreadyInHistory);
    }

    /**
     * Field-by-field value equality in declaration order, stopping at the first difference.
     * areEqual handles the nullable persona, quietPrompt and macroMessages, and lists and metadata
     * compare by content through their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptBuildRequest)) {
            return false;
        }
        PromptBuildRequest that = (PromptBuildRequest) other;
        if (!Intrinsics.areEqual(this.character, that.character)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.persona, that.persona)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, that.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.worldBooks, that.worldBooks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preset, that.preset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInput, that.userInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerType, that.providerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, that.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quietPrompt, that.quietPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportingCharacters, that.supportingCharacters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macroMessages, that.macroMessages)) {
            return false;
        }
        return this.inputAlreadyInHistory == that.inputAlreadyInHistory;
    }

    /**
     * Folds the fields in the order equals compares them, multiplying the running value by 31 at
     * each step. The nullable persona, quietPrompt and macroMessages count 0 when null, and the
     * boolean is added last through Boolean.hashCode. Lists, strings and metadata go through the
     * ComposeRuntime and ScriptHelpers combine helpers. Adding or reordering fields in equals
     * needs the same change here.
     */
    @Override
    public final int hashCode() {
        int characterHash = this.character.hashCode() * 31;
        Persona persona = this.persona;
        int textHash = ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash((this.preset.hashCode() + ComposeRuntime.combineListHash(this.worldBooks, ComposeRuntime.combineListHash(this.messages, (characterHash + (persona == null ? 0 : persona.hashCode())) * 31, 31), 31)) * 31, 31, this.userInput), 31, this.providerType);
        JsonObject metadata = this.metadata;
        int metadataHash = ScriptHelpers.combineMapHash(textHash, 31, metadata);
        String quietPrompt = this.quietPrompt;
        int supportingHash = ComposeRuntime.combineListHash(this.supportingCharacters, (metadataHash + (quietPrompt == null ? 0 : quietPrompt.hashCode())) * 31, 31);
        List macroMessages = this.macroMessages;
        return Boolean.hashCode(this.inputAlreadyInHistory) + ((supportingHash + (macroMessages != null ? macroMessages.hashCode() : 0)) * 31);
    }

    /**
     * Lists every field by name, including the full user input, metadata and message list, so the
     * text can be large.
     */
    @Override
    public final String toString() {
        return "PromptBuildRequest(character=" + this.character + ", persona=" + this.persona + ", messages=" + this.messages + ", worldBooks=" + this.worldBooks + ", preset=" + this.preset + ", userInput=" + this.userInput + ", providerType=" + this.providerType + ", metadata=" + this.metadata + ", quietPrompt=" + this.quietPrompt + ", supportingCharacters=" + this.supportingCharacters + ", macroMessages=" + this.macroMessages + ", inputAlreadyInHistory=" + this.inputAlreadyInHistory + ")";
    }

    /**
     * Serializer for the class. It encodes elements by fixed index and decodes them into the
     * flag-taking constructor.
     */
    @stdlib.Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        /**
         * Required elements 0 to 6 are always written, persona even when null. Elements 7 to 11
         * are written only if the encoder asks for defaults or the value differs from its default.
         * For example, a request with empty metadata, no quietPrompt, empty supportingCharacters,
         * null macroMessages and false inputAlreadyInHistory writes just seven elements, and
         * decoding restores those defaults.
         */
        public final void serialize(Encoder encoder, PromptBuildRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, CharacterCard.$serializer.INSTANCE, value.character);
            output.encodeNullableSerializableElement(serialDescriptor, 1, Persona.$serializer.INSTANCE, value.persona);
            Lazy[] serializers = PromptBuildRequest.lazySerializers;
            output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), value.messages);
            output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), value.worldBooks);
            output.encodeSerializableElement(serialDescriptor, 4, GenerationPreset.Companion.serializer(), value.preset);
            output.encodeStringElement(serialDescriptor, 5, value.userInput);
            output.encodeStringElement(serialDescriptor, 6, value.providerType);
            // The default test compares metadata with a fresh empty map, so empty metadata is
            // omitted.
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !ScriptHelpers.mapEquals(new LinkedHashMap(), value.metadata)) {
                output.encodeSerializableElement(serialDescriptor, 7, JsonObjectSerializer.INSTANCE, value.metadata);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.quietPrompt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.quietPrompt);
            }
            // The comparison with EmptyList goes through List equality, so any empty list is
            // treated as the default and omitted, not only EmptyList itself.
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(value.supportingCharacters, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 9, (KSerializer) serializers[9].getValue(), value.supportingCharacters);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.macroMessages != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) serializers[10].getValue(), value.macroMessages);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.inputAlreadyInHistory) {
                output.encodeBooleanElement(serialDescriptor, 11, value.inputAlreadyInHistory);
            }
            output.endStructure(serialDescriptor);
        }

        static {
            // Lists the twelve elements in the same order as the indices used by serialize and
            // deserialize. The boolean marks the last five as optional, matching flag bits 128 to
            // 2048.
            $stable = 8;
            GeneratedDescriptor pluginDescriptor = new GeneratedDescriptor("app.ralbelix.core.prompt.PromptBuildRequest", INSTANCE, 12);
            pluginDescriptor.addElement("character", false);
            pluginDescriptor.addElement("persona", false);
            pluginDescriptor.addElement("messages", false);
            pluginDescriptor.addElement("worldBooks", false);
            pluginDescriptor.addElement("preset", false);
            pluginDescriptor.addElement("userInput", false);
            pluginDescriptor.addElement("providerType", false);
            pluginDescriptor.addElement("metadata", true);
            pluginDescriptor.addElement("quietPrompt", true);
            pluginDescriptor.addElement("supportingCharacters", true);
            pluginDescriptor.addElement("macroMessages", true);
            pluginDescriptor.addElement("inputAlreadyInHistory", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        /**
         * One serializer per element, in index order. The three nullable elements are wrapped
         * through ModalSheetHost.nullable, and the list serializers come from lazySerializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = PromptBuildRequest.lazySerializers;
            return new KSerializer[]{CharacterCard.$serializer.INSTANCE, ModalSheetHost.nullable(Persona.$serializer.INSTANCE), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), GenerationPreset.Companion.serializer(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE, ModalSheetHost.nullable(StringSerializer.INSTANCE), (KSerializer) serializers[9].getValue(), ModalSheetHost.nullable((KSerializer) serializers[10].getValue()), BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads elements in whatever order the decoder reports them, until it returns -1 for the
         * end of the structure. Each case stores the value, passing the earlier one as the
         * previous value, and sets bit 1 << index; a repeated element overwrites and sets the same
         * bit again. An index outside 0 to 11 raises UnknownFieldException. Fields never seen stay
         * null or false and are then defaulted or rejected by the flag-taking constructor.
         */
        @Override
        public final PromptBuildRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = PromptBuildRequest.lazySerializers;
            boolean reading = true;
            int flags = 0;
            List messages = null;
            List worldBooks = null;
            GenerationPreset generationPreset = null;
            JsonObject metadata = null;
            String quietPrompt = null;
            List macroMessages = null;
            List supportingCharacters = null;
            CharacterCard characterCard = null;
            Persona persona = null;
            String userInput = null;
            String providerType = null;
            boolean inputAlreadyInHistory = false;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        characterCard = (CharacterCard) input.decodeSerializableElement(serialDescriptor, 0, CharacterCard.$serializer.INSTANCE, characterCard);
                        flags |= 1;
                        break;
                    case 1:
                        persona = (Persona) input.decodeNullableSerializableElement(serialDescriptor, 1, Persona.$serializer.INSTANCE, persona);
                        flags |= 2;
                        break;
                    case 2:
                        messages = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), messages);
                        flags |= 4;
                        break;
                    case 3:
                        worldBooks = (List) input.decodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), worldBooks);
                        flags |= 8;
                        break;
                    case 4:
                        generationPreset = (GenerationPreset) input.decodeSerializableElement(serialDescriptor, 4, GenerationPreset.Companion.serializer(), generationPreset);
                        flags |= 16;
                        break;
                    case 5:
                        userInput = input.decodeStringElement(serialDescriptor, 5);
                        flags |= 32;
                        break;
                    case 6:
                        providerType = input.decodeStringElement(serialDescriptor, 6);
                        flags |= 64;
                        break;
                    case 7:
                        metadata = (JsonObject) input.decodeSerializableElement(serialDescriptor, 7, JsonObjectSerializer.INSTANCE, metadata);
                        flags |= 128;
                        break;
                    case 8:
                        quietPrompt = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, quietPrompt);
                        flags |= 256;
                        break;
                    case 9:
                        supportingCharacters = (List) input.decodeSerializableElement(serialDescriptor, 9, (KSerializer) serializers[9].getValue(), supportingCharacters);
                        flags |= 512;
                        break;
                    case 10:
                        macroMessages = (List) input.decodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) serializers[10].getValue(), macroMessages);
                        flags |= 1024;
                        break;
                    case 11:
                        inputAlreadyInHistory = input.decodeBooleanElement(serialDescriptor, 11);
                        flags |= 2048;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // endStructure runs before construction, so the whole structure is consumed. The
            // collected flags then decide which absent fields get defaults and which absence is an
            // error.
            return new PromptBuildRequest(flags, characterCard, persona, messages, worldBooks, generationPreset, userInput, providerType, metadata, quietPrompt, supportingCharacters, macroMessages, inputAlreadyInHistory);
        }

        /**
         * Untyped bridge for the GeneratedSerializer interface. It casts and forwards, so a value
         * that is not a PromptBuildRequest raises ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PromptBuildRequest) obj);
        }
    }

    /**
     * Access point for the serializer; it always returns the same $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final GenerationPreset getPreset() {
        return this.preset;
    }

    public final String getProviderType() {
        return this.providerType;
    }

    public final JsonObject getMetadata() {
        return this.metadata;
    }
}
