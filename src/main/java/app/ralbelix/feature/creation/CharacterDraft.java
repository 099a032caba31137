/*
 * Holds the twelve text and list fields of a character being created as an immutable value that
 * kotlinx.serialization can read and write. The nested serializer describes the fields as twelve
 * optional elements in a fixed order. deserialize records which elements arrived in a bit mask and
 * passes it to the mask constructor, which fills each missing field with an empty string or empty
 * list. serialize skips fields equal to those defaults unless the format asks for defaults, so
 * omitted fields come back as the same defaults when read again. The copy helper and the
 * default-argument constructor use the same one-bit-per-field scheme in the same element order.
 */
package app.ralbelix.feature.creation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import support.DataSupport;
import hashing.StringHashes;

public final class CharacterDraft {

    /**
     * Gives callers the singleton serializer through serializer(), without touching the nested
     * class directly.
     */
    public static final Companion Companion = new Companion();
    // Serializers of the list properties, by element index; null for plain strings.
    public static final Lazy<KSerializer<Object>>[] serializers;
    /**
     * Becomes an empty list when the element is missing from decoded input or masked out in the
     * default-argument constructor.
     */
    public final List<String> alternateGreetings;
    public final String creatorNotes;
    public final String description;
    public final String exampleMessages;
    public final String firstMessage;
    public final String name;
    public final String personality;
    public final String postHistoryInstructions;
    public final String scenario;
    public final String systemPrompt;
    public final List<String> tags;
    /**
     * The one field the default-argument constructor cannot set; it always receives an empty
     * string there.
     */
    public final String frontendHtml;

    /**
     * Singleton serializer whose element indices 0 to 11 fix the wire order. childSerializers,
     * deserialize, serialize and the descriptor must all keep that same order, or fields would be
     * read into the wrong slots.
     */
    public static final class $serializer implements GeneratedSerializer<CharacterDraft> {
        public static final $serializer INSTANCE;

        public static final int $stable = 8;
        /**
         * Built once in the static block below and shared by every call.
         */
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] lazySerializers = CharacterDraft.serializers;
            // Positions 5 and 10 take the list serializers from the shared lazy array, and every
            // other position is a plain string, matching the descriptor's element order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, lazySerializers[5].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, lazySerializers[10].getValue(), StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CharacterDraft deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            // Opens the structure; it must be closed by endStructure after the loop, or the
            // decoder is left mid-object.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] lazySerializers = CharacterDraft.serializers;
            // Locals start null. Any element that never arrives stays null here, but its bit in
            // seen stays clear, so the mask constructor replaces it with the default.
            String name = null;
            String description = null;
            String personality = null;
            String scenario = null;
            String firstMessage = null;
            List alternateGreetings = null;
            String exampleMessages = null;
            String systemPrompt = null;
            String postHistoryInstructions = null;
            String creatorNotes = null;
            List tags = null;
            String frontendHtml = null;
            boolean reading = true;
            // Bit i is set when element i is read. For example, reading name and tags gives 1 |
            // 1024 = 1025.
            int seen = 0;
            while (reading) {
                // Returns -1 once no elements remain. Formats may deliver indices in any order,
                // and a repeated index simply overwrites the earlier value.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        description = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        personality = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        scenario = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        firstMessage = input.decodeStringElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // Passes the previously decoded list as the old value, which the library
                        // lets formats use when the same element appears again.
                        alternateGreetings = (List) input.decodeSerializableElement(serialDesc, 5, (DeserializationStrategy) lazySerializers[5].getValue(), alternateGreetings);
                        seen |= 32;
                        break;
                    case 6:
                        exampleMessages = input.decodeStringElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        systemPrompt = input.decodeStringElement(serialDesc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        postHistoryInstructions = input.decodeStringElement(serialDesc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        creatorNotes = input.decodeStringElement(serialDesc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        tags = (List) input.decodeSerializableElement(serialDesc, 10, (DeserializationStrategy) lazySerializers[10].getValue(), tags);
                        seen |= 1024;
                        break;
                    case 11:
                        frontendHtml = input.decodeStringElement(serialDesc, 11);
                        seen |= 2048;
                        break;
                    default:
                        // Any index outside 0 to 11 means the input does not match this
                        // descriptor, so decoding stops with an exception rather than ignoring the
                        // field.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // With seen = 1025, only name and tags keep their decoded values; the other ten fields
            // become empty strings or empty lists.
            return new CharacterDraft(seen, name, description, personality, scenario, firstMessage, alternateGreetings, exampleMessages, systemPrompt, postHistoryInstructions, creatorNotes, tags, frontendHtml);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, CharacterDraft value) {
            // Both arguments must be non-null, or these checks throw before anything is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy<KSerializer<Object>>[] lazySerializers = CharacterDraft.serializers;
            // An element equal to its default is omitted unless the format asks to encode
            // defaults. An empty name writes nothing by default, but a name of "Ann" is always
            // written.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(serialDesc, 0, value.name);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.description, "")) {
                output.encodeStringElement(serialDesc, 1, value.description);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.personality, "")) {
                output.encodeStringElement(serialDesc, 2, value.personality);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.scenario, "")) {
                output.encodeStringElement(serialDesc, 3, value.scenario);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(value.firstMessage, "")) {
                output.encodeStringElement(serialDesc, 4, value.firstMessage);
            }
            // The comparison is by list content, so any empty list is skipped, whatever its
            // concrete type.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(value.alternateGreetings, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 5, lazySerializers[5].getValue(), value.alternateGreetings);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.exampleMessages, "")) {
                output.encodeStringElement(serialDesc, 6, value.exampleMessages);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(value.systemPrompt, "")) {
                output.encodeStringElement(serialDesc, 7, value.systemPrompt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(value.postHistoryInstructions, "")) {
                output.encodeStringElement(serialDesc, 8, value.postHistoryInstructions);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(value.creatorNotes, "")) {
                output.encodeStringElement(serialDesc, 9, value.creatorNotes);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(value.tags, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 10, lazySerializers[10].getValue(), value.tags);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(value.frontendHtml, "")) {
                output.encodeStringElement(serialDesc, 11, value.frontendHtml);
            }
            // Closes the structure opened above; every element write must happen before this call.
            output.endStructure(serialDesc);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Twelve elements under this serial name. The true flag on each addElement marks the
            // element optional, which lets decoders accept input that leaves it out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.feature.creation.CharacterDraft", serializer, 12);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("personality", true);
            pluginGeneratedSerialDescriptor.addElement("scenario", true);
            pluginGeneratedSerialDescriptor.addElement("firstMessage", true);
            pluginGeneratedSerialDescriptor.addElement("alternateGreetings", true);
            pluginGeneratedSerialDescriptor.addElement("exampleMessages", true);
            pluginGeneratedSerialDescriptor.addElement("systemPrompt", true);
            pluginGeneratedSerialDescriptor.addElement("postHistoryInstructions", true);
            pluginGeneratedSerialDescriptor.addElement("creatorNotes", true);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            pluginGeneratedSerialDescriptor.addElement("frontendHtml", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<CharacterDraft> serializer() {
            // Always the same instance, built in the serializer's static block.
            return $serializer.INSTANCE;
        }
    }

    static {
        // PUBLICATION lets concurrent first calls each build a serializer, but every caller then
        // sees the first published one.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // Twelve slots aligned with the descriptor indices; only 5 and 10 hold lazies, and the
        // rest stay null because string elements use StringSerializer directly.
        serializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return CharacterDraft.alternateGreetingsSerializer();
            }
        }), null, null, null, null, LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return CharacterDraft.tagsSerializer();
            }
        }), null};
    }

    // Bits in mask mark the fields that were read; the others take their default values.
    public CharacterDraft(int mask, String name, String description, String personality, String scenario, String firstMessage, List<String> alternateGreetings, String exampleMessages, String systemPrompt, String postHistoryInstructions, String creatorNotes, List<String> tags, String frontendHtml) {
        // Tests each bit against the matching element index. With mask 1025, name and tags come
        // from the arguments, and the other ten fields take defaults even if non-null values were
        // passed.
        this.name = (mask & 1) == 0 ? "" : name;
        this.description = (mask & 2) == 0 ? "" : description;
        this.personality = (mask & 4) == 0 ? "" : personality;
        this.scenario = (mask & 8) == 0 ? "" : scenario;
        this.firstMessage = (mask & 16) == 0 ? "" : firstMessage;
        this.alternateGreetings = (mask & 32) == 0 ? CollectionsKt.emptyList() : alternateGreetings;
        this.exampleMessages = (mask & 64) == 0 ? "" : exampleMessages;
        this.systemPrompt = (mask & 128) == 0 ? "" : systemPrompt;
        this.postHistoryInstructions = (mask & 256) == 0 ? "" : postHistoryInstructions;
        this.creatorNotes = (mask & 512) == 0 ? "" : creatorNotes;
        this.tags = (mask & 1024) == 0 ? CollectionsKt.emptyList() : tags;
        this.frontendHtml = (mask & 2048) == 0 ? "" : frontendHtml;
    }

    /**
     * Throws on a null in any of the first eleven arguments, then stores all twelve as given; the
     * lists are kept by reference, not copied.
     */
    public CharacterDraft(String name, String description, String personality, String scenario, String firstMessage, List<String> alternateGreetings, String exampleMessages, String systemPrompt, String postHistoryInstructions, String creatorNotes, List<String> tags, String frontendHtml) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(personality, "personality");
        Intrinsics.checkNotNullParameter(scenario, "scenario");
        Intrinsics.checkNotNullParameter(firstMessage, "firstMessage");
        Intrinsics.checkNotNullParameter(alternateGreetings, "alternateGreetings");
        Intrinsics.checkNotNullParameter(exampleMessages, "exampleMessages");
        Intrinsics.checkNotNullParameter(systemPrompt, "systemPrompt");
        Intrinsics.checkNotNullParameter(postHistoryInstructions, "postHistoryInstructions");
        Intrinsics.checkNotNullParameter(creatorNotes, "creatorNotes");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.name = name;
        this.description = description;
        this.personality = personality;
        this.scenario = scenario;
        this.firstMessage = firstMessage;
        this.alternateGreetings = alternateGreetings;
        this.exampleMessages = exampleMessages;
        this.systemPrompt = systemPrompt;
        this.postHistoryInstructions = postHistoryInstructions;
        this.creatorNotes = creatorNotes;
        this.tags = tags;
        this.frontendHtml = frontendHtml;
    }

    // Bits in mask replace the matching arguments by their defaults; frontendHtml is always empty.
    public CharacterDraft(String name, String description, String personality, String scenario, String firstMessage, List alternateGreetings, String exampleMessages, String systemPrompt, String postHistoryInstructions, String creatorNotes, List tags, int mask) {
        // For example, mask 1 replaces name with an empty string and keeps the other arguments,
        // while mask 2047 makes every field empty.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : personality, (mask & 8) != 0 ? "" : scenario, (mask & 16) != 0 ? "" : firstMessage, (mask & 32) != 0 ? CollectionsKt.emptyList() : alternateGreetings, (mask & 64) != 0 ? "" : exampleMessages, (mask & 128) != 0 ? "" : systemPrompt, (mask & 256) != 0 ? "" : postHistoryInstructions, (mask & 512) != 0 ? "" : creatorNotes, (mask & 1024) != 0 ? CollectionsKt.emptyList() : tags, "");
    }

    private static Object alternateGreetingsSerializer() {
        // Element serializer for alternateGreetings, so decoded greetings arrive as an ArrayList
        // of strings.
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    private static Object tagsSerializer() {
        // Built separately from the greetings serializer so each list element has its own lazy
        // entry.
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    // Bits in mask take the matching field from characterDraft instead of the argument.
    public static CharacterDraft copy(CharacterDraft characterDraft, String name, String description, String personality, String scenario, String firstMessage, ArrayList alternateGreetings, String exampleMessages, String systemPrompt, String postHistoryInstructions, String creatorNotes, ArrayList tags, String frontendHtml, int mask) {
        // For example, passing "Ann" as name with mask 4094 (every bit but 1) yields a copy of
        // characterDraft with only the name changed.
        if ((mask & 1) != 0) {
            name = characterDraft.name;
        }
        if ((mask & 2) != 0) {
            description = characterDraft.description;
        }
        if ((mask & 4) != 0) {
            personality = characterDraft.personality;
        }
        if ((mask & 8) != 0) {
            scenario = characterDraft.scenario;
        }
        if ((mask & 16) != 0) {
            firstMessage = characterDraft.firstMessage;
        }
        // Widened to List so the existing field, declared as List, can replace the ArrayList
        // argument.
        List greetingList = alternateGreetings;
        if ((mask & 32) != 0) {
            greetingList = characterDraft.alternateGreetings;
        }
        if ((mask & 64) != 0) {
            exampleMessages = characterDraft.exampleMessages;
        }
        if ((mask & 128) != 0) {
            systemPrompt = characterDraft.systemPrompt;
        }
        if ((mask & 256) != 0) {
            postHistoryInstructions = characterDraft.postHistoryInstructions;
        }
        if ((mask & 512) != 0) {
            creatorNotes = characterDraft.creatorNotes;
        }
        List tagList = tags;
        if ((mask & 1024) != 0) {
            tagList = characterDraft.tags;
        }
        if ((mask & 2048) != 0) {
            frontendHtml = characterDraft.frontendHtml;
        }
        // The checks run after substitution, so a null argument is accepted whenever its bit takes
        // the existing field instead.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(personality, "personality");
        Intrinsics.checkNotNullParameter(scenario, "scenario");
        Intrinsics.checkNotNullParameter(firstMessage, "firstMessage");
        Intrinsics.checkNotNullParameter(greetingList, "alternateGreetings");
        Intrinsics.checkNotNullParameter(exampleMessages, "exampleMessages");
        Intrinsics.checkNotNullParameter(systemPrompt, "systemPrompt");
        Intrinsics.checkNotNullParameter(postHistoryInstructions, "postHistoryInstructions");
        Intrinsics.checkNotNullParameter(creatorNotes, "creatorNotes");
        Intrinsics.checkNotNullParameter(tagList, "tags");
        Intrinsics.checkNotNullParameter(frontendHtml, "frontendHtml");
        // Goes through the checked constructor, so the result obeys the same non-null rules as a
        // directly built draft.
        return new CharacterDraft(name, description, personality, scenario, firstMessage, greetingList, exampleMessages, systemPrompt, postHistoryInstructions, creatorNotes, tagList, frontendHtml);
    }

    /**
     * Lists the fields in declaration order, with each list shown through its own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CharacterDraft(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", personality=");
        sb.append(this.personality);
        sb.append(", scenario=");
        sb.append(this.scenario);
        sb.append(", firstMessage=");
        sb.append(this.firstMessage);
        sb.append(", alternateGreetings=");
        sb.append(this.alternateGreetings);
        sb.append(", exampleMessages=");
        sb.append(this.exampleMessages);
        sb.append(", systemPrompt=");
        sb.append(this.systemPrompt);
        sb.append(", postHistoryInstructions=");
        sb.append(this.postHistoryInstructions);
        sb.append(", creatorNotes=");
        sb.append(this.creatorNotes);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", frontendHtml=");
        // The last field and the closing parenthesis go through DataSupport.finishString instead
        // of direct appends.
        return DataSupport.finishString(sb, this.frontendHtml, ")");
    }

    @Override
    public int hashCode() {
        // Feeds all twelve fields into the hash, the same fields equals compares, so equal drafts
        // hash alike.
        return this.frontendHtml.hashCode() + DataSupport.combineHash(this.tags, StringHashes.combine(StringHashes.combine(StringHashes.combine(StringHashes.combine(DataSupport.combineHash(this.alternateGreetings, StringHashes.combine(StringHashes.combine(StringHashes.combine(StringHashes.combine(this.name.hashCode() * 31, 31, this.description), 31, this.personality), 31, this.scenario), 31, this.firstMessage), 31), 31, this.exampleMessages), 31, this.systemPrompt), 31, this.postHistoryInstructions), 31, this.creatorNotes), 31);
    }

    public boolean equals(Object other) {
        // The identity check returns early before any field is compared.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharacterDraft)) {
            return false;
        }
        CharacterDraft characterDraft = (CharacterDraft) other;
        // areEqual is null-safe, and lists compare by content. The chain stops at the first field
        // that differs.
        if (!Intrinsics.areEqual(this.name, characterDraft.name) || !Intrinsics.areEqual(this.description, characterDraft.description) || !Intrinsics.areEqual(this.personality, characterDraft.personality) || !Intrinsics.areEqual(this.scenario, characterDraft.scenario) || !Intrinsics.areEqual(this.firstMessage, characterDraft.firstMessage) || !Intrinsics.areEqual(this.alternateGreetings, characterDraft.alternateGreetings) || !Intrinsics.areEqual(this.exampleMessages, characterDraft.exampleMessages) || !Intrinsics.areEqual(this.systemPrompt, characterDraft.systemPrompt) || !Intrinsics.areEqual(this.postHistoryInstructions, characterDraft.postHistoryInstructions) || !Intrinsics.areEqual(this.creatorNotes, characterDraft.creatorNotes) || !Intrinsics.areEqual(this.tags, characterDraft.tags) || !Intrinsics.areEqual(this.frontendHtml, characterDraft.frontendHtml)) {
            return false;
        }
        return true;
    }
}
