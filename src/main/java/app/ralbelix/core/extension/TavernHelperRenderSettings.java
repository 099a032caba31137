/*
 * Holds the five render booleans as an immutable value and reads and writes them as an object of
 * optional boolean keys through the nested $serializer. The field names follow mask bits 0, 2, 3,
 * 4 and 6, but the descriptor numbers its elements 0 to 4. flags(), equals, hashCode and serialize
 * all share that 0 to 4 ordering. Changes go through copy, which picks each flag from the source
 * or from its argument by mask bit.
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

/**
 * The Tavern-helper "render" group (TavernHelperSettings.render). Its copy masks are 7 bits wide
 * and the settings toggles (TavernHelperSettingToggle 12-16) edit the booleans on bits 0, 2, 3, 4
 * and 6; nothing reads bits 1 and 5, so no fields are kept for them. No code, JS bridge or screen
 * names the flags, so each is called after its mask bit. All default to false.
 */
public final class TavernHelperRenderSettings {

    /**
     * Static entry point whose serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /**
     * All fields are final, so changing a flag always means building a new instance through copy
     * or a constructor.
     */
    public final boolean flag0;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag6;

    /** All flags off, as an absent group reads back. */
    public TavernHelperRenderSettings() {
        this(false, false, false, false, false);
    }

    /**
     * Arguments follow field order, which deserialize fills positionally from values[0] to
     * values[4].
     */
    public TavernHelperRenderSettings(boolean flag0, boolean flag2, boolean flag3, boolean flag4, boolean flag6) {
        this.flag0 = flag0;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag6 = flag6;
    }

    /** A set bit of mask (bit = the flag's number) keeps the source's flag, a clear bit takes the argument. */
    public static TavernHelperRenderSettings copy(TavernHelperRenderSettings source, boolean flag0, boolean flag2, boolean flag3, boolean flag4, boolean flag6, int mask) {
        // Example: mask 68 (bits 2 and 6) keeps source.flag2 and source.flag6 and takes flag0,
        // flag3 and flag4 from the arguments; masks 2 and 32 test no field, so they act like 0.
        return new TavernHelperRenderSettings((mask & 1) != 0 ? source.flag0 : flag0, (mask & 4) != 0 ? source.flag2 : flag2, (mask & 8) != 0 ? source.flag3 : flag3, (mask & 16) != 0 ? source.flag4 : flag4, (mask & 64) != 0 ? source.flag6 : flag6);
    }

    /**
     * Array positions are element indices, not mask bits: position 1 holds flag2 and position 4
     * holds flag6. This order must match the addElement order, or serialize writes values under
     * the wrong keys. Each call returns a new array.
     */
    boolean[] flags() {
        return new boolean[]{flag0, flag2, flag3, flag4, flag6};
    }

    @Override
    public final boolean equals(Object other) {
        // Compares flag by flag through flags(), so two instances holding the same five values are
        // equal whatever their identity.
        return this == other || (other instanceof TavernHelperRenderSettings && java.util.Arrays.equals(flags(), ((TavernHelperRenderSettings) other).flags()));
    }

    @Override
    public final int hashCode() {
        // Built from the same flags() array as equals, so equal instances always get equal hash
        // codes.
        return java.util.Arrays.hashCode(flags());
    }

    @Override
    public final String toString() {
        return "TavernHelperRenderSettings(" + "flag0=" + flag0 + ", " + "flag2=" + flag2 + ", " + "flag3=" + flag3 + ", " + "flag4=" + flag4 + ", " + "flag6=" + flag6 + ")";
    }

    /**
     * Stateless singleton, with a private constructor and INSTANCE, that maps the five flags to
     * the elements declared in the static block.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final TavernHelperRenderSettings.$serializer INSTANCE = new TavernHelperRenderSettings.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count is 5, and each addElement's true marks the element optional. The
            // element names become the stored keys, so a renamed element no longer reads settings
            // written under its old name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.TavernHelperRenderSettings", INSTANCE, 5);
            serialDescriptor.addElement("flag0", true);
            serialDescriptor.addElement("flag2", true);
            serialDescriptor.addElement("flag3", true);
            serialDescriptor.addElement("flag4", true);
            serialDescriptor.addElement("flag6", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One BooleanSerializer per element, in descriptor order.
            KSerializer[] children = new KSerializer[5];
            java.util.Arrays.fill(children, BooleanSerializer.INSTANCE);
            return children;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // Every flag is optional: one left out reads back as false.
        @Override
        public final TavernHelperRenderSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts all-false, so any element the input leaves out keeps its default.
            boolean[] values = new boolean[5];
            while (true) {
                // The decoder returns the index of the next element it read, or -1 when the object
                // has ended.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                // Any other index outside 0 to 4 is rejected with UnknownFieldException instead of
                // indexing past the array.
                if (index < 0 || index >= 5) {
                    throw new UnknownFieldException(index);
                }
                // If a key appears twice, the later value overwrites the earlier one.
                values[index] = input.decodeBooleanElement(descriptor, index);
            }
            input.endStructure(descriptor);
            // Positional mapping: values[1] becomes flag2 and values[4] becomes flag6.
            return new TavernHelperRenderSettings(values[0], values[1], values[2], values[3], values[4]);
        }

        // A flag equal to its default (false) is left out unless the format asks for defaults.
        public final void serialize(Encoder encoder, TavernHelperRenderSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean[] values = value.flags();
            for (int i = 0; i < values.length; i++) {
                // Example: when the format does not ask for defaults, flag6 true and the rest
                // false writes only the flag6 key, at element index 4.
                if (output.shouldEncodeElementDefault(descriptor, i) || values[i]) {
                    output.encodeBooleanElement(descriptor, i, values[i]);
                }
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the raw serializer interface; a value of any other class fails
            // the cast with ClassCastException.
            serialize(encoder, (TavernHelperRenderSettings) value);
        }
    }

    public static final class Companion {
        /**
         * The return type is a raw KSerializer, so a caller that wants a typed serializer has to
         * cast it.
         */
        public final KSerializer serializer() {
            return TavernHelperRenderSettings.$serializer.INSTANCE;
        }
    }
}
