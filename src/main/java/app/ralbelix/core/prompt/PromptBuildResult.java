/*
 * Holds the output of a prompt build (messages, stop sequences, an optional token limit, provider
 * type, diagnostics and template variable updates) as an immutable value with
 * kotlinx.serialization support. It is created through the full constructor, through a
 * four-argument form that supplies an empty stop list and all-null updates, or through copy, which
 * swaps chosen fields of an existing result. The nested $serializer writes the six fields by index
 * and reads them back into the flag-taking constructor. That constructor requires the first five
 * fields and defaults the sixth. Element indices, flag bits and lazySerializers slots must stay
 * aligned.
 */
package app.ralbelix.core.prompt;

import model.SerializerProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import builtins.GeneratedDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import builtins.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import runtime.ComposeRuntime;

import app.script.ScriptHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import app.debug.ModalSheetHost;

public final class PromptBuildResult {
    public static final Companion Companion = new Companion();
    public final List messages;
    public final List stop;
    public final Integer maxTokens;
    public final String providerType;
    public final PromptDiagnostics diagnostics;
    public final PromptTemplateVariableUpdates promptTemplateVariableUpdates;
    /**
     * Lazily created serializers for the two list elements, at slots 0 and 1 (messages, stop). The
     * other slots are null and never read.
     */
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(18)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(19)), null, null, null, null};

    // Used by deserialization: each bit of flags marks a field that was present in the input.
    public PromptBuildResult(int flags, List messages, List stop, Integer maxTokens, String providerType, PromptDiagnostics diagnostics, PromptTemplateVariableUpdates promptTemplateVariableUpdates) {
        // 31 covers bits 0 to 4, so messages, stop, maxTokens, providerType and diagnostics must
        // all appear; maxTokens may be null but must be present. For example, input without
        // diagnostics gives flags 15 and raises the missing-field exception.
        if ((flags & 31) != 31) {
            PluginHelpers.throwMissingFieldException(flags, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messages = messages;
        this.stop = stop;
        this.maxTokens = maxTokens;
        this.providerType = providerType;
        this.diagnostics = diagnostics;
        // Bit 32 stands for promptTemplateVariableUpdates. When it is absent, the field becomes an
        // all-null instance, the same value serialize skips, so such results round-trip.
        if ((flags & 32) == 0) {
            this.promptTemplateVariableUpdates = new PromptTemplateVariableUpdates(null, null, null);
        } else {
            this.promptTemplateVariableUpdates = promptTemplateVariableUpdates;
        }
    }

    /**
     * Only providerType and promptTemplateVariableUpdates are null-checked here; the other
     * references are stored as given, not copied.
     */
    public PromptBuildResult(List messages, List stop, Integer maxTokens, String providerType, PromptDiagnostics diagnostics, PromptTemplateVariableUpdates promptTemplateVariableUpdates) {
        Intrinsics.checkNotNullParameter(providerType, "providerType");
        Intrinsics.checkNotNullParameter(promptTemplateVariableUpdates, "promptTemplateVariableUpdates");
        this.messages = messages;
        this.stop = stop;
        this.maxTokens = maxTokens;
        this.providerType = providerType;
        this.diagnostics = diagnostics;
        this.promptTemplateVariableUpdates = promptTemplateVariableUpdates;
    }

    /**
     * Short form for results without stop sequences or variable updates. stop becomes EmptyList
     * and the updates become the all-null instance, which is also the default that serialize
     * omits.
     */
    public PromptBuildResult(List messages, Integer maxTokens, String providerType, PromptDiagnostics diagnostics) {
        this(messages, EmptyList.INSTANCE, maxTokens, providerType, diagnostics, new PromptTemplateVariableUpdates(null, null, null));
    }

    /**
     * Compares all six fields with areEqual, so a null maxTokens matches only another null, and
     * lists compare by content.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptBuildResult)) {
            return false;
        }
        PromptBuildResult that = (PromptBuildResult) other;
        return Intrinsics.areEqual(this.messages, that.messages) && Intrinsics.areEqual(this.stop, that.stop) && Intrinsics.areEqual(this.maxTokens, that.maxTokens) && Intrinsics.areEqual(this.providerType, that.providerType) && Intrinsics.areEqual(this.diagnostics, that.diagnostics) && Intrinsics.areEqual(this.promptTemplateVariableUpdates, that.promptTemplateVariableUpdates);
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step, with maxTokens
     * counting 0 when null. This mirrors the fields equals compares, so a change to one needs the
     * same change to the other.
     */
    @Override
    public final int hashCode() {
        int stopHash = ComposeRuntime.combineListHash(this.stop, this.messages.hashCode() * 31, 31);
        Integer maxTokens = this.maxTokens;
        return this.promptTemplateVariableUpdates.hashCode() + ((this.diagnostics.hashCode() + ScriptHelpers.combineStringHash((stopHash + (maxTokens == null ? 0 : maxTokens.hashCode())) * 31, 31, this.providerType)) * 31);
    }

    @Override
    public final String toString() {
        return "PromptBuildResult(messages=" + this.messages + ", stop=" + this.stop + ", maxTokens=" + this.maxTokens + ", providerType=" + this.providerType + ", diagnostics=" + this.diagnostics + ", promptTemplateVariableUpdates=" + this.promptTemplateVariableUpdates + ")";
    }

    /**
     * Serializer for the class; element indices 0 to 5 follow the field declaration order.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        /**
         * Elements 0 to 4 are always written, maxTokens even as null. Element 5 is written only
         * when the encoder asks for defaults or the updates differ from a fresh all-null
         * PromptTemplateVariableUpdates. So a result made with the short constructor writes five
         * elements.
         */
        public final void serialize(Encoder encoder, PromptBuildResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = PromptBuildResult.lazySerializers;
            output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), value.messages);
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), value.stop);
            output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.maxTokens);
            output.encodeStringElement(serialDescriptor, 3, value.providerType);
            output.encodeSerializableElement(serialDescriptor, 4, PromptDiagnostics.$serializer.INSTANCE, value.diagnostics);
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.promptTemplateVariableUpdates, new PromptTemplateVariableUpdates(null, null, null))) {
                output.encodeSerializableElement(serialDescriptor, 5, PromptTemplateVariableUpdates.$serializer.INSTANCE, value.promptTemplateVariableUpdates);
            }
            output.endStructure(serialDescriptor);
        }

        static {
            // The descriptor marks only promptTemplateVariableUpdates as optional, matching flag
            // bit 32 in the flag-taking constructor.
            $stable = 8;
            GeneratedDescriptor pluginDescriptor = new GeneratedDescriptor("app.ralbelix.core.prompt.PromptBuildResult", INSTANCE, 6);
            pluginDescriptor.addElement("messages", false);
            pluginDescriptor.addElement("stop", false);
            pluginDescriptor.addElement("maxTokens", false);
            pluginDescriptor.addElement("providerType", false);
            pluginDescriptor.addElement("diagnostics", false);
            pluginDescriptor.addElement("promptTemplateVariableUpdates", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        /**
         * Element serializers in index order. Only maxTokens is wrapped as nullable, and the two
         * list serializers come from lazySerializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = PromptBuildResult.lazySerializers;
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), ModalSheetHost.nullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, PromptDiagnostics.$serializer.INSTANCE, PromptTemplateVariableUpdates.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Loops until the decoder reports -1, setting bit 1 << index for each element read. For
         * example, reading all six gives flags 63, and reading all but the updates gives 31. Any
         * other index raises UnknownFieldException. The flag-taking constructor then rejects
         * missing required fields and fills the optional one.
         */
        @Override
        public final PromptBuildResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = PromptBuildResult.lazySerializers;
            int flags = 0;
            List messages = null;
            List stop = null;
            Integer maxTokens = null;
            String providerType = null;
            PromptDiagnostics promptDiagnostics = null;
            PromptTemplateVariableUpdates promptTemplateVariableUpdates = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        messages = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), messages);
                        flags |= 1;
                        break;
                    case 1:
                        stop = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), stop);
                        flags |= 2;
                        break;
                    case 2:
                        maxTokens = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, maxTokens);
                        flags |= 4;
                        break;
                    case 3:
                        providerType = input.decodeStringElement(serialDescriptor, 3);
                        flags |= 8;
                        break;
                    case 4:
                        promptDiagnostics = (PromptDiagnostics) input.decodeSerializableElement(serialDescriptor, 4, PromptDiagnostics.$serializer.INSTANCE, promptDiagnostics);
                        flags |= 16;
                        break;
                    case 5:
                        promptTemplateVariableUpdates = (PromptTemplateVariableUpdates) input.decodeSerializableElement(serialDescriptor, 5, PromptTemplateVariableUpdates.$serializer.INSTANCE, promptTemplateVariableUpdates);
                        flags |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new PromptBuildResult(flags, messages, stop, maxTokens, providerType, promptDiagnostics, promptTemplateVariableUpdates);
        }

        /**
         * Untyped interface bridge that casts and forwards to the typed serialize; a value of
         * another type raises ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PromptBuildResult) obj);
        }
    }

    /**
     * Returns the shared $serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Copies the result; a set bit in mask keeps the result's own value for that field.
    public static PromptBuildResult copy(PromptBuildResult result, ArrayList messages, List stop, Integer maxTokens, PromptTemplateVariableUpdates updates, int mask) {
        // Mask bits: 1 messages, 2 stop, 4 maxTokens, 32 promptTemplateVariableUpdates; a set bit
        // keeps the result's own value. With mask 35 (1+2+32) only maxTokens comes from the
        // arguments, and it may be null. providerType and diagnostics are always taken from
        // result.
        List newMessages = messages;
        if ((mask & 1) != 0) {
            newMessages = result.messages;
        }
        List newStop = stop;
        if ((mask & 2) != 0) {
            newStop = result.stop;
        }
        Integer newMaxTokens = maxTokens;
        if ((mask & 4) != 0) {
            newMaxTokens = result.maxTokens;
        }
        String providerType = result.providerType;
        PromptDiagnostics diagnostics = result.diagnostics;
        PromptTemplateVariableUpdates newUpdates = updates;
        if ((mask & 32) != 0) {
            newUpdates = result.promptTemplateVariableUpdates;
        }
        result.getClass();
        // Arguments used for messages, stop or the updates must be non-null, or these checks throw
        // before construction.
        Intrinsics.checkNotNullParameter(newMessages, "messages");
        Intrinsics.checkNotNullParameter(newStop, "stop");
        Intrinsics.checkNotNullParameter(providerType, "providerType");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(newUpdates, "promptTemplateVariableUpdates");
        return new PromptBuildResult(newMessages, newStop, newMaxTokens, providerType, diagnostics, newUpdates);
    }

    public final PromptTemplateVariableUpdates getPromptTemplateVariableUpdates() {
        return this.promptTemplateVariableUpdates;
    }
}
