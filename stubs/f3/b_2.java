// Stand-in for kotlinx.serialization.descriptors.ContextDescriptor (internal; minified name)
package f3;

/** A descriptor that carries the class it was captured for. */
public interface b_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
