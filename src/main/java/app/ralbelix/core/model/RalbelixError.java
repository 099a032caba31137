/*
 * Immutable error value holding a code, a message, a retry flag and an optional cause type name,
 * with a generated kotlinx.serialization serializer. The serializer reads fields in any order and
 * records each field it sees as a bit in a mask. It then passes the mask to a constructor that
 * enforces the required fields and fills in defaults. code and message are required, while
 * retryable defaults to false and causeType to null. serialize leaves those two out when they hold
 * their defaults, unless the format asks for defaults. equals, hashCode and toString all cover the
 * four fields.
 */
package app.ralbelix.core.model;

import kotlin.jvm.internal.Intrinsics;

import app.debug.ModalSheetHost;

import app.script.ScriptHelpers;

import runtime.ComposeRuntime;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialinternal.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import stdlib.SynthesizedApi;

/**
 * 统一错误模型。
 */
public final class RalbelixError {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String message;
    public final boolean retryable;
    public final String causeType;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public RalbelixError(int mask, String code, String message, String causeType, boolean retryable) {
        // Bits 1 and 2 stand for code and message. A mask of 5, with code and retryable only,
        // gives 5 & 3 = 1, so the missing-field exception is raised against the descriptor.
        if (3 != (mask & 3)) {
            PluginHelpers.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.message = message;
        // If retryable never appeared (bit 4 clear), false is stored whatever value was passed in.
        if ((mask & 4) == 0) {
            this.retryable = false;
        } else {
            this.retryable = retryable;
        }
        // Bit 8 marks causeType. If it never appeared, null is stored.
        if ((mask & 8) == 0) {
            this.causeType = null;
        } else {
            this.causeType = causeType;
        }
    }

    public RalbelixError(int mask, String code, String message, boolean retryable) {
        this(code, message, null, (mask & 4) != 0 ? false : retryable);
    }

    /**
     * code and message must be non-null, while causeType may be null.
     */
    public RalbelixError(String code, String message, String causeType, boolean retryable) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
        this.retryable = retryable;
        this.causeType = causeType;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalbelixError)) {
            return false;
        }
        RalbelixError ralbelixError = (RalbelixError) obj;
        if (!Intrinsics.areEqual(this.code, ralbelixError.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ralbelixError.message)) {
            return false;
        }
        if (this.retryable != ralbelixError.retryable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.causeType, ralbelixError.causeType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order code, message, retryable, causeType using the factor 31. A
        // null causeType adds 0.
        int result = ComposeRuntime.combineBooleanHash(ScriptHelpers.combineStringHash(this.code.hashCode() * 31, 31, this.message), 31, this.retryable);
        String cause = this.causeType;
        return result + (cause == null ? 0 : cause.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RalbelixError(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", retryable=");
        sb.append(this.retryable);
        sb.append(", causeType=");
        // appendAndClose appends causeType and the closing parenthesis to finish the text.
        return ComposeRuntime.appendAndClose(sb, this.causeType, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SynthesizedApi
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor lists four elements in this order. The indices 0 to 3 used in
            // deserialize and serialize must match it, and the true flag marks retryable and
            // causeType as optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.model.RalbelixError", serializer, 4);
            generatedDescriptor.addElement("code", false);
            generatedDescriptor.addElement("message", false);
            generatedDescriptor.addElement("retryable", true);
            generatedDescriptor.addElement("causeType", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element serializers are listed in descriptor order. causeType uses a nullable string
            // serializer because its value may be null.
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, ModalSheetHost.nullable(stringSerializer)};
        }

        @Override
        public final RalbelixError deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean retryable = false;
            String code = null;
            String message = null;
            String causeType = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 when the structure is finished. Any index outside
                // 0 to 3 is rejected with UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    message = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    retryable = composite.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    causeType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, causeType);
                    mask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The mask lets the constructor tell a missing field apart from one that was decoded
            // with its default value.
            return new RalbelixError(mask, code, message, causeType, retryable);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, RalbelixError ralbelixError) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ralbelixError, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, ralbelixError.code);
            composite.encodeStringElement(serialDescriptor, 1, ralbelixError.message);
            // A field equal to its default is written only when the encoder asks for defaults. For
            // example, retryable false is skipped in a format that omits defaults, while true is
            // always written.
            boolean encodeRetryable = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            boolean retryable = ralbelixError.retryable;
            if (encodeRetryable || retryable) {
                composite.encodeBooleanElement(serialDescriptor, 2, retryable);
            }
            boolean encodeCauseType = composite.shouldEncodeElementDefault(serialDescriptor, 3);
            String causeType = ralbelixError.causeType;
            if (encodeCauseType || causeType != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, causeType);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge required by GeneratedSerializer. A value of any other type fails the
            // cast.
            serialize(encoder, (RalbelixError) value);
        }
    }
}
