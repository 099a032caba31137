/*
 * Holds the seven optimize booleans as an immutable value and reads and writes them as an object
 * of optional boolean keys through the nested $serializer. The flags() array is the one ordering
 * that equals, hashCode and serialize share, and its positions are the descriptor's element
 * indices, so position 6 is flag7 even though its mask bit is 7. Changes go through copy, which
 * builds a new instance from a source and replacement values chosen per mask bit.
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
 * The Tavern-helper "optimize" group (TavernHelperSettings.optimize). Only its copy masks name it:
 * they are 8 bits wide and the settings toggles (TavernHelperSettingToggle 4-8, 10, 11) edit the
 * booleans on bits 0-5 and 7; nothing reads bit 6, so no field is kept for it. No code, JS bridge
 * or screen names the flags, so each is called after its mask bit. All default to false.
 */
public final class TavernHelperOptimizeSettings {

    /**
     * Static entry point whose serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /**
     * All fields are final, so changing a flag always means building a new instance through copy
     * or a constructor.
     */
    public final boolean flag0;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag7;

    /** All flags off, as an absent group reads back. */
    public TavernHelperOptimizeSettings() {
        this(false, false, false, false, false, false, false);
    }

    /**
     * Arguments follow field order, which is also the element order that deserialize fills
     * positionally from values[0] to values[6].
     */
    public TavernHelperOptimizeSettings(boolean flag0, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag7) {
        this.flag0 = flag0;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag7 = flag7;
    }

    /** A set bit of mask (bit = the flag's number) keeps the source's flag, a clear bit takes the argument. */
    public static TavernHelperOptimizeSettings copy(TavernHelperOptimizeSettings source, boolean flag0, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag7, int mask) {
        // Example: mask 129 (bits 0 and 7) keeps source.flag0 and source.flag7 and takes the other
        // five from the arguments; mask 64 tests no field, so it acts like 0 and every flag comes
        // from the arguments.
        return new TavernHelperOptimizeSettings((mask & 1) != 0 ? source.flag0 : flag0, (mask & 2) != 0 ? source.flag1 : flag1, (mask & 4) != 0 ? source.flag2 : flag2, (mask & 8) != 0 ? source.flag3 : flag3, (mask & 16) != 0 ? source.flag4 : flag4, (mask & 32) != 0 ? source.flag5 : flag5, (mask & 128) != 0 ? source.flag7 : flag7);
    }

    /**
     * Position order here must match the addElement order in the serializer, because serialize
     * uses the array index as the element index; reordering one without the other writes values
     * under the wrong keys. Each call returns a new array, so writing to it leaves the fields
     * unchanged.
     */
    boolean[] flags() {
        return new boolean[]{flag0, flag1, flag2, flag3, flag4, flag5, flag7};
    }

    @Override
    public final boolean equals(Object other) {
        // Compares flag by flag through flags(), so two instances holding the same seven values
        // are equal whatever their identity.
        return this == other || (other instanceof TavernHelperOptimizeSettings && java.util.Arrays.equals(flags(), ((TavernHelperOptimizeSettings) other).flags()));
    }

    @Override
    public final int hashCode() {
        // Built from the same flags() array as equals, so equal instances always get equal hash
        // codes.
        return java.util.Arrays.hashCode(flags());
    }

    @Override
    public final String toString() {
        return "TavernHelperOptimizeSettings(" + "flag0=" + flag0 + ", " + "flag1=" + flag1 + ", " + "flag2=" + flag2 + ", " + "flag3=" + flag3 + ", " + "flag4=" + flag4 + ", " + "flag5=" + flag5 + ", " + "flag7=" + flag7 + ")";
    }

    /**
     * Stateless singleton, with a private constructor and INSTANCE, that maps the seven flags to
     * the elements declared in the static block.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final TavernHelperOptimizeSettings.$serializer INSTANCE = new TavernHelperOptimizeSettings.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count is 7, and each addElement's true marks the element optional, which
            // is what lets a missing key decode. The element names are the keys in the written
            // object, so renaming one stops settings already written under the old key from being
            // read back.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.TavernHelperOptimizeSettings", INSTANCE, 7);
            serialDescriptor.addElement("flag0", true);
            serialDescriptor.addElement("flag1", true);
            serialDescriptor.addElement("flag2", true);
            serialDescriptor.addElement("flag3", true);
            serialDescriptor.addElement("flag4", true);
            serialDescriptor.addElement("flag5", true);
            serialDescriptor.addElement("flag7", true);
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
            KSerializer[] children = new KSerializer[7];
            java.util.Arrays.fill(children, BooleanSerializer.INSTANCE);
            return children;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // Every flag is optional: one left out reads back as false.
        @Override
        public final TavernHelperOptimizeSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts all-false, so any element the input leaves out keeps its default.
            boolean[] values = new boolean[7];
            while (true) {
                // The decoder returns the index of the next element it read, or -1 when the object
                // has ended.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                // Any other index outside 0 to 6 is rejected with UnknownFieldException instead of
                // indexing past the array.
                if (index < 0 || index >= 7) {
                    throw new UnknownFieldException(index);
                }
                // If a key appears twice, the later value overwrites the earlier one.
                values[index] = input.decodeBooleanElement(descriptor, index);
            }
            input.endStructure(descriptor);
            // values[6] is the seventh element, flag7.
            return new TavernHelperOptimizeSettings(values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
        }

        // A flag equal to its default (false) is left out unless the format asks for defaults.
        public final void serialize(Encoder encoder, TavernHelperOptimizeSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean[] values = value.flags();
            for (int i = 0; i < values.length; i++) {
                // Example: when the format does not ask for defaults, flag0 true and the rest
                // false writes only the flag0 key, and an all-false value writes an empty object.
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
            serialize(encoder, (TavernHelperOptimizeSettings) value);
        }
    }

    public static final class Companion {
        /**
         * The return type is a raw KSerializer, so a caller that wants a typed serializer has to
         * cast it.
         */
        public final KSerializer serializer() {
            return TavernHelperOptimizeSettings.$serializer.INSTANCE;
        }
    }
}
