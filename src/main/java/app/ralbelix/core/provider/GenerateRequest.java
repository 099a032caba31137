/*
 * Holds one generation request (a built prompt, a preset, attachments, a stream flag, metadata and
 * optional completion settings) as an immutable value with value-based equality, plus a
 * kotlinx.serialization serializer for it. On decoding, the nested serializer records which of the
 * six elements appeared as bits of an int and hands that mask to a constructor, which fills
 * defaults for any optional element that was absent. On encoding, it does the reverse and skips
 * optional elements that still hold their default, unless the encoder asks for defaults. The
 * defaults must stay the same in both places, or a round trip would change values.
 */
package app.ralbelix.core.provider;

import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.prompt.PromptBuildResult;
import runtime.ComposeRuntime;
import debug.DebugStateUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import model.SerializerProvider;
import app.script.ScriptHelpers;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Only prompt and preset are required; the defaults are an empty attachments list, stream true, an
 * empty metadata object and null completion settings.
 */
public final class GenerateRequest {
    public static final Companion Companion = new Companion();
    public final PromptBuildResult prompt;
    public final GenerationPreset preset;
    /**
     * This is a raw List whose element serializer comes lazily from lazySerializers[2], so a typed
     * list cannot be assumed from the declaration.
     */
    public final List attachments;
    public final boolean stream;
    public final JsonObject metadata;
    public final JsonObject completionSettings;
    // Only the attachments element needs a lazily created serializer.
    public static final Lazy[] lazySerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(24)), null, null, null};

    // Used by the serializer; bits of n mark which elements were present in the input.
    public GenerateRequest(int n, PromptBuildResult prompt, GenerationPreset preset, List list, boolean z, JsonObject json, JsonObject json2) {
        // Bits 1 and 2 mark prompt and preset, so both must be set; for example, n=5 gives 5&3=1,
        // which is not 3, so decoding fails with a missing-field error naming the descriptor.
        if (3 != (n & 3)) {
            PluginExceptionsKt.throwMissingFieldException(n, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.prompt = prompt;
        this.preset = preset;
        // With n=3 (only the required elements seen), attachments becomes empty, stream true,
        // metadata a new empty object and completionSettings null.
        if ((n & 4) == 0) {
            this.attachments = EmptyList.INSTANCE;
        } else {
            this.attachments = list;
        }
        if ((n & 8) == 0) {
            // The default is true, so serialize writes stream only when it is false; changing one
            // side alone would flip the flag on a round trip.
            this.stream = true;
        } else {
            this.stream = z;
        }
        if ((n & 16) == 0) {
            // Each absent metadata gets its own empty object rather than a shared instance.
            this.metadata = new JsonObject(new LinkedHashMap());
        } else {
            this.metadata = json;
        }
        if ((n & 32) == 0) {
            this.completionSettings = null;
        } else {
            this.completionSettings = json2;
        }
    }

    /**
     * Every field except completionSettings is checked for null; a null completionSettings means
     * no settings were given.
     */
    public GenerateRequest(PromptBuildResult prompt, GenerationPreset preset, List attachments, boolean z, JsonObject metadata, JsonObject json) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.prompt = prompt;
        this.preset = preset;
        this.attachments = attachments;
        this.stream = z;
        this.metadata = metadata;
        this.completionSettings = json;
    }

    // Bits of n select defaults: 4 for attachments, 16 for metadata.
    public GenerateRequest(PromptBuildResult prompt, GenerationPreset preset, List attachments, boolean z, JsonObject metadata, int n) {
        // For example, n=20 (4|16) replaces both attachments and metadata with empty defaults;
        // completionSettings is always null through this path whatever n holds, and stream is
        // always taken as passed.
        this(prompt, preset, (n & 4) != 0 ? EmptyList.INSTANCE : attachments, z, (n & 16) != 0 ? new JsonObject(new LinkedHashMap()) : metadata, null);
    }

    // Bits of n keep the request's own value: 2 for preset, 8 for stream, 32 for completion settings.
    public static GenerateRequest copy(GenerateRequest request, PromptBuildResult prompt, GenerationPreset preset, boolean stream, JsonObject completionSettings, int n) {
        // The prompt argument is always used and attachments and metadata always come from
        // request; with n=42 (2|8|32), only the prompt changes and everything else is kept.
        GenerationPreset newPreset = (n & 2) != 0 ? request.preset : preset;
        List attachments = request.attachments;
        boolean newStream = (n & 8) != 0 ? request.stream : stream;
        JsonObject metadata = request.metadata;
        JsonObject newCompletionSettings = (n & 32) != 0 ? request.completionSettings : completionSettings;
        // The prompt is not checked here, but the called constructor checks it, so a null prompt
        // still fails.
        Intrinsics.checkNotNullParameter(newPreset, "preset");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        return new GenerateRequest(prompt, newPreset, attachments, newStream, metadata, newCompletionSettings);
    }

    public final GenerationPreset getPreset() {
        return this.preset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GenerateRequest)) {
            return false;
        }
        GenerateRequest generateRequest = (GenerateRequest) object;
        // All six fields take part; stream is compared by value, and areEqual also handles a null
        // completionSettings on either side.
        return Intrinsics.areEqual(this.prompt, generateRequest.prompt) && Intrinsics.areEqual(this.preset, generateRequest.preset) && Intrinsics.areEqual(this.attachments, generateRequest.attachments) && this.stream == generateRequest.stream && Intrinsics.areEqual(this.metadata, generateRequest.metadata) && Intrinsics.areEqual(this.completionSettings, generateRequest.completionSettings);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the preset, folds in prompt, attachments, stream and metadata with
        // multiplier 31, and adds completionSettings as 0 when null; a field added to equals must
        // also be added here.
        int result = this.preset.hashCode();
        result = ComposeRuntime.combineBooleanHash(ComposeRuntime.combineListHash(this.attachments, (result + this.prompt.hashCode() * 31) * 31, 31), 31, this.stream);
        result = ScriptHelpers.combineMapHash(result, 31, this.metadata);
        return (result + (this.completionSettings == null ? 0 : this.completionSettings.hashCode()));
    }

    @Override
    public final String toString() {
        // Prints every field, so large prompts or attachments make long output.
        return "GenerateRequest(prompt=" + this.prompt + ", preset=" + this.preset + ", attachments=" + this.attachments + ", stream=" + this.stream + ", metadata=" + this.metadata + ", completionSettings=" + this.completionSettings + ")";
    }


    @t2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The order of addElement calls fixes the element indices 0 to 5, which are the
            // presence bits 1, 2, 4, 8, 16 and 32 used by the mask constructor; the boolean marks
            // an element as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.provider.GenerateRequest", $serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("prompt", false);
            pluginGeneratedSerialDescriptor.addElement("preset", false);
            pluginGeneratedSerialDescriptor.addElement("attachments", true);
            pluginGeneratedSerialDescriptor.addElement("stream", true);
            pluginGeneratedSerialDescriptor.addElement("metadata", true);
            pluginGeneratedSerialDescriptor.addElement("completionSettings", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array positions must match the element indices; completionSettings is wrapped as
            // nullable because null is a legal value for it.
            return new KSerializer[]{PromptBuildResult.$serializer.INSTANCE, GenerationPreset.Companion.serializer(), (KSerializer) GenerateRequest.lazySerializers[2].getValue(), (KSerializer) BooleanSerializer.INSTANCE, (KSerializer) JsonObjectSerializer.INSTANCE, DebugStateUtils.nullable(JsonObjectSerializer.INSTANCE)};
        }

        @Override
        public final GenerateRequest deserialize(Decoder decoder) {
            String str = "decoder";
            Intrinsics.checkNotNullParameter(decoder, str);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazys = GenerateRequest.lazySerializers;
            // The name aside, this is the loop flag: 1 keeps reading elements and it drops to 0
            // once the decoder reports that no elements remain.
            int indexOfUnknown = 1;

            PromptBuildResult obj = null;
            GenerationPreset obj2 = null;
            List obj3 = null;
            boolean obj4 = false;
            JsonObject obj5 = null;
            JsonObject obj6 = null;
            // Collects one presence bit per element read; it is later passed as n to the mask
            // constructor.
            int i = 0;
            while (indexOfUnknown != 0) {
                int i3 = beginStructure.decodeElementIndex(serialDescriptor);
                switch (i3) {
                    case -1:
                        indexOfUnknown = 0;
                        break;
                    case 0:
                        i |= 1;
                        // Passing the value decoded so far lets the decoder see it if the same
                        // element appears again in the input.
                        obj = (PromptBuildResult) beginStructure.decodeSerializableElement(serialDescriptor, 0, PromptBuildResult.$serializer.INSTANCE, obj);
                        break;
                    case 1:
                        i |= 2;
                        obj2 = (GenerationPreset) beginStructure.decodeSerializableElement(serialDescriptor, 1, GenerationPreset.Companion.serializer(), obj2);
                        break;
                    case 2:
                        i |= 4;
                        obj3 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazys[2].getValue(), obj3);
                        break;
                    case 3:
                        i |= 8;
                        // obj4 starts false, but it is used only when bit 8 is set; otherwise the
                        // constructor substitutes true.
                        obj4 = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                        break;
                    case 4:
                        i |= 16;
                        obj5 = (JsonObject) beginStructure.decodeSerializableElement(serialDescriptor, 4, JsonObjectSerializer.INSTANCE, obj5);
                        break;
                    case 5:
                        i |= 32;
                        obj6 = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, obj6);
                        break;
                    default:
                        // Any index outside 0 to 5 is rejected rather than skipped.
                        throw new UnknownFieldException(i3);
                }
            }

            beginStructure.endStructure(serialDescriptor);
            // Required-field checks happen only here, after the whole structure has been read.
            return new GenerateRequest(i, obj, obj2, obj3, obj4, obj5, obj6);
        }

        public final void serialize(Encoder encoder, GenerateRequest generateRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(generateRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = GenerateRequest.Companion;
            beginStructure.encodeSerializableElement(serialDescriptor, 0, PromptBuildResult.$serializer.INSTANCE, generateRequest.prompt);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, GenerationPreset.Companion.serializer(), generateRequest.preset);
            // Optional elements are written only when forced or when they differ from their defaults.
            boolean encodeAttachments = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
            List attachments = generateRequest.attachments;
            // Uses List equality, so an empty list of any class counts as the default and is
            // omitted unless defaults are forced.
            if (encodeAttachments || !Intrinsics.areEqual(attachments, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) GenerateRequest.lazySerializers[2].getValue(), attachments);
            }
            boolean encodeStream = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
            boolean stream = generateRequest.stream;
            // Only a false stream differs from the default, so true is omitted unless defaults are
            // forced.
            if (encodeStream || !stream) {
                beginStructure.encodeBooleanElement(serialDescriptor, 3, stream);
            }
            boolean encodeMetadata = beginStructure.shouldEncodeElementDefault(serialDescriptor, 4);
            JsonObject metadata = generateRequest.metadata;
            // Metadata is compared with a fresh empty map and written only when it does not match,
            // or when defaults are forced.
            if (encodeMetadata || !ScriptHelpers.matchesMap(new LinkedHashMap<>(), metadata)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 4, JsonObjectSerializer.INSTANCE, metadata);
            }
            boolean encodeCompletionSettings = beginStructure.shouldEncodeElementDefault(serialDescriptor, 5);
            JsonObject completionSettings = generateRequest.completionSettings;
            // A null completionSettings is the default and is left out unless defaults are forced;
            // then it is written as an explicit null.
            if (encodeCompletionSettings || completionSettings != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, completionSettings);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // This is the untyped interface entry point; passing a value that is not a
            // GenerateRequest fails on the cast.
            serialize(encoder, (GenerateRequest) object);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no parameter serializers are supplied.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance, which both this call and the
         * $serializer.INSTANCE field lead to.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
