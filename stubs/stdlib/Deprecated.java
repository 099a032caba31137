// Stand-in for kotlin.Deprecated as a Java-usable annotation (renamed; kotlin.Deprecated takes a required message).
package stdlib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Deprecated {}
