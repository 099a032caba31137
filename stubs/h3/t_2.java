// Stand-in for kotlinx.serialization.internal.EnumDescriptor (minified name; the real class is final)
package h3;

import kotlinx.serialization.descriptors.SerialKind;

/** Descriptor of an enum: one element per constant (added with m), kind ENUM. */
public class t_2 extends Q_2 {
    public t_2(int elementsCount, String serialName) {
        super(serialName, null, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }
}
