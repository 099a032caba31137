/*
 * Holds one chat as an immutable value: id, title, optional character and group ids, the message
 * list, two JSON objects and a storage revision. It also converts the chat to and from a
 * kotlinx.serialization structure through the nested $serializer singleton. The element indices 0
 * to 6 tie together the descriptor, the decode switch, the presence bits passed to the int-first
 * constructor, childSerializers and the static serializers slots, so they must change together.
 * storageRevision takes part in equals and hashCode but is never encoded, so a decoded session
 * carries revision 0. Callers get the serializer from Companion.serializer(), and getEntries reads
 * the world_info key of metadata.
 */
package app.ralbelix.core.model;

import runtime.ComposeRuntime;
import app.debug.ModalSheetHost;
import app.script.ScriptHelpers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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

import model.SerializerProvider;

import java.util.LinkedHashMap;
import java.util.List;

public final class ChatSession {
    public static final Companion Companion = new Companion();

    /**
     * Per-element serializer slots, indexed like the descriptor. Only slot 4, for messages, is
     * filled; the other elements use fixed serializers, so their slots are null. PUBLICATION mode
     * lets concurrent first reads each compute the value, and one result is kept for all later
     * reads.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(1)), null, null};

    public final String id;

    public final String title;

    public final String characterId;

    public final String groupId;

    public final List<ChatMessage> messages;

    public final JsonObject metadata;

    public final JsonObject rawHeader;
    /**
     * Kept only in memory: serialize never writes it and the decoding constructor sets it to 0,
     * yet equals and hashCode include it.
     */
    public final long storageRevision;

    // Metadata always starts empty; bit 0x40 of the mask replaces the given raw header with an empty one.
    public ChatSession(String id, String title, String characterId, String groupId, List messages, JsonObject rawHeader, int mask) {
        // With mask 0 the given rawHeader is kept and must be non-null, because the target
        // constructor checks it. Mask bits other than 0x40 have no effect here, and
        // storageRevision starts at 0.
        this(id, title, characterId, groupId, messages, new JsonObject(new LinkedHashMap<>()), (mask & 0x40) != 0 ? new JsonObject(new LinkedHashMap<>()) : rawHeader, 0L);
    }

    /**
     * Only id, title and rawHeader are null-checked; characterId and groupId may be null, and
     * messages and metadata are stored as passed.
     */
    public ChatSession(String id, String title, String characterId, String groupId, List messages, JsonObject metadata, JsonObject rawHeader, long storageRevision) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rawHeader, "rawHeader");
        this.id = id;
        this.title = title;
        this.characterId = characterId;
        this.groupId = groupId;
        this.messages = messages;
        this.metadata = metadata;
        this.rawHeader = rawHeader;
        this.storageRevision = storageRevision;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * The world books bound to this chat (chat_metadata.world_info, the chat lorebook of
     * SillyTavern chats): none, or the one name.
     */
    public final List<String> getEntries() {
        // A null metadata object yields no entries rather than an exception.
        Object value = metadata == null ? null : metadata.get("world_info");
        // Only a JSON string counts; numbers, booleans, JSON null, arrays and objects all fall
        // through to the empty list. Example: {"world_info":"Lore"} gives ["Lore"], while
        // {"world_info":""} gives [].
        if (value instanceof kotlinx.serialization.json.JsonPrimitive) {
            kotlinx.serialization.json.JsonPrimitive primitive = (kotlinx.serialization.json.JsonPrimitive) value;
            if (primitive.isString() && !primitive.getContent().isEmpty()) {
                // Both possible results are immutable lists, so callers cannot add to them.
                return java.util.Collections.singletonList(primitive.getContent());
            }
        }
        return java.util.Collections.emptyList();
    }

    /** The id under the name some chat tasks read (session.sessionId). */
    public final String getSessionId() {
        // Returns the same value as getId.
        return this.id;
    }

    public final List<ChatMessage> getMessages() {
        return this.messages;
    }

    /**
     * Builds a copy that always keeps id, title, characterId and groupId. For each of the last
     * four fields, a set bit in i keeps the current value and a clear bit takes the argument.
     * Example: i = 16 | 64 | 128 = 208 keeps messages, rawHeader and storageRevision and uses json
     * as the new metadata.
     */
    public static ChatSession copy$default(ChatSession chatSession, List list, JsonObject json, JsonObject json2, long j, int i) {
        String id = chatSession.id;
        String title = chatSession.title;
        String characterId = chatSession.characterId;
        String groupId = chatSession.groupId;
        List messages = (i & 16) != 0 ? chatSession.messages : list;
        JsonObject metadata = (i & 32) != 0 ? chatSession.metadata : json;
        JsonObject rawHeader = (i & 64) != 0 ? chatSession.rawHeader : json2;
        long storageRevision = (i & 128) != 0 ? chatSession.storageRevision : j;
        // Unlike the primary constructor, messages and metadata are null-checked here too, so a
        // clear bit paired with a null argument throws.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(rawHeader, "rawHeader");
        return new ChatSession(id, title, characterId, groupId, messages, metadata, rawHeader, storageRevision);
    }

    /**
     * Compares all eight fields, storageRevision included, so two otherwise identical sessions at
     * different revisions are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSession)) {
            return false;
        }
        ChatSession chatSession = (ChatSession) other;
        if (!Intrinsics.areEqual(this.id, chatSession.id) || !Intrinsics.areEqual(this.title, chatSession.title) || !Intrinsics.areEqual(this.characterId, chatSession.characterId) || !Intrinsics.areEqual(this.groupId, chatSession.groupId) || !Intrinsics.areEqual(this.messages, chatSession.messages) || !Intrinsics.areEqual(this.metadata, chatSession.metadata) || !Intrinsics.areEqual(this.rawHeader, chatSession.rawHeader) || this.storageRevision != chatSession.storageRevision) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31 through the ScriptHelpers and
     * ComposeRuntime helpers. A null characterId or groupId contributes 0, and the hash of
     * storageRevision is added last without another multiply.
     */
    @Override
    public final int hashCode() {
        int titleHash = ScriptHelpers.combineStringHash(this.id.hashCode() * 31, 31, this.title);
        int characterHash = (titleHash + (this.characterId == null ? 0 : this.characterId.hashCode())) * 31;
        int groupHash = (characterHash + (this.groupId != null ? this.groupId.hashCode() : 0)) * 31;
        int headerHash = ScriptHelpers.combineJsonMapHash(ScriptHelpers.combineJsonMapHash(ComposeRuntime.combineListHash(this.messages, groupHash, 31), 31, this.metadata), 31, this.rawHeader);
        return Long.hashCode(this.storageRevision) + headerHash;
    }

    @Override
    public final String toString() {
        // Prints every field, including the full message list and both JSON objects.
        return "ChatSession(id=" + this.id + ", title=" + this.title + ", characterId=" + this.characterId + ", groupId=" + this.groupId + ", messages=" + this.messages + ", metadata=" + this.metadata + ", rawHeader=" + this.rawHeader + ", storageRevision=" + this.storageRevision + ")";
    }

    // Deserialization constructor; storageRevision is never read from the serialized form.
    public ChatSession(int seen, String id, String title, String characterId, String groupId, List messages, JsonObject metadata, JsonObject rawHeader) {
        // Bits 1, 2, 4, 8 and 16 of seen flag id, title, characterId, groupId and messages, and
        // all five must be set. Example: seen 47 masks to 15, so messages is missing and the call
        // throws.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the call above always throws; it ends the branch so the final
            // fields stay definitely assigned.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.characterId = characterId;
        this.groupId = groupId;
        this.messages = messages;
        // Bit 32 is metadata and bit 64 is rawHeader. An absent optional element gets a fresh
        // empty object, so decoded sessions never hold null in either field.
        if ((seen & 32) == 0) {
            this.metadata = new JsonObject(new LinkedHashMap<>());
        } else {
            this.metadata = metadata;
        }
        if ((seen & 64) == 0) {
            this.rawHeader = new JsonObject(new LinkedHashMap<>());
        } else {
            this.rawHeader = rawHeader;
        }
        this.storageRevision = 0L;
    }

    /**
     * Single shared serializer, used by Companion.serializer and by the decoding constructor when
     * it reports missing fields.
     */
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
            // The order of addElement calls fixes the indices 0 to 6 used everywhere below. Only
            // metadata and rawHeader are marked optional; characterId and groupId are required
            // elements even though their values may be null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.model.ChatSession", $this$INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("characterId", false);
            pluginGeneratedSerialDescriptor.addElement("groupId", false);
            pluginGeneratedSerialDescriptor.addElement("messages", false);
            pluginGeneratedSerialDescriptor.addElement("metadata", true);
            pluginGeneratedSerialDescriptor.addElement("rawHeader", true);
            descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
        }

        @Override
        public final ChatSession deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazyArr = ChatSession.serializers;
            boolean z = true;
            String id = null;
            String title = null;
            String characterId = null;
            String groupId = null;
            List messages = null;
            JsonObject metadata = null;
            JsonObject rawHeader = null;
            int i = 0;
            // Reads elements in whatever order the decoder yields them and ORs one presence bit
            // per index into i, until -1 signals the end.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        title = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        // Nullable decode: an explicit null is accepted, and the element still
                        // counts as seen.
                        characterId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, characterId);
                        i |= 4;
                        break;
                    case 3:
                        groupId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, groupId);
                        i |= 8;
                        break;
                    case 4:
                        // Messages are decoded with the lazily built serializer from slot 4.
                        messages = (List) beginStructure.decodeSerializableElement(descriptor2, 4, (KSerializer) lazyArr[4].getValue(), messages);
                        i |= 16;
                        break;
                    case 5:
                        metadata = (JsonObject) beginStructure.decodeSerializableElement(descriptor2, 5, JsonObjectSerializer.INSTANCE, metadata);
                        i |= 32;
                        break;
                    case 6:
                        rawHeader = (JsonObject) beginStructure.decodeSerializableElement(descriptor2, 6, JsonObjectSerializer.INSTANCE, rawHeader);
                        i |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Missing required elements are detected by this constructor, not by the loop.
            return new ChatSession(i, id, title, characterId, groupId, messages, metadata, rawHeader);
        }

        /**
         * Writes elements in index order. storageRevision has no element, so it is dropped here,
         * and an encode-then-decode round trip resets it to 0.
         */
        public final void serialize(Encoder encoder, ChatSession value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, value.id);
            beginStructure.encodeStringElement(descriptor2, 1, value.title);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // characterId and groupId are always written, as null when absent.
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, value.characterId);
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, value.groupId);
            beginStructure.encodeSerializableElement(descriptor2, 4, (KSerializer) ChatSession.serializers[4].getValue(), value.messages);
            // Optional fields are written only when defaults are encoded or they differ from an empty object.
            boolean encodeMetadata = beginStructure.shouldEncodeElementDefault(descriptor2, 5);
            JsonObject metadata = value.metadata;
            // Example: metadata {} with defaults off writes no key, and decoding then restores {}
            // through the seen-bit default.
            if (encodeMetadata || !ScriptHelpers.mapEquals(new LinkedHashMap<>(), metadata)) {
                beginStructure.encodeSerializableElement(descriptor2, 5, JsonObjectSerializer.INSTANCE, metadata);
            }
            boolean encodeRawHeader = beginStructure.shouldEncodeElementDefault(descriptor2, 6);
            JsonObject rawHeader = value.rawHeader;
            if (encodeRawHeader || !ScriptHelpers.mapEquals(new LinkedHashMap<>(), rawHeader)) {
                beginStructure.encodeSerializableElement(descriptor2, 6, JsonObjectSerializer.INSTANCE, rawHeader);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (ChatSession) value);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] lazyArr = ChatSession.serializers;
            // Order must match descriptor indices 0 to 6; the two nullable-wrapped entries line up
            // with characterId and groupId.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ModalSheetHost.nullable(StringSerializer.INSTANCE), ModalSheetHost.nullable(StringSerializer.INSTANCE), (KSerializer) lazyArr[4].getValue(), (KSerializer) JsonObjectSerializer.INSTANCE, (KSerializer) JsonObjectSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // ChatSession has no type parameters, so no serializers are returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton instead of building a serializer on each call.
         */
        public final KSerializer<ChatSession> serializer() {
            return ChatSession.$serializer.INSTANCE;
        }
    }
}
