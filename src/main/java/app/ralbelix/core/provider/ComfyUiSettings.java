/*
 * Holds one immutable set of image-generation parameters and converts it to and from any
 * kotlinx.serialization format. The nested serializer declares eleven optional elements. Decoding
 * reads them in whatever order they arrive into locals, sets one bit per element seen, and passes
 * both to the mask-taking constructor, which supplies a default for every clear bit. Encoding
 * walks the same indices and leaves out any property equal to its default unless the encoder asks
 * for defaults. copy$default, equals, hashCode and toString work over the same eleven values, and
 * the Companion returns the shared serializer.
 */
package app.ralbelix.core.provider;

import kotlin.jvm.internal.Intrinsics;

import app.script.ScriptHelpers;

import h3.O_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import hashing.HashUtil3;

import runtime.ComposeRuntime;

public final class ComfyUiSettings {
    public static final Companion Companion = new Companion();
    /**
     * Defaults appear in three places: the no-argument constructor, the mask constructor and
     * serialize. They are cfgScale 7.0, clipSkip 2, denoise 1.0, height 768, width 512, steps 20
     * and seed -1, with empty strings for the four text fields. All three places must agree, or a
     * value left out as default on write would come back different on read.
     */
    public final double cfgScale;
    public final int clipSkip;
    public final double denoise;
    public final int height;
    public final String negativePrompt;
    public final String sampler;
    public final String scheduler;
    /**
     * Seed -1 is the default and is not written by serialize; 0 and every other value is written.
     */
    public final long seed;
    public final int steps;
    public final int width;
    /**
     * workflowJson is element 0 even though it is declared last, so the serial element order fixes
     * bit positions and hash order, not this field order.
     */
    public final String workflowJson;

    /**
     * Singleton serializer: INSTANCE and the descriptor are built once in the static block and
     * shared by every encode and decode through this class.
     */
    @t2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The element count of 11 must match the addElement calls below. Each call's position
            // becomes the element index, and index i maps to bit 1 << i in seenFields, so
            // workflowJson is bit 1 and clipSkip is bit 1024.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.provider.ComfyUiSettings", serializer, 11);
            // The true flag marks each element optional, so input that leaves any of them out
            // still decodes and gets the default.
            pluginGeneratedSerialDescriptor.addElement("workflowJson", true);
            pluginGeneratedSerialDescriptor.addElement("negativePrompt", true);
            pluginGeneratedSerialDescriptor.addElement("steps", true);
            pluginGeneratedSerialDescriptor.addElement("cfgScale", true);
            pluginGeneratedSerialDescriptor.addElement("width", true);
            pluginGeneratedSerialDescriptor.addElement("height", true);
            pluginGeneratedSerialDescriptor.addElement("sampler", true);
            pluginGeneratedSerialDescriptor.addElement("scheduler", true);
            pluginGeneratedSerialDescriptor.addElement("seed", true);
            pluginGeneratedSerialDescriptor.addElement("denoise", true);
            pluginGeneratedSerialDescriptor.addElement("clipSkip", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element-index order: String, String, Int, Double, Int,
            // Int, String, String, Long, Double, Int. Moving one without also changing addElement,
            // deserialize and serialize shifts the type of every later element.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final ComfyUiSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // These locals are placeholders. When an element never arrives, its bit stays clear
            // and the constructor ignores the local, so these nulls and zeros never reach a field.
            String workflowJson = null;
            long seed = 0;
            String negativePrompt = null;
            String sampler = null;
            String scheduler = null;
            double cfgScale = 0.0d;
            double denoise = 0.0d;
            int clipSkip = 0;
            int steps = 0;
            int seenFields = 0;
            int width = 0;
            int height = 0;
            int index;
            boolean decoding = true;
            while (decoding) {
                // Indices come back in the order the input holds them, not necessarily 0 to 10,
                // and -1 once the structure has no more elements.
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        workflowJson = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Bit 1 << index records presence. A repeated element overwrites the local
                        // and sets the same bit again, so the last occurrence wins.
                        seenFields |= 1;
                        break;
                    case 1:
                        negativePrompt = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        steps = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        cfgScale = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        width = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        height = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        sampler = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        scheduler = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        seed = compositeDecoder.decodeLongElement(serialDescriptor, 8);
                        seenFields |= 256;
                        break;
                    case 9:
                        denoise = compositeDecoder.decodeDoubleElement(serialDescriptor, 9);
                        seenFields |= 512;
                        break;
                    case 10:
                        clipSkip = compositeDecoder.decodeIntElement(serialDescriptor, 10);
                        seenFields |= 1024;
                        break;
                    // Any index other than -1 to 10 stops decoding with UnknownFieldException, and
                    // no object is built.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only after the loop has seen -1, so the whole structure is
            // consumed before the object is constructed.
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input holding only steps = 30 and seed = 42 gives seenFields 4 | 256 = 260.
            // The constructor keeps those two values and fills the other nine from defaults.
            return new ComfyUiSettings(seenFields, workflowJson, negativePrompt, steps, cfgScale, width, height, sampler, scheduler, seed, denoise, clipSkip);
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
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. A value that is not a ComfyUiSettings fails
            // the cast with ClassCastException.
            serialize(encoder, (ComfyUiSettings) obj);
        }

        // Properties still at their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, ComfyUiSettings comfyUiSettings) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(comfyUiSettings, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // An empty workflowJson equals its default and is left out of the output unless the
            // encoder asks for defaults. Decoding then restores the empty string, so a round trip
            // keeps the value.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(comfyUiSettings.workflowJson, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, comfyUiSettings.workflowJson);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(comfyUiSettings.negativePrompt, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, comfyUiSettings.negativePrompt);
            }
            // Integer defaults are checked with plain !=. For example, width 512 is left out and
            // width 1024 is written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || comfyUiSettings.steps != 20) {
                compositeEncoder.encodeIntElement(serialDescriptor, 2, comfyUiSettings.steps);
            }
            // Double.compare checks equality with the default, so exactly 7.0 is skipped and 7.5
            // is written. It matches the comparison that equals uses.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || Double.compare(comfyUiSettings.cfgScale, 7.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 3, comfyUiSettings.cfgScale);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || comfyUiSettings.width != 512) {
                compositeEncoder.encodeIntElement(serialDescriptor, 4, comfyUiSettings.width);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || comfyUiSettings.height != 768) {
                compositeEncoder.encodeIntElement(serialDescriptor, 5, comfyUiSettings.height);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(comfyUiSettings.sampler, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 6, comfyUiSettings.sampler);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(comfyUiSettings.scheduler, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 7, comfyUiSettings.scheduler);
            }
            // Only -1 is treated as default here; a seed of 0 is written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || comfyUiSettings.seed != -1) {
                compositeEncoder.encodeLongElement(serialDescriptor, 8, comfyUiSettings.seed);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || Double.compare(comfyUiSettings.denoise, 1.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 9, comfyUiSettings.denoise);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || comfyUiSettings.clipSkip != 2) {
                compositeEncoder.encodeIntElement(serialDescriptor, 10, comfyUiSettings.clipSkip);
            }
            // The structure is closed whether or not any element was written, so an all-default
            // instance still encodes as an empty structure.
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer: each bit of seenFields marks a property that was present; missing ones get their defaults.
    public ComfyUiSettings(int seenFields, String workflowJson, String negativePrompt, int steps, double cfgScale, int width, int height, String sampler, String scheduler, long seed, double denoise, int clipSkip) {
        // Example: with seenFields 260, bit 1 is clear, so workflowJson becomes the empty string
        // even though the decoder passed null.
        if ((seenFields & 1) == 0) {
            this.workflowJson = "";
        } else {
            this.workflowJson = workflowJson;
        }
        if ((seenFields & 2) == 0) {
            this.negativePrompt = "";
        } else {
            this.negativePrompt = negativePrompt;
        }
        if ((seenFields & 4) == 0) {
            this.steps = 20;
        } else {
            this.steps = steps;
        }
        if ((seenFields & 8) == 0) {
            this.cfgScale = 7.0d;
        } else {
            this.cfgScale = cfgScale;
        }
        if ((seenFields & 16) == 0) {
            this.width = 512;
        } else {
            this.width = width;
        }
        if ((seenFields & 32) == 0) {
            this.height = 768;
        } else {
            this.height = height;
        }
        if ((seenFields & 64) == 0) {
            this.sampler = "";
        } else {
            this.sampler = sampler;
        }
        if ((seenFields & 128) == 0) {
            this.scheduler = "";
        } else {
            this.scheduler = scheduler;
        }
        if ((seenFields & 256) == 0) {
            // Seed falls back to -1, the same value serialize treats as default and omits.
            this.seed = -1L;
        } else {
            this.seed = seed;
        }
        if ((seenFields & 512) == 0) {
            this.denoise = 1.0d;
        } else {
            this.denoise = denoise;
        }
        if ((seenFields & 1024) == 0) {
            this.clipSkip = 2;
        } else {
            this.clipSkip = clipSkip;
        }
    }

    /**
     * The values are the same as the mask constructor's defaults, so new ComfyUiSettings() equals
     * the result of decoding an empty structure.
     */
    public ComfyUiSettings() {
        this("", "", 20, 7.0d, 512, 768, "", "", -1L, 1.0d, 2);
    }

    // Each set bit in defaultsMask keeps the original's value instead of the given argument; denoise and clipSkip are always kept.
    public static ComfyUiSettings copy$default(ComfyUiSettings comfyUiSettings, String workflowJson, String negativePrompt, int steps, double cfgScale, int width, int height, String sampler, String scheduler, long seed, int defaultsMask) {
        // Example: defaultsMask 4 | 256 = 260 keeps steps and seed from the original and takes the
        // other seven passed values. Mask bits line up with the serial element bits 1 through 256.
        if ((defaultsMask & 1) != 0) {
            workflowJson = comfyUiSettings.workflowJson;
        }
        String newWorkflowJson = workflowJson;
        if ((defaultsMask & 2) != 0) {
            negativePrompt = comfyUiSettings.negativePrompt;
        }
        String newNegativePrompt = negativePrompt;
        if ((defaultsMask & 4) != 0) {
            steps = comfyUiSettings.steps;
        }
        int newSteps = steps;
        if ((defaultsMask & 8) != 0) {
            cfgScale = comfyUiSettings.cfgScale;
        }
        double newCfgScale = cfgScale;
        if ((defaultsMask & 16) != 0) {
            width = comfyUiSettings.width;
        }
        int newWidth = width;
        if ((defaultsMask & 32) != 0) {
            height = comfyUiSettings.height;
        }
        int newHeight = height;
        if ((defaultsMask & 64) != 0) {
            sampler = comfyUiSettings.sampler;
        }
        String newSampler = sampler;
        if ((defaultsMask & 128) != 0) {
            scheduler = comfyUiSettings.scheduler;
        }
        String newScheduler = scheduler;
        if ((defaultsMask & 256) != 0) {
            seed = comfyUiSettings.seed;
        }
        long newSeed = seed;
        double denoise = comfyUiSettings.denoise;
        int clipSkip = comfyUiSettings.clipSkip;
        comfyUiSettings.getClass();
        // The four strings are checked only after the mask is applied, so a null argument whose
        // bit is clear is rejected here with a Kotlin null-check exception.
        Intrinsics.checkNotNullParameter(newWorkflowJson, "workflowJson");
        Intrinsics.checkNotNullParameter(newNegativePrompt, "negativePrompt");
        Intrinsics.checkNotNullParameter(newSampler, "sampler");
        Intrinsics.checkNotNullParameter(newScheduler, "scheduler");
        return new ComfyUiSettings(newWorkflowJson, newNegativePrompt, newSteps, newCfgScale, newWidth, newHeight, newSampler, newScheduler, newSeed, denoise, clipSkip);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComfyUiSettings)) {
            return false;
        }
        ComfyUiSettings comfyUiSettings = (ComfyUiSettings) obj;
        // Doubles go through Double.compare, which matches Double.hashCode in hashCode. So NaN
        // equals NaN, and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.workflowJson, comfyUiSettings.workflowJson) || !Intrinsics.areEqual(this.negativePrompt, comfyUiSettings.negativePrompt) || this.steps != comfyUiSettings.steps || Double.compare(this.cfgScale, comfyUiSettings.cfgScale) != 0 || this.width != comfyUiSettings.width || this.height != comfyUiSettings.height || !Intrinsics.areEqual(this.sampler, comfyUiSettings.sampler) || !Intrinsics.areEqual(this.scheduler, comfyUiSettings.scheduler) || this.seed != comfyUiSettings.seed || Double.compare(this.denoise, comfyUiSettings.denoise) != 0 || this.clipSkip != comfyUiSettings.clipSkip) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each property in serial element order into a running hash, starting from
        // workflowJson.hashCode() * 31 and passing 31 to each helper. The inline steps for
        // cfgScale and denoise add the property's hash and multiply by 31, and clipSkip is added
        // last with no multiply. It uses the same eleven values as equals, so equal objects hash
        // alike.
        int withNegativePrompt = ScriptHelpers.combineStringHash(this.workflowJson.hashCode() * 31, 31, this.negativePrompt);
        int withSteps = HashUtil3.combineIntHash(this.steps, withNegativePrompt, 31);
        int withCfgScale = (Double.hashCode(this.cfgScale) + withSteps) * 31;
        int withWidth = HashUtil3.combineIntHash(this.width, withCfgScale, 31);
        int withScheduler = ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(HashUtil3.combineIntHash(this.height, withWidth, 31), 31, this.sampler), 31, this.scheduler);
        int withSeed = ComposeRuntime.combineLongHash(this.seed, withScheduler, 31);
        int withDenoise = (Double.hashCode(this.denoise) + withSeed) * 31;
        return Integer.hashCode(this.clipSkip) + withDenoise;
    }

    @Override
    public final String toString() {
        // Prints all eleven values in element order. The default instance starts
        // ComfyUiSettings(workflowJson=, negativePrompt=, steps=20, cfgScale=7.0, and continues
        // the same way.
        String workflowJson = this.workflowJson;
        String negativePrompt = this.negativePrompt;
        String sampler = this.sampler;
        String scheduler = this.scheduler;
        StringBuilder sb = new StringBuilder("ComfyUiSettings(workflowJson=");
        sb.append(workflowJson);
        sb.append(", negativePrompt=");
        sb.append(negativePrompt);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", cfgScale=");
        sb.append(this.cfgScale);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", sampler=");
        sb.append(sampler);
        sb.append(", scheduler=");
        sb.append(scheduler);
        sb.append(", seed=");
        sb.append(this.seed);
        sb.append(", denoise=");
        sb.append(this.denoise);
        sb.append(", clipSkip=");
        sb.append(this.clipSkip);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Assigns every value as given, with no null or range checks. Callers must pass non-null
     * strings, because hashCode calls workflowJson.hashCode() directly.
     */
    public ComfyUiSettings(String workflowJson, String negativePrompt, int steps, double cfgScale, int width, int height, String sampler, String scheduler, long seed, double denoise, int clipSkip) {
        this.workflowJson = workflowJson;
        this.negativePrompt = negativePrompt;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.width = width;
        this.height = height;
        this.sampler = sampler;
        this.scheduler = scheduler;
        this.seed = seed;
        this.denoise = denoise;
        this.clipSkip = clipSkip;
    }

    public static final class Companion {
        /**
         * Returns the shared serializer instance created in the nested class's static block.
         */
        public final KSerializer serializer() {
            return ComfyUiSettings.$serializer.INSTANCE;
        }
    }
}
