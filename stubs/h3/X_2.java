// Stand-in for kotlinx.serialization.internal.SerialDescriptorForNullable (internal; minified name)
package h3;

/** The nullable form of descriptor a; every other member is a's. */
public abstract class X_2 implements kotlinx.serialization.descriptors.SerialDescriptor {
    public final kotlinx.serialization.descriptors.SerialDescriptor a;

    protected X_2(kotlinx.serialization.descriptors.SerialDescriptor original) {
        this.a = original;
    }
}
