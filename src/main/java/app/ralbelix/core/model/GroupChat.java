/*
 * Holds a group chat as an immutable id, name, member-id list and JSON metadata, and converts it
 * through the nested $serializer singleton. The element indices 0 to 3 tie together the
 * descriptor, the decode switch, the presence bits passed to the int-first constructor,
 * childSerializers and the static serializers slots. Only metadata is optional. Decoding fills it
 * with an empty object when absent, and encoding skips it when it is empty unless defaults are
 * requested.
 */
package app.ralbelix.core.model;

import runtime.ComposeRuntime;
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

public final class GroupChat {
    public static final Companion Companion = new Companion();

    /**
     * Slot 2 matches the memberCharacterIds element and holds its lazily built list serializer;
     * the other slots are null because those elements use fixed serializers. PUBLICATION mode may
     * compute the value more than once under concurrent first access, but it keeps one result.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(6)), null};

    public final String id;

    public final String name;

    public final List memberCharacterIds;

    public final JsonObject metadata;

    /**
     * Only id is null-checked; name, the member list and metadata are stored as passed.
     */
    public GroupChat(String id, String name, List memberCharacterIds, JsonObject metadata) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.memberCharacterIds = memberCharacterIds;
        this.metadata = metadata;
    }

    /**
     * Equality covers all four fields. List equality depends on order, so the same members listed
     * in another order compare unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof GroupChat) {
            GroupChat groupChat = (GroupChat) other;
            if (Intrinsics.areEqual(this.id, groupChat.id) && Intrinsics.areEqual(this.name, groupChat.name) && Intrinsics.areEqual(this.memberCharacterIds, groupChat.memberCharacterIds) && Intrinsics.areEqual(this.metadata, groupChat.metadata)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Chains id, name and the member list with multiplier 31, then adds the metadata hash without
     * another multiply.
     */
    @Override
    public final int hashCode() {
        int nameHash = ScriptHelpers.combineStringHash(this.id.hashCode() * 31, 31, this.name);
        int membersHash = ComposeRuntime.combineListHash(this.memberCharacterIds, nameHash, 31);
        return this.metadata.hashCode() + membersHash;
    }

    @Override
    public final String toString() {
        return "GroupChat(id=" + this.id + ", name=" + this.name + ", memberCharacterIds=" + this.memberCharacterIds + ", metadata=" + this.metadata + ")";
    }

    // Deserialization constructor; the bits of seen mark which fields were present.
    public GroupChat(int seen, String id, String name, List memberCharacterIds, JsonObject metadata) {
        // Bits 1, 2 and 4 flag id, name and memberCharacterIds, and all three must be set.
        // Example: seen 11 (8 | 3) masks to 3, so the member list is missing and this throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached; the call above always throws.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.memberCharacterIds = memberCharacterIds;
        // Bit 8 is metadata. When it is absent, metadata becomes a fresh empty object, so decoded
        // instances never hold null there.
        if ((seen & 8) == 0) {
            this.metadata = new JsonObject(new LinkedHashMap<>());
        } else {
            this.metadata = metadata;
        }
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
            // The element order here defines indices 0 to 3; only metadata is marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.model.GroupChat", $this$INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("memberCharacterIds", false);
            pluginGeneratedSerialDescriptor.addElement("metadata", true);
            descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
        }

        @Override
        public final GroupChat deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazyArr = GroupChat.serializers;
            boolean z = true;
            String id = null;
            String name = null;
            List memberCharacterIds = null;
            JsonObject metadata = null;
            int i = 0;
            // Loops until the decoder returns -1, ORing one presence bit per element read into i.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    switch (decodeElementIndex) {
                        case 0:
                            id = beginStructure.decodeStringElement(descriptor2, 0);
                            i |= 1;
                            break;
                        case 1:
                            name = beginStructure.decodeStringElement(descriptor2, 1);
                            i |= 2;
                            break;
                        case 2:
                            // The member list is decoded with the lazily built serializer from
                            // slot 2.
                            memberCharacterIds = (List) beginStructure.decodeSerializableElement(descriptor2, 2, (KSerializer) lazyArr[2].getValue(), memberCharacterIds);
                            i |= 4;
                            break;
                        case 3:
                            metadata = (JsonObject) beginStructure.decodeSerializableElement(descriptor2, 3, JsonObjectSerializer.INSTANCE, metadata);
                            i |= 8;
                            break;
                        default:
                            // An index outside 0 to 3 aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Required-field checks happen in this constructor, not in the loop.
            return new GroupChat(i, id, name, memberCharacterIds, metadata);
        }

        /**
         * Writes id, name and the member list unconditionally, then writes metadata only under the
         * rule below.
         */
        public final void serialize(Encoder encoder, GroupChat value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeStringElement(descriptor2, 0, value.id);
            beginStructure.encodeStringElement(descriptor2, 1, value.name);
            beginStructure.encodeSerializableElement(descriptor2, 2, (KSerializer) GroupChat.serializers[2].getValue(), value.memberCharacterIds);
            // Metadata is written only when defaults are encoded or it is not empty.
            boolean encodeMetadata = beginStructure.shouldEncodeElementDefault(descriptor2, 3);
            JsonObject metadata = value.metadata;
            // Example: empty metadata with defaults off writes no key, and decoding restores an
            // empty object through bit 8.
            if (encodeMetadata || !ScriptHelpers.mapEquals(new LinkedHashMap<>(), metadata)) {
                beginStructure.encodeSerializableElement(descriptor2, 3, JsonObjectSerializer.INSTANCE, metadata);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast.
            serialize(encoder, (GroupChat) value);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] lazyArr = GroupChat.serializers;
            // Order must match descriptor indices 0 to 3.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue(), (KSerializer) JsonObjectSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // GroupChat has no type parameters, so no serializers are returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer<GroupChat> serializer() {
            return GroupChat.$serializer.INSTANCE;
        }
    }
}
