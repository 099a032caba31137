/*
 * Represents one prompt message as an immutable, serializable value. It has a required role and
 * content, plus an optional name, channel, JSON object of extra fields and chat message id. The
 * direct constructor checks that role and content are non-null. The bitmask constructor nulls out
 * chosen optional fields, and copy$default builds a changed copy that always keeps the original
 * role and chat message id. The nested $serializer always writes role and content, and writes each
 * optional field only when it is non-null or the encoder requests defaults. It reads fields in any
 * order into a mask, which the seven-argument constructor checks to require role and content.
 */
package app.ralbelix.core.prompt;

import model.SerializerProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.IntSerializer;
import h3.O_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.json.JsonObjectSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import t2.a;
import t2.c_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import model.MessageRole;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class PromptMessage {

    public static final Companion Companion = new Companion();

    /**
     * Optional. copy$default never changes it and always carries over the original value.
     */
    public final Integer chatMessageId;

    /**
     * Optional. It is null when not read on input or when the 8 bit is set in the int-flag
     * constructor.
     */
    public final String channel;

    /**
     * Required. The direct constructor checks it is non-null, and it is encoded as a plain string
     * element rather than a nullable one.
     */
    public final String content;

    /**
     * Required. equals compares it by reference, and it is encoded through the lazy serializer at
     * index 0.
     */
    public final MessageRole role;

    public final String name;

    /**
     * Optional JSON object, written with JsonObjectSerializer only when non-null unless defaults
     * are requested.
     */
    public final JsonObject wireFields;

    // Only the role field needs a lazily created serializer.
    public static final Lazy[] lazySerializers = {a.c(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(22)), null, null, null, null, null};

    /**
     * Gives the single $serializer instance that holds the six-element descriptor.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The only construction path that checks for null. Role and content must be non-null; every
     * other argument may be null.
     */
    public PromptMessage(MessageRole role, String name, String content, String channel, JsonObject wireFields, Integer chatMessageId) {
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(content, "content");
        this.role = role;
        this.name = name;
        this.content = content;
        this.channel = channel;
        this.wireFields = wireFields;
        this.chatMessageId = chatMessageId;
    }

    // Set bits of i mark the optional arguments that were given.
    public PromptMessage(MessageRole role, String name, String content, String channel, JsonObject wireFields, Integer chatMessageId, int i) {
        // Bits 2, 8, 16 and 32 null out name, channel, wireFields and chatMessageId, while role
        // and content always pass through. For i = 40 (8 + 32), channel and chat message id become
        // null whatever was passed.
        this(role, (i & 2) != 0 ? null : name, content, (i & 8) != 0 ? null : channel, (i & 16) != 0 ? null : wireFields, (i & 32) != 0 ? null : chatMessageId);
    }

    // Used by the serializer; the bits of i mark which fields were read.
    public PromptMessage(int i, MessageRole role, String name, String content, String channel, JsonObject wireFields, Integer chatMessageId) {
        // 5 is bits 1 and 4, meaning role and content, and both must have been read. For i = 3 the
        // test yields 1, not 5, so the O_2.g path is taken.
        if (5 != (i & 5)) {
            O_2.g(i, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.role = role;
        // Each unread optional field becomes null, so an absent key and an explicit null decode to
        // equal messages.
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.content = content;
        if ((i & 8) == 0) {
            this.channel = null;
        } else {
            this.channel = channel;
        }
        if ((i & 16) == 0) {
            this.wireFields = null;
        } else {
            this.wireFields = wireFields;
        }
        if ((i & 32) == 0) {
            this.chatMessageId = null;
        } else {
            this.chatMessageId = chatMessageId;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptMessage)) {
            return false;
        }
        PromptMessage promptMessage = (PromptMessage) other;
        // Role is compared by reference; every other field goes through Intrinsics.areEqual, which
        // treats two nulls as equal.
        return this.role == promptMessage.role && Intrinsics.areEqual(this.name, promptMessage.name) && Intrinsics.areEqual(this.content, promptMessage.content) && Intrinsics.areEqual(this.channel, promptMessage.channel) && Intrinsics.areEqual(this.wireFields, promptMessage.wireFields) && Intrinsics.areEqual(this.chatMessageId, promptMessage.chatMessageId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the fields in equals order with multiply-by-31. Role and content are hashed
        // directly, and each nullable field adds 0 when null.
        int result = this.role.hashCode() * 31;
        String name = this.name;
        int afterContent = (((result + (name == null ? 0 : name.hashCode())) * 31) + this.content.hashCode()) * 31;
        String channel = this.channel;
        int afterChannel = (afterContent + (channel == null ? 0 : channel.hashCode())) * 31;
        JsonObject wire = this.wireFields;
        int afterWireFields = (afterChannel + (wire == null ? 0 : wire.hashCode())) * 31;
        Integer num = this.chatMessageId;
        return afterWireFields + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        return "PromptMessage(role=" + this.role + ", name=" + this.name + ", content=" + this.content + ", channel=" + this.channel + ", wireFields=" + this.wireFields + ", chatMessageId=" + this.chatMessageId + ")";
    }

    // Copies the message; set bits of i keep the message's own value for that field.
    public static PromptMessage copy$default(PromptMessage promptMessage, String name, String content, String channel, JsonObject wireFields, int i) {
        // Role and chatMessageId are always taken from the original, so this method cannot change
        // them.
        MessageRole role = promptMessage.role;
        // Bit 2 keeps the original name, 4 the content, 8 the channel and 16 wireFields. For
        // example, i = 26 (2 + 8 + 16) with content "hi" returns a copy that differs only in
        // content.
        String newName = (i & 2) != 0 ? promptMessage.name : name;
        if ((i & 4) != 0) {
            content = promptMessage.content;
        }
        String newChannel = (i & 8) != 0 ? promptMessage.channel : channel;
        JsonObject wire = (i & 16) != 0 ? promptMessage.wireFields : wireFields;
        Integer num = promptMessage.chatMessageId;
        promptMessage.getClass();
        // Repeats the direct constructor's checks, so a content taken from the argument (bit 4
        // clear) must be non-null.
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(content, "content");
        return new PromptMessage(role, newName, content, newChannel, wire, num);
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer<PromptMessage> {
        public static final int $stable = 8;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares six elements in index order: 0 role, 1 name, 2 content, 3 channel, 4
            // wireFields, 5 chatMessageId. Every method of this serializer relies on that order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.prompt.PromptMessage", serializer, 6);
            // Role and content are not optional and must appear on input; the other four elements
            // may be omitted.
            pluginGeneratedSerialDescriptor.addElement("role", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("channel", true);
            pluginGeneratedSerialDescriptor.addElement("wireFields", true);
            pluginGeneratedSerialDescriptor.addElement("chatMessageId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, PromptMessage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Role and content are written unconditionally; each later optional field follows the
            // non-null-or-defaults rule.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) PromptMessage.lazySerializers[0].getValue(), value.role);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.name != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.name);
            }
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.content);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.channel != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.channel);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.wireFields != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, JsonObjectSerializer.INSTANCE, value.wireFields);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.chatMessageId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, value.chatMessageId);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public PromptMessage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = PromptMessage.lazySerializers;
            MessageRole messageRole = null;

            boolean decoding = true;
            // Sets one bit per element read, 1, 2, 4, 8, 16 and 32 for indices 0 through 5. The
            // constructor then checks bits 1 and 4.
            int i = 0;
            JsonObject wireFields = null;
            Integer chatMessageId = null;
            String name = null;
            String content = null;
            String channel = null;
            // Keeps reading until index -1, then ends the structure and builds the message. Fields
            // may arrive in any order, and an earlier value is passed back in if a key repeats.
            while (true) {
                if (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            messageRole = (MessageRole) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), messageRole);
                            i |= 1;
                            break;
                        case 1:
                            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                            i |= 2;
                            break;
                        case 2:
                            // Content is read as a plain string, not a nullable element, matching
                            // how serialize writes it.
                            content = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                            break;
                        case 3:
                            channel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, channel);
                            i |= 8;
                            break;
                        case 4:
                            wireFields = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, JsonObjectSerializer.INSTANCE, wireFields);
                            i |= 16;
                            break;
                        case 5:
                            chatMessageId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, chatMessageId);
                            i |= 32;
                            break;
                        default:
                            // Indices past 5 end decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                } else {
                    compositeDecoder.endStructure(serialDescriptor);
                    return new PromptMessage(i, messageRole, name, content, channel, wireFields, chatMessageId);
                }
            }
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // Order must match the element indices. Role uses the lazy serializer, content uses
            // bare StringSerializer, and the four nullable fields pass their serializer through
            // U1.k_2.l0.
            return new KSerializer[]{(KSerializer) PromptMessage.lazySerializers[0].getValue(), U1.k_2.l0(StringSerializer.INSTANCE), StringSerializer.INSTANCE, U1.k_2.l0(StringSerializer.INSTANCE), U1.k_2.l0(JsonObjectSerializer.INSTANCE), U1.k_2.l0(IntSerializer.INSTANCE)};
        }
    }
}
