// Stand-in for kotlin.Deprecated as put on plugin-generated $serializer classes (readable name under a fake package)
package markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a synthesized $serializer class ("This synthesized declaration should not be used directly"). */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerMarker {
}
