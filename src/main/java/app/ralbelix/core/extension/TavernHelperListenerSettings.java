/*
 * Holds four immutable listener settings (an enabled flag, an echo flag, a URL and a duration) and
 * converts them to and from kotlinx.serialization formats through the nested $serializer
 * singleton, which Companion exposes. Deserialization reads fields in any order and records which
 * ones appeared in a bit mask. It hands that mask to the mask-taking constructor, so absent fields
 * get the same defaults as the no-argument constructor. Serialization writes a field only when it
 * differs from its default or the encoder asks for defaults, so default settings can be written as
 * an empty structure that decodes back to an equal object.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TavernHelperListenerSettings {

    public static final Companion Companion = new Companion();

    public final boolean enabled;

    public final boolean enableEcho;

    public final String url;

    /**
     * Defaults to 1000; no unit or range is enforced anywhere in this class.
     */
    public final int duration;

    // Used by the serializer; each bit of presentFields marks a decoded field, missing ones take their defaults.
    public TavernHelperListenerSettings(int presentFields, int duration, String url, boolean enabled, boolean enableEcho) {
        this.enabled = (presentFields & 1) == 0 ? false : enabled;
        this.enableEcho = (presentFields & 2) == 0 ? true : enableEcho;
        this.url = (presentFields & 4) == 0 ? "http://localhost:6621" : url;
        this.duration = (presentFields & 8) == 0 ? 1000 : duration;
    }

    /**
     * These four defaults must stay identical to the fallbacks in the mask constructor and to the
     * comparisons in serialize; otherwise an omitted field would read back as a different value.
     */
    public TavernHelperListenerSettings() {
        this.enabled = false;
        this.enableEcho = true;
        this.url = "http://localhost:6621";
        this.duration = 1000;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TavernHelperListenerSettings)) return false;
        TavernHelperListenerSettings that = (TavernHelperListenerSettings) o;

        if (this.enabled != that.enabled) return false;
        if (!(this.enableEcho == that.enableEcho)) return false;
        // Intrinsics.areEqual compares with equals but accepts null on either side.
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        return this.duration == that.duration;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, using multiplier 31, so equal objects
        // get equal hashes.
        int result = Boolean.hashCode(this.enabled);
        result = 31 * result + Boolean.hashCode(this.enableEcho);
        result = 31 * result + this.url.hashCode();
        result = 31 * result + Integer.hashCode(this.duration);
        return result;
    }

    @Override
    public final String toString() {
        return "TavernHelperListenerSettings(enabled=" + this.enabled + ", enableEcho=" + this.enableEcho + ", url=" + this.url + ", duration=" + this.duration + ")";
    }

    @t2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final TavernHelperListenerSettings.$serializer INSTANCE = new TavernHelperListenerSettings.$serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return TavernHelperListenerSettings.$serializer.descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor element indices 0 to 3 (enabled, enable_echo,
            // url, duration), the switch cases in deserialize and the bit masks 1, 2, 4 and 8.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final TavernHelperListenerSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = TavernHelperListenerSettings.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // These starting values are placeholders: for any field whose bit stays clear the
            // constructor substitutes the class default, so enableEcho false or duration 0 from
            // here never reach the result.
            String url = null;
            int field = 0;
            int bits = 0;
            int duration = 0;
            boolean enabled = false;
            boolean enableEcho = false;
            boolean seen = true;
            // decodeElementIndex yields the index of the next element present in the input, or -1
            // when the structure is exhausted; a repeated index overwrites the earlier value and
            // sets the same bit again.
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
                    case 1:
                        bits |= 2;
                        enableEcho = input.decodeBooleanElement(descriptor, 1);
                        break;
                    case 2:
                        bits |= 4;
                        url = input.decodeStringElement(descriptor, 2);
                        break;
                    case 3:
                        bits |= 8;
                        duration = input.decodeIntElement(descriptor, 3);
                        break;
                    default:
                        // Any index outside 0 to 3 aborts decoding before endStructure is reached.
                        throw new UnknownFieldException(field);
                }
            }
            input.endStructure(descriptor);
            return new TavernHelperListenerSettings(bits, duration, url, enabled, enableEcho);
        }

        public final void serialize(Encoder encoder, TavernHelperListenerSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = TavernHelperListenerSettings.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each element is skipped when it equals its default, unless
            // shouldEncodeElementDefault requests defaults; enabled defaults to false so it is
            // written when true, and enableEcho defaults to true so it is written when false.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.enabled) {
                output.encodeBooleanElement(descriptor, 0, value.enabled);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !value.enableEcho) {
                output.encodeBooleanElement(descriptor, 1, value.enableEcho);
            }
            // A url equal in content to the default string is omitted, even if it is a different
            // String instance.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.url, "http://localhost:6621")) {
                output.encodeStringElement(descriptor, 2, value.url);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.duration != 1000) {
                output.encodeIntElement(descriptor, 3, value.duration);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer signature; a value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (TavernHelperListenerSettings) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The descriptor uses the fully qualified class name and has 4 elements; passing true
            // to addElement marks each one optional, which lets inputs leave fields out. The wire
            // name enable_echo differs from the Java field name enableEcho.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.TavernHelperListenerSettings", INSTANCE, 4);
            $serialDesc.addElement("enabled", true);
            $serialDesc.addElement("enable_echo", true);
            $serialDesc.addElement("url", true);
            $serialDesc.addElement("duration", true);
            descriptor = $serialDesc;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton for use with a format's encode and decode calls.
         */
        public final KSerializer serializer() {
            return TavernHelperListenerSettings.$serializer.INSTANCE;
        }
    }
}
