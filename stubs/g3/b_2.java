// Stand-in for kotlinx.serialization.encoding.CompositeEncoder (minified name)
package g3;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * The code builds this around the real encoder that Encoder.beginStructure returns
 * ({@code new g3.b_2(encoder.beginStructure(descriptor))}); each minified member hands on to it.
 */
public final class b_2 {
    public final CompositeEncoder real;
    /** Index of the element written last, for x (shouldEncodeElementDefault lost its index argument). */
    private int lastIndex = -1;

    public b_2(CompositeEncoder real) {
        this.real = real;
    }

    /**
     * shouldEncodeElementDefault. The minified form dropped the element index (the real encoders
     * answer from their configuration, encodeDefaults); the element after the last one written is
     * passed.
     */
    public boolean x(SerialDescriptor descriptor) {
        return real.shouldEncodeElementDefault(descriptor, lastIndex + 1);
    }

    /** encodeStringElement. */
    public void B(SerialDescriptor descriptor, int index, String value) {
        lastIndex = index;
        real.encodeStringElement(descriptor, index, value);
    }

    /** encodeIntElement, with the arguments in the minified order (index, value, descriptor). */
    public void g(int index, int value, SerialDescriptor descriptor) {
        lastIndex = index;
        real.encodeIntElement(descriptor, index, value);
    }

    /** encodeLongElement. */
    public void u(SerialDescriptor descriptor, int index, long value) {
        lastIndex = index;
        real.encodeLongElement(descriptor, index, value);
    }

    /** encodeBooleanElement. */
    public void y(SerialDescriptor descriptor, int index, boolean value) {
        lastIndex = index;
        real.encodeBooleanElement(descriptor, index, value);
    }

    /** encodeSerializableElement. */
    public <T> void s(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        lastIndex = index;
        real.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** encodeNullableSerializableElement. */
    public <T> void C(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        lastIndex = index;
        real.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** endStructure. */
    public void c(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }
}
