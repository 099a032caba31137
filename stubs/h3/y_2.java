// Stand-in for kotlinx.serialization.internal.GeneratedSerializer (minified name)
package h3;

/** The plugin-generated $serializer classes implement this, so they are real GeneratedSerializers. */
public interface y_2<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
