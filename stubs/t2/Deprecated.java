// Stand-in for kotlin.Deprecated as a Java-usable annotation (minified package; kotlin.Deprecated takes a required message).
package t2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Deprecated {}
