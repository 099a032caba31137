/*
 * Serializable settings for the world info engine: a recursion switch, a maximum number of
 * recursion steps and a scan depth. Every field is optional on input. Missing fields fall back to
 * recursive false, maxRecursionSteps 0 and scanDepth 12, the same values the no-argument
 * constructor uses. serialize writes a field only when it differs from that default or the format
 * asks for defaults. In a format that omits defaults, the default settings therefore encode as an
 * empty object.
 */
package app.ralbelix.core.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialinternal.PluginHelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hashing.HashUtil3;

import stdlib.SynthesizedApi;

/**
 * 世界书引擎运行参数。
 */
public final class WorldInfoSettings {
    public static final Companion Companion = new Companion();
    public final boolean recursive;
    public final int maxRecursionSteps;
    public final int scanDepth;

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
            // All three elements are marked optional, so an empty input decodes to the default
            // settings.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.model.WorldInfoSettings", serializer, 3);
            generatedDescriptor.addElement("recursive", true);
            generatedDescriptor.addElement("maxRecursionSteps", true);
            generatedDescriptor.addElement("scanDepth", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final WorldInfoSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // These locals start at 0 and false, but the mask constructor replaces a scanDepth
            // that was never decoded with 12, not with this 0.
            boolean recursive = false;
            int scanDepth = 0;
            int maxRecursionSteps = 0;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    recursive = composite.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    maxRecursionSteps = composite.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    scanDepth = composite.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Arguments follow the order mask, maxRecursionSteps, scanDepth, recursive, which
            // differs from the descriptor order.
            return new WorldInfoSettings(mask, maxRecursionSteps, scanDepth, recursive);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, WorldInfoSettings worldInfoSettings) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(worldInfoSettings, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            boolean encodeRecursive = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            boolean recursive = worldInfoSettings.recursive;
            if (encodeRecursive || recursive) {
                composite.encodeBooleanElement(serialDescriptor, 0, recursive);
            }
            boolean encodeMaxSteps = composite.shouldEncodeElementDefault(serialDescriptor, 1);
            int maxRecursionSteps = worldInfoSettings.maxRecursionSteps;
            if (encodeMaxSteps || maxRecursionSteps != 0) {
                composite.encodeIntElement(serialDescriptor, 1, maxRecursionSteps);
            }
            boolean encodeScanDepth = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            int scanDepth = worldInfoSettings.scanDepth;
            // scanDepth is compared with its default of 12. For example, 12 is skipped when
            // defaults are not encoded, while 8 is written.
            if (encodeScanDepth || scanDepth != 12) {
                composite.encodeIntElement(serialDescriptor, 2, scanDepth);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WorldInfoSettings) value);
        }
    }

    /**
     * recursive comes last among the parameters, unlike in the field order.
     */
    public WorldInfoSettings(int maxRecursionSteps, int scanDepth, boolean recursive) {
        this.recursive = recursive;
        this.maxRecursionSteps = maxRecursionSteps;
        this.scanDepth = scanDepth;
    }

    public WorldInfoSettings() {
        this(0, 12, false);
    }

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public WorldInfoSettings(int mask, int maxRecursionSteps, int scanDepth, boolean recursive) {
        // Each bit picks either the decoded value or the default: bit 1 for recursive, bit 2 for
        // maxRecursionSteps, bit 4 for scanDepth. A mask of 2 with 3 steps gives recursive false,
        // 3 steps and scanDepth 12.
        this((mask & 2) != 0 ? maxRecursionSteps : 0, (mask & 4) != 0 ? scanDepth : 12, (mask & 1) != 0 ? recursive : false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorldInfoSettings)) {
            return false;
        }
        WorldInfoSettings worldInfoSettings = (WorldInfoSettings) obj;
        if (this.recursive != worldInfoSettings.recursive) {
            return false;
        }
        if (this.maxRecursionSteps != worldInfoSettings.maxRecursionSteps) {
            return false;
        }
        if (this.scanDepth != worldInfoSettings.scanDepth) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines recursive, maxRecursionSteps and scanDepth in that order with the factor 31.
        // These are the same fields that equals compares.
        int hashCode = Boolean.hashCode(this.recursive) * 31;
        int combined = HashUtil3.combineIntHash(this.maxRecursionSteps, hashCode, 31);
        return Integer.hashCode(this.scanDepth) + combined;
    }

    public final String toString() {
        return "WorldInfoSettings(recursive=" + this.recursive + ", maxRecursionSteps=" + this.maxRecursionSteps + ", scanDepth=" + this.scanDepth + ")";
    }
}
