/*
 * Holds eight immutable values (an operation id, a RuntimeToken, a StorageOwner, a scope, a base
 * revision number, a JSON payload, and an optional message id and swipe number) and converts them
 * to and from kotlinx.serialization formats. Decoding runs through $serializer.deserialize. It
 * records in a bitmask which elements arrived and passes that mask to the mask-taking constructor,
 * which rejects input lacking any required element. Encoding writes the six required elements in
 * index order. It skips the two optional ones when they are null, unless the format asks for
 * defaults, so the output decodes back to an equal object.
 */
package app.ralbelix.core.extension;

import kotlin.jvm.internal.Intrinsics;

import app.debug.ModalSheetHost;
import app.script.ScriptHelpers;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serializers.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObjectSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import runtime.ComposeRuntime;

import markers.SerializerMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

/**
 * Every field is final and set once by one of the two constructors. equals, hashCode and toString
 * all cover the same eight fields.
 */
public final class MutationRequest {
    public static final Companion Companion = new Companion();
    public final JsonObject payload;
    public final String scope;
    /**
     * Null when the swipe element was absent from decoded input, or when the request was built
     * with the five-argument constructor.
     */
    public final Integer swipe;
    public final String operationId;
    /**
     * Null under the same conditions as swipe, tracked by bit 64 instead of bit 128.
     */
    public final String messageId;
    public final RuntimeToken token;
    public final StorageOwner owner;
    /**
     * A required primitive with no default. It is compared by value in equals and folded through
     * its own long hash step in hashCode.
     */
    public final long baseRevision;

    /**
     * Constructor used by deserialize. Bit n of i is set when descriptor element n was read: bits
     * 1 through 32 cover the six required elements, and 64 and 128 cover messageId and swipe.
     */
    public MutationRequest(int i, String str, RuntimeToken runtimeToken, StorageOwner storageOwner, String str2, long j, JsonObject jsonObject, String str3, Integer num) {
        // 63 is the six low bits together, so every required element must be present. For example,
        // i = 191 (63|128) passes and gives swipe = num and messageId = null. i = 59 lacks bit 4
        // (owner) and fails, since 59 & 63 = 59.
        if (63 != (i & 63)) {
            PluginHelpers.throwMissingFieldException(i, 63, $serializer.INSTANCE.getDescriptor());
            // throw null ends the constructor here, so no required field is ever assigned from an
            // element that never arrived. The helper above receives both the mask and the
            // descriptor.
            throw null;
        }
        this.operationId = str;
        this.token = runtimeToken;
        this.owner = storageOwner;
        this.scope = str2;
        this.baseRevision = j;
        this.payload = jsonObject;
        // A clear bit means the element was absent, so the field becomes null whatever str3 holds.
        // A present element may still have decoded to null.
        if ((i & 64) == 0) {
            this.messageId = null;
        } else {
            this.messageId = str3;
        }
        if ((i & 128) == 0) {
            this.swipe = null;
        } else {
            this.swipe = num;
        }
    }

    /**
     * Constructor for direct callers. scope is always "chat" and messageId and swipe start null,
     * so under default settings a request built here serializes without those two optional
     * elements. Only token is null-checked.
     */
    public MutationRequest(String str, RuntimeToken runtimeToken, StorageOwner storageOwner, long j, JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(runtimeToken, "token");
        this.operationId = str;
        this.token = runtimeToken;
        this.owner = storageOwner;
        this.scope = "chat";
        this.baseRevision = j;
        this.payload = jsonObject;
        this.messageId = null;
        this.swipe = null;
    }

    /**
     * Checks all eight fields in declaration order and returns false at the first mismatch. It
     * uses null-aware areEqual for object fields and == for baseRevision.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutationRequest)) {
            return false;
        }
        MutationRequest mutationRequest = (MutationRequest) obj;
        String str = mutationRequest.operationId;
        if (!Intrinsics.areEqual(this.operationId, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, mutationRequest.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owner, mutationRequest.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, mutationRequest.scope)) {
            return false;
        }
        if (this.baseRevision != mutationRequest.baseRevision) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, mutationRequest.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, mutationRequest.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.swipe, mutationRequest.swipe)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields into the hash in the same order equals checks them, multiplying by 31
        // between steps, so equal requests always produce equal hashes.
        int hashCodeHashCode = ScriptHelpers.addStringHash(((((this.token.hashCode() + (this.operationId.hashCode() * 31)) * 31) + this.owner.hashCode()) * 31), 31, this.scope);
        int iHashCode = ScriptHelpers.addObjectHash(ComposeRuntime.addLongHash(this.baseRevision, hashCodeHashCode, 31), 31, this.payload);
        String str = this.messageId;
        // The nullable optional fields contribute 0 when null, so a request without messageId or
        // swipe still hashes without error.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.swipe;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        // Lists all eight fields by name. token and payload appear through their own toString
        // output.
        return "MutationRequest(operationId=" + this.operationId + ", token=" + this.token + ", owner=" + this.owner + ", scope=" + this.scope + ", baseRevision=" + this.baseRevision + ", payload=" + this.payload + ", messageId=" + this.messageId + ", swipe=" + this.swipe + ")";
    }

    /**
     * One shared instance describes the wire layout. The descriptor built once in the static block
     * is used by deserialize, serialize and the constructor's missing-field check.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes indices 0 to 7, which childSerializers,
            // deserialize, serialize and the constructor's bitmask all rely on. Reordering one
            // without the others would pair values with the wrong fields. The true flag marks the
            // only two elements allowed to be absent: messageId and swipe.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.MutationRequest", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("operationId", false);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("owner", false);
            pluginGeneratedSerialDescriptor.addElement("scope", false);
            pluginGeneratedSerialDescriptor.addElement("baseRevision", false);
            pluginGeneratedSerialDescriptor.addElement("payload", false);
            pluginGeneratedSerialDescriptor.addElement("messageId", true);
            pluginGeneratedSerialDescriptor.addElement("swipe", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The optional elements get nullable-wrapped serializers, matching the
            // decodeNullableSerializableElement calls for indices 6 and 7. The returned array is
            // positional, one entry per descriptor element.
            KSerializer nullable = ModalSheetHost.nullable(StringSerializer.INSTANCE);
            KSerializer nullable2 = ModalSheetHost.nullable(IntSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, RuntimeToken.$serializer.INSTANCE, StorageOwner.$serializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, JsonObjectSerializer.INSTANCE, nullable, nullable2};
        }

        @Override
        public final MutationRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Elements may arrive in any order. The loop therefore asks for the next index until
            // the decoder returns -1, storing each value and setting its bit in i.
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            int i = 0;
            JsonObject jsonObject = null;
            Integer num = null;
            String string = null;
            RuntimeToken runtimeToken = null;
            StorageOwner storageOwner = null;
            String string2 = null;
            String str = null;
            // These zero and null starting values are placeholders only. If a required element
            // never arrives, the constructor rejects the mask before any of them lands in a field.
            long j = 0;
            boolean z = true;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        // The current value is passed in as the previous one, so a repeated
                        // element is decoded with the earlier result available. Its bit is simply
                        // set again.
                        runtimeToken = (RuntimeToken) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, RuntimeToken.$serializer.INSTANCE, runtimeToken);
                        i |= 2;
                        break;
                    case 2:
                        storageOwner = (StorageOwner) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, StorageOwner.$serializer.INSTANCE, storageOwner);
                        i |= 4;
                        break;
                    case 3:
                        string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        j = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        jsonObject = (JsonObject) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, jsonObject);
                        i |= 32;
                        break;
                    case 6:
                        str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str);
                        i |= 64;
                        break;
                    case 7:
                        num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, num);
                        i |= 128;
                        break;
                    default:
                        // An index above 7 is not an element of this descriptor, so decoding stops
                        // with an exception rather than dropping the value.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            // endStructure must follow the loop and come before construction, so that the decoder
            // finishes the object before any validation happens.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new MutationRequest(i, string, runtimeToken, storageOwner, string2, j, jsonObject, str, num);
        }

        /**
         * Writes the required elements 0 to 5 unconditionally, in index order.
         */
        public final void serialize(Encoder encoder, MutationRequest mutationRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mutationRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, mutationRequest.operationId);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, RuntimeToken.$serializer.INSTANCE, mutationRequest.token);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, StorageOwner.$serializer.INSTANCE, mutationRequest.owner);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, mutationRequest.scope);
            compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 4, mutationRequest.baseRevision);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, mutationRequest.payload);
            // A null messageId is skipped unless the format asks to encode defaults. When it is
            // skipped, decoding leaves bit 64 clear and the constructor restores null, so the
            // value round-trips.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || mutationRequest.messageId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, mutationRequest.messageId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || mutationRequest.swipe != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, mutationRequest.swipe);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (MutationRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // MutationRequest has no type parameters, so there are no parameter serializers to
            // report.
            return PluginHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance, so every caller uses the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
