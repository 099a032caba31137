/*
 * CharacterCard is an immutable record of 17 elements: two required strings (id and name), eleven
 * more strings, two string lists, a nullable WorldBook and a raw JsonObject. The nested
 * $serializer lists the elements in a fixed order, indices 0 to 16. Its deserialize reads elements
 * in any order, sets bit 1 << index in a seen mask for each, and hands the mask to the first
 * constructor, which fills in defaults for every clear bit. Its serialize writes only non-default
 * elements unless output.x(descriptor) is true. Element index, mask bit, descriptor position and
 * $childSerializers slot must stay aligned for all 17 elements.
 */
package app.ralbelix.core.model;

import A1.e_2;

import kotlin.jvm.internal.Intrinsics;

import g3.b_2;

import h3.O_2;
import h3.Q_2;
import h3.b0_2;
import h3.y_2;

import i3.x_2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import t2.f_2;
import t2.g_2;

import kotlin.collections.EmptyList;

/**
 * Every field is public and final, and equals, hashCode and toString each cover all 17 fields, so
 * two cards are equal only when every element matches, including raw.
 */
public final class CharacterCard {
    /**
     * Required and never null; together with name it is one of the only two elements without a
     * default.
     */
    public final String id;

    /**
     * Entry point for callers needing the KSerializer; it returns the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the list-typed elements 6 and 14.
    public static final f_2[] $childSerializers;

    /**
     * Defaults to EmptyList.INSTANCE when absent; it is never null because both constructors that
     * take it reject or replace null.
     */
    public final List<String> alternateGreetings;
    /**
     * Nullable: null when the element was absent, and serialize skips it while it is null.
     */
    public final WorldBook characterBook;
    public final String creator;
    public final String creatorNotes;
    public final String description;
    public final String exampleMessages;
    public final String firstMessage;
    public final String name;
    public final String personality;
    public final String postHistoryInstructions;
    /**
     * Defaults to a fresh empty JsonObject, so each card built without raw gets its own empty map
     * rather than a shared one.
     */
    public final JsonObject raw;
    public final String scenario;
    public final String systemPrompt;
    public final List<String> tags;
    public final String characterVersion;
    /**
     * Nullable like characterBook; unlike the other strings its default is null, not "".
     */
    public final String avatarRelativePath;

    static {
        // Only slots 6 and 14 are filled; childSerializers, deserialize and serialize read only
        // those two slots, so the null entries are never dereferenced.
        g_2 mode = g_2.PUBLICATION;
        $childSerializers = new f_2[]{null, null, null, null, null, null, t2.a.c(mode, new e_2(21)), null, null, null,
                null, null, null, null, t2.a.c(mode, new e_2(22)), null, null};
    }

    // Used by the serializer; each bit of seen marks an element that was present in the input.
    public CharacterCard(int seen, String id, String name, String description, String personality, String scenario,
            String firstMessage, List alternateGreetings, String exampleMessages, String creatorNotes,
            String systemPrompt, String postHistoryInstructions, String creator, String characterVersion,
            String avatarRelativePath, List tags, WorldBook characterBook, JsonObject raw) {
        // Both bits 0x1 (id) and 0x2 (name) must be set, for example seen = 0x5 gives 0x5 & 3 = 1,
        // so construction does not complete; with seen = 0x3 every optional field takes its
        // default.
        if (3 != (seen & 3)) {
            O_2.g(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Pattern for each optional element: a clear bit discards the argument and stores the
        // default. For instance, with seen = 0x7 only description is taken from the input, and
        // personality through raw get "", empty lists, null or an empty JsonObject.
        if ((seen & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seen & 8) == 0) {
            this.personality = "";
        } else {
            this.personality = personality;
        }
        if ((seen & 0x10) == 0) {
            this.scenario = "";
        } else {
            this.scenario = scenario;
        }
        if ((seen & 0x20) == 0) {
            this.firstMessage = "";
        } else {
            this.firstMessage = firstMessage;
        }
        // The same EmptyList.INSTANCE instance is the default for both lists. serialize compares against it
        // with Intrinsics.areEqual to decide whether to omit them.
        kotlin.collections.EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 0x40) == 0) {
            this.alternateGreetings = emptyList;
        } else {
            this.alternateGreetings = alternateGreetings;
        }
        if ((seen & 0x80) == 0) {
            this.exampleMessages = "";
        } else {
            this.exampleMessages = exampleMessages;
        }
        if ((seen & 0x100) == 0) {
            this.creatorNotes = "";
        } else {
            this.creatorNotes = creatorNotes;
        }
        if ((seen & 0x200) == 0) {
            this.systemPrompt = "";
        } else {
            this.systemPrompt = systemPrompt;
        }
        if ((seen & 0x400) == 0) {
            this.postHistoryInstructions = "";
        } else {
            this.postHistoryInstructions = postHistoryInstructions;
        }
        if ((seen & 0x800) == 0) {
            this.creator = "";
        } else {
            this.creator = creator;
        }
        if ((seen & 0x1000) == 0) {
            this.characterVersion = "";
        } else {
            this.characterVersion = characterVersion;
        }
        if ((seen & 0x2000) == 0) {
            // A missing avatarRelativePath becomes null, not "", matching the null check serialize
            // uses to omit it.
            this.avatarRelativePath = null;
        } else {
            this.avatarRelativePath = avatarRelativePath;
        }
        if ((seen & 0x4000) == 0) {
            this.tags = emptyList;
        } else {
            this.tags = tags;
        }
        if ((0x8000 & seen) == 0) {
            this.characterBook = null;
        } else {
            this.characterBook = characterBook;
        }
        if ((seen & 0x10000) == 0) {
            // Returns early so that the assignment of the raw argument below runs only when bit
            // 0x10000 is set.
            this.raw = new JsonObject(new LinkedHashMap());
            return;
        }
        this.raw = raw;
    }

    /**
     * Main constructor: it stores every argument as given with no default handling, so callers
     * must supply all 17 values, passing null only for avatarRelativePath or characterBook.
     */
    public CharacterCard(String id, String name, String description, String personality, String scenario, String firstMessage, List alternateGreetings, String exampleMessages, String creatorNotes, String systemPrompt, String postHistoryInstructions, String creator, String characterVersion, String avatarRelativePath, List tags, WorldBook characterBook, JsonObject raw) {
        // avatarRelativePath and characterBook are the only references not passed to Intrinsics.checkNotNullParameter, since
        // they are the two fields that may hold null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(personality, "personality");
        Intrinsics.checkNotNullParameter(scenario, "scenario");
        Intrinsics.checkNotNullParameter(firstMessage, "firstMessage");
        Intrinsics.checkNotNullParameter(alternateGreetings, "alternateGreetings");
        Intrinsics.checkNotNullParameter(exampleMessages, "exampleMessages");
        Intrinsics.checkNotNullParameter(creatorNotes, "creatorNotes");
        Intrinsics.checkNotNullParameter(systemPrompt, "systemPrompt");
        Intrinsics.checkNotNullParameter(postHistoryInstructions, "postHistoryInstructions");
        Intrinsics.checkNotNullParameter(creator, "creator");
        Intrinsics.checkNotNullParameter(characterVersion, "characterVersion");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.id = id;
        this.name = name;
        this.description = description;
        this.personality = personality;
        this.scenario = scenario;
        this.firstMessage = firstMessage;
        this.alternateGreetings = alternateGreetings;
        this.exampleMessages = exampleMessages;
        this.creatorNotes = creatorNotes;
        this.systemPrompt = systemPrompt;
        this.postHistoryInstructions = postHistoryInstructions;
        this.creator = creator;
        this.characterVersion = characterVersion;
        this.avatarRelativePath = avatarRelativePath;
        this.tags = tags;
        this.characterBook = characterBook;
        this.raw = raw;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public CharacterCard(String id, String name, String description, String personality, String scenario,
            String firstMessage, List alternateGreetings, String exampleMessages, String creatorNotes,
            String systemPrompt, String postHistoryInstructions, String creator, String characterVersion,
            String avatarRelativePath, List tags, WorldBook characterBook, JsonObject raw, int mask) {
        // Bit positions follow the element indices, bit = 1 << index; for example, 0x4000 is index
        // 14 (tags). Bits 0x1 and 0x2 are never tested because id and name have no defaults. With
        // mask 0x4040 both lists become EmptyList.INSTANCE and every other argument passes through.
        this(id, name,
                (mask & 4) != 0 ? "" : description,
                (mask & 8) != 0 ? "" : personality,
                (mask & 0x10) != 0 ? "" : scenario,
                (mask & 0x20) != 0 ? "" : firstMessage,
                (mask & 0x40) != 0 ? EmptyList.INSTANCE : alternateGreetings,
                (mask & 0x80) != 0 ? "" : exampleMessages,
                (mask & 0x100) != 0 ? "" : creatorNotes,
                (mask & 0x200) != 0 ? "" : systemPrompt,
                (mask & 0x400) != 0 ? "" : postHistoryInstructions,
                (mask & 0x800) != 0 ? "" : creator,
                (mask & 0x1000) != 0 ? "" : characterVersion,
                (mask & 0x2000) != 0 ? null : avatarRelativePath,
                (mask & 0x4000) != 0 ? EmptyList.INSTANCE : tags,
                (0x8000 & mask) != 0 ? null : characterBook,
                (mask & 0x10000) != 0 ? new JsonObject(new LinkedHashMap()) : raw);
    }

    public final String getId() {
        return this.id;
    }

    public final WorldBook getCharacterBook() {
        return this.characterBook;
    }

    @Override
    public final String toString() {
        // Prints every field, including raw and the full lists, so the output can be large for
        // cards with big descriptions or books.
        return "CharacterCard(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", personality=" + this.personality + ", scenario=" + this.scenario + ", firstMessage=" + this.firstMessage + ", alternateGreetings=" + this.alternateGreetings + ", exampleMessages=" + this.exampleMessages + ", creatorNotes=" + this.creatorNotes + ", systemPrompt=" + this.systemPrompt + ", postHistoryInstructions=" + this.postHistoryInstructions + ", creator=" + this.creator + ", characterVersion=" + this.characterVersion + ", avatarRelativePath=" + this.avatarRelativePath + ", tags=" + this.tags + ", characterBook=" + this.characterBook + ", raw=" + this.raw + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same order equals compares
        // them in, so equal cards give equal hashes.
        int result = A1.a.a(A1.a.a(A1.a.a(A1.a.a(A1.a.a(this.id.hashCode() * 31, 31, this.name), 31, this.description), 31, this.personality), 31, this.scenario), 31, this.firstMessage);
        result = A1.a.a(A1.a.a(A1.a.a(A1.a.a(A1.a.a(A1.a.a(X0.a.d(this.alternateGreetings, result, 31), 31, this.exampleMessages), 31, this.creatorNotes), 31, this.systemPrompt), 31, this.postHistoryInstructions), 31, this.creator), 31, this.characterVersion);
        // The nullable fields contribute 0 when null, then the running result is multiplied by 31
        // before the next field is added.
        result = (result + (this.avatarRelativePath == null ? 0 : this.avatarRelativePath.hashCode())) * 31;
        result = X0.a.d(this.tags, result, 31);
        result = (result + (this.characterBook != null ? this.characterBook.hashCode() : 0)) * 31;
        // raw is added last without a following multiply, so it ends the chain.
        return this.raw.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut; otherwise the type check rejects null and any non-CharacterCard
        // before fields are read.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharacterCard)) {
            return false;
        }
        CharacterCard characterCard = (CharacterCard) other;
        // Intrinsics.areEqual handles null on either side, which matters for avatarRelativePath
        // and characterBook; lists are compared by List.equals, so element order counts.
        if (!Intrinsics.areEqual(this.id, characterCard.id) || !Intrinsics.areEqual(this.name, characterCard.name) || !Intrinsics.areEqual(this.description, characterCard.description) || !Intrinsics.areEqual(this.personality, characterCard.personality) || !Intrinsics.areEqual(this.scenario, characterCard.scenario) || !Intrinsics.areEqual(this.firstMessage, characterCard.firstMessage) || !Intrinsics.areEqual(this.alternateGreetings, characterCard.alternateGreetings) || !Intrinsics.areEqual(this.exampleMessages, characterCard.exampleMessages) || !Intrinsics.areEqual(this.creatorNotes, characterCard.creatorNotes) || !Intrinsics.areEqual(this.systemPrompt, characterCard.systemPrompt) || !Intrinsics.areEqual(this.postHistoryInstructions, characterCard.postHistoryInstructions) || !Intrinsics.areEqual(this.creator, characterCard.creator) || !Intrinsics.areEqual(this.characterVersion, characterCard.characterVersion) || !Intrinsics.areEqual(this.avatarRelativePath, characterCard.avatarRelativePath) || !Intrinsics.areEqual(this.tags, characterCard.tags) || !Intrinsics.areEqual(this.characterBook, characterCard.characterBook) || !Intrinsics.areEqual(this.raw, characterCard.raw)) {
            return false;
        }
        return true;
    }

    // The character book is always taken over from the original card.
    public static CharacterCard copy$default(CharacterCard characterCard, String id, String name, String description, String personality, String scenario, String firstMessage, List alternateGreetings, String exampleMessages, String creatorNotes, String systemPrompt, String postHistoryInstructions, String creator, String characterVersion, String avatarRelativePath, List tags, JsonObject raw, int i) {
        if ((i & 1) != 0) {
            id = characterCard.id;
        }
        if ((i & 2) != 0) {
            name = characterCard.name;
        }
        if ((i & 4) != 0) {
            description = characterCard.description;
        }
        if ((i & 8) != 0) {
            personality = characterCard.personality;
        }
        if ((i & 16) != 0) {
            scenario = characterCard.scenario;
        }
        if ((i & 32) != 0) {
            firstMessage = characterCard.firstMessage;
        }
        if ((i & 64) != 0) {
            alternateGreetings = characterCard.alternateGreetings;
        }
        if ((i & 128) != 0) {
            exampleMessages = characterCard.exampleMessages;
        }
        if ((i & 256) != 0) {
            creatorNotes = characterCard.creatorNotes;
        }
        if ((i & 512) != 0) {
            systemPrompt = characterCard.systemPrompt;
        }
        if ((i & 1024) != 0) {
            postHistoryInstructions = characterCard.postHistoryInstructions;
        }
        if ((i & 2048) != 0) {
            creator = characterCard.creator;
        }
        if ((i & 4096) != 0) {
            characterVersion = characterCard.characterVersion;
        }
        if ((i & 8192) != 0) {
            avatarRelativePath = characterCard.avatarRelativePath;
        }
        if ((i & 16384) != 0) {
            tags = characterCard.tags;
        }
        WorldBook characterBook = characterCard.characterBook;
        if ((i & 65536) != 0) {
            raw = characterCard.raw;
        }
        // The same Intrinsics.checkNotNullParameter calls as in the constructor run here after the bits are applied, so they
        // cover both kept and replaced values.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(personality, "personality");
        Intrinsics.checkNotNullParameter(scenario, "scenario");
        Intrinsics.checkNotNullParameter(firstMessage, "firstMessage");
        Intrinsics.checkNotNullParameter(alternateGreetings, "alternateGreetings");
        Intrinsics.checkNotNullParameter(exampleMessages, "exampleMessages");
        Intrinsics.checkNotNullParameter(creatorNotes, "creatorNotes");
        Intrinsics.checkNotNullParameter(systemPrompt, "systemPrompt");
        Intrinsics.checkNotNullParameter(postHistoryInstructions, "postHistoryInstructions");
        Intrinsics.checkNotNullParameter(creator, "creator");
        Intrinsics.checkNotNullParameter(characterVersion, "characterVersion");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(raw, "raw");
        // Builds the copy through the main constructor, so no default substitution happens: any
        // value not kept from the card must be supplied by the caller.
        return new CharacterCard(id, name, description, personality, scenario, firstMessage, alternateGreetings, exampleMessages, creatorNotes, systemPrompt, postHistoryInstructions, creator, characterVersion, avatarRelativePath, tags, characterBook, raw);
    }

    /**
     * Serializer for the class; deserialize, serialize, the descriptor and childSerializers all
     * use the same 0 to 16 element order.
     */
    @t2.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $stable = 8;
            // The boolean passed with each name is false only for id and name, the same two
            // elements the seen & 3 check in the first constructor requires.
            Q_2 builder = new Q_2("app.ralbelix.core.model.CharacterCard", INSTANCE, 17);
            builder.m("id", false);
            builder.m("name", false);
            builder.m("description", true);
            builder.m("personality", true);
            builder.m("scenario", true);
            builder.m("firstMessage", true);
            builder.m("alternateGreetings", true);
            builder.m("exampleMessages", true);
            builder.m("creatorNotes", true);
            builder.m("systemPrompt", true);
            builder.m("postHistoryInstructions", true);
            builder.m("creator", true);
            builder.m("characterVersion", true);
            builder.m("avatarRelativePath", true);
            builder.m("tags", true);
            builder.m("characterBook", true);
            builder.m("raw", true);
            descriptor = builder;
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
        public final KSerializer[] childSerializers() {
            // Slot order must match the descriptor: strings at 0 to 5 and 7 to 12, the two lists
            // from $childSerializers at 6 and 14, and raw's x_2.a at 16.
            f_2[] childSerializers = CharacterCard.$childSerializers;
            Object[] serializers = new KSerializer[17];
            b0_2 stringSerializer = b0_2.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = childSerializers[6].getValue();
            serializers[7] = stringSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
            serializers[10] = stringSerializer;
            serializers[11] = stringSerializer;
            serializers[12] = stringSerializer;
            // Slots 13 and 15, the two nullable fields, are the only ones passed through
            // U1.k_2.l0; the decode and encode paths for them use the nullable calls d and C.
            serializers[13] = U1.k_2.l0(stringSerializer);
            serializers[14] = childSerializers[14].getValue();
            serializers[15] = U1.k_2.l0(WorldBook.$serializer.INSTANCE);
            serializers[16] = x_2.a;
            return (KSerializer[]) serializers;
        }

        @Override
        public final CharacterCard deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            g3.a input = new g3.a(decoder.beginStructure(descriptor));
            f_2[] childSerializers = CharacterCard.$childSerializers;
            // All locals start null; a local whose element never appears stays null, but its seen
            // bit stays clear too, so the constructor replaces it with the default.
            String avatarRelativePath = null;
            JsonObject raw = null;
            List tags = null;
            WorldBook characterBook = null;
            String id = null;
            String name = null;
            String description = null;
            String personality = null;
            String scenario = null;
            String firstMessage = null;
            List alternateGreetings = null;
            String exampleMessages = null;
            String creatorNotes = null;
            String systemPrompt = null;
            String postHistoryInstructions = null;
            String creator = null;
            String characterVersion = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order; any index outside 0 to 16 reaches the default
                // branch and throws d3.e_2 with that index.
                int index = input.w(descriptor);
                int bit;
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.o(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = input.o(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        description = input.o(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        personality = input.o(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        scenario = input.o(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        firstMessage = input.o(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        // The previous value is passed back into the read for list, nullable and
                        // raw elements; for plain string elements a repeated index simply
                        // overwrites the earlier value.
                        alternateGreetings = (List) input.l(descriptor, 6, (KSerializer) childSerializers[6].getValue(), alternateGreetings);
                        seen |= 0x40;
                        continue;
                    case 7:
                        exampleMessages = input.o(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        creatorNotes = input.o(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        systemPrompt = input.o(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        postHistoryInstructions = input.o(descriptor, 10);
                        seen |= 0x400;
                        continue;
                    case 11:
                        creator = input.o(descriptor, 11);
                        seen |= 0x800;
                        continue;
                    case 12:
                        characterVersion = input.o(descriptor, 12);
                        seen |= 0x1000;
                        continue;
                    case 13:
                        avatarRelativePath = (String) input.d(descriptor, 13, b0_2.a, avatarRelativePath);
                        seen |= 0x2000;
                        continue;
                    case 14:
                        tags = (List) input.l(descriptor, 14, (KSerializer) childSerializers[14].getValue(), tags);
                        seen |= 0x4000;
                        continue;
                    case 15:
                        characterBook = (WorldBook) input.d(descriptor, 15, WorldBook.$serializer.INSTANCE, characterBook);
                        // Cases 15 and 16 break out of the switch rather than continue, so their
                        // bit is added after it: 32768 is 1 << 15 and 65536 is 1 << 16.
                        bit = 32768;
                        break;
                    case 16:
                        raw = (JsonObject) input.l(descriptor, 16, x_2.a, raw);
                        bit = 65536;
                        break;
                    default:
                        throw new d3.e_2(index);
                }
                seen |= bit;
            }
            // The structure is ended before construction; an error from the required-element check
            // in the constructor therefore happens after the whole input was read.
            input.c(descriptor);
            return new CharacterCard(seen, id, name, description, personality, scenario, firstMessage, alternateGreetings, exampleMessages, creatorNotes, systemPrompt, postHistoryInstructions, creator, characterVersion, avatarRelativePath, tags, characterBook, raw);
        }

        /**
         * Elements 0 and 1 are always written; every later element is written when
         * output.x(descriptor) is true or its value differs from the default the first constructor
         * would restore. This keeps round trips equal: a card with description "" omits element 2,
         * and decoding then leaves bit 0x4 clear and restores "".
         */
        public final void serialize(Encoder encoder, CharacterCard value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            b_2 output = new b_2(encoder.beginStructure(descriptor));
            output.B(descriptor, 0, value.id);
            output.B(descriptor, 1, value.name);
            if (output.x(descriptor) || !Intrinsics.areEqual(value.description, "")) {
                output.B(descriptor, 2, value.description);
            }
            if (output.x(descriptor) || !Intrinsics.areEqual(value.personality, "")) {
                output.B(descriptor, 3, value.personality);
            }
            if (output.x(descriptor) || !Intrinsics.areEqual(value.scenario, "")) {
                output.B(descriptor, 4, value.scenario);
            }
            if (output.x(descriptor) || !Intrinsics.areEqual(value.firstMessage, "")) {
                output.B(descriptor, 5, value.firstMessage);
            }
            f_2[] childSerializers = CharacterCard.$childSerializers;
            // Intrinsics.areEqual uses List.equals, so any empty list, not only EmptyList.INSTANCE
            // itself, counts as the default and is omitted; after decoding it comes back as
            // EmptyList.INSTANCE.
            if (output.x(descriptor) || !Intrinsics.areEqual(value.alternateGreetings, EmptyList.INSTANCE)) {
                output.s(descriptor, 6, (KSerializer) childSerializers[6].getValue(), value.alternateGreetings);
            }
            if (output.x(descriptor) || !Intrinsics.areEqual(value.exampleMessages, "")) {
                output.B(descriptor, 7, value.exampleMessages);
            }
            if (output.x(descriptor) || !Intrinsics.areEqual(value.creatorNotes, "")) {
                output.B(descriptor, 8, value.creatorNotes);
            }
            if (output.x(descriptor) || !Intrinsics.areEqual(value.systemPrompt, "")) {
                output.B(descriptor, 9, value.systemPrompt);
            }
            if (output.x(descriptor) || !Intrinsics.areEqual(value.postHistoryInstructions, "")) {
                output.B(descriptor, 10, value.postHistoryInstructions);
            }
            if (output.x(descriptor) || !Intrinsics.areEqual(value.creator, "")) {
                output.B(descriptor, 11, value.creator);
            }
            if (output.x(descriptor) || !Intrinsics.areEqual(value.characterVersion, "")) {
                output.B(descriptor, 12, value.characterVersion);
            }
            // Nullable elements are skipped only while null; when written they go through C with
            // the nullable-aware call used for 13 and 15.
            if (output.x(descriptor) || value.avatarRelativePath != null) {
                output.C(descriptor, 13, b0_2.a, value.avatarRelativePath);
            }
            if (output.x(descriptor) || !Intrinsics.areEqual(value.tags, EmptyList.INSTANCE)) {
                output.s(descriptor, 14, (KSerializer) childSerializers[14].getValue(), value.tags);
            }
            if (output.x(descriptor) || value.characterBook != null) {
                output.C(descriptor, 15, WorldBook.$serializer.INSTANCE, value.characterBook);
            }
            // A1.a.t gets a new empty LinkedHashMap, like the backing of the default raw, together
            // with raw; when it returns true and x is false, element 16 is not written.
            if (output.x(descriptor) || !A1.a.t(new LinkedHashMap<>(), value.raw)) {
                output.s(descriptor, 16, x_2.a, value.raw);
            }
            // Ends the structure opened by beginStructure above; it must follow every element
            // write.
            output.c(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the interface; a value that is not a CharacterCard fails at this
            // cast.
            serialize(encoder, (CharacterCard) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer instance, the same one the first constructor names when id
         * or name is missing.
         */
        public final KSerializer<CharacterCard> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
