// Stand-in for kotlin.jvm.internal.Reflection (real simple name under a renamed package, minified member)
package jvm;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    /** Reflection.getOrCreateKotlinClass(jClass): the KClass of a Java class (X::class). */
    public static KClass classOf(Class<?> jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
