// Stand-in for kotlinx.serialization.descriptors.ContextDescriptor (internal; minified name)
package f3;

/** A descriptor that carries the class it was captured for (b). */
public abstract class b_2 implements kotlinx.serialization.descriptors.SerialDescriptor {
    public final kotlin.reflect.KClass<?> b;

    protected b_2(kotlin.reflect.KClass<?> capturedClass) {
        this.b = capturedClass;
    }
}
