/*
 * Wraps a single macro enabled flag and serializes it with kotlinx.serialization through the
 * nested $serializer singleton, reached via Companion.serializer(). The decoder records whether
 * the enabled element appeared and passes that mask to the two-argument constructor, which falls
 * back to true when it did not. The encoder omits the element whenever it is true, unless defaults
 * are requested. As a result, an empty structure and one holding enabled true both decode to
 * enabled true.
 */
package app.ralbelix.core.extension;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class TavernHelperMacroSettings {

    public static final Companion Companion = new Companion();

    public final boolean enabled;

    // Used by the serializer; enabled defaults to true when bit 1 of presentFields is unset.
    public TavernHelperMacroSettings(int presentFields, boolean enabled) {
        // Mask 1, the lowest bit, corresponds to element index 0; when it is clear the input
        // lacked the field, and the enabled argument (false, from deserialize's starting value) is
        // ignored.
        if ((presentFields & 1) == 0) {
            this.enabled = true;
            return;
        }
        this.enabled = enabled;
    }

    /**
     * This constructor has no default, so callers choose the flag explicitly, whereas the
     * deserialization path assumes true for a missing field.
     */
    public TavernHelperMacroSettings(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TavernHelperMacroSettings)) return false;
        TavernHelperMacroSettings that = (TavernHelperMacroSettings) o;

        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only enabled.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "TavernHelperMacroSettings(enabled=" + this.enabled + ")";
    }

    @t2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final TavernHelperMacroSettings.$serializer INSTANCE = new TavernHelperMacroSettings.$serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return TavernHelperMacroSettings.$serializer.descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One child serializer, matching the single element at index 0 in the descriptor.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final TavernHelperMacroSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = TavernHelperMacroSettings.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int field = 0;
            int bits = 0;
            boolean enabled = false;
            boolean seen = true;
            // Reads element indices until -1; only index 0 is accepted, and any other raises
            // UnknownFieldException before endStructure runs.
            while (seen) {
                field = input.decodeElementIndex(descriptor);
                switch (field) {
                    case -1:
                        seen = false;
                        break;
                    case 0:
                        bits |= 1;
                        enabled = input.decodeBooleanElement(descriptor, 0);
                        break;
                    default:
                        throw new UnknownFieldException(field);
                }
            }
            input.endStructure(descriptor);
            // Example: decoding an empty structure leaves bits at 0 and yields enabled true, while
            // decoding enabled false sets bits to 1 and keeps false.
            return new TavernHelperMacroSettings(bits, enabled);
        }

        public final void serialize(Encoder encoder, TavernHelperMacroSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = TavernHelperMacroSettings.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Only false differs from the default true, so false is written and true is omitted
            // unless the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !value.enabled) {
                output.encodeBooleanElement(descriptor, 0, value.enabled);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer signature; a value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (TavernHelperMacroSettings) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // A single element named enabled; passing true marks it optional, which lets inputs
            // leave it out so the constructor default applies.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.TavernHelperMacroSettings", INSTANCE, 1);
            $serialDesc.addElement("enabled", true);
            descriptor = $serialDesc;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton for format encode and decode calls.
         */
        public final KSerializer serializer() {
            return TavernHelperMacroSettings.$serializer.INSTANCE;
        }
    }
}
