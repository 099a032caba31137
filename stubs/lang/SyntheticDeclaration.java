// Stand-in for the marker annotation that the serialization plugin puts on generated $serializer classes (renamed).
package lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SyntheticDeclaration {}
