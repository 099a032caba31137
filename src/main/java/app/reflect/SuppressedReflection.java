/*
 * Looks up Throwable.addSuppressed once, during class initialization, and exposes it as a static
 * Method so callers can invoke it reflectively when it exists.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedReflection {

    public static final Method addSuppressedMethod;

    static {
        // Throwable.addSuppressed(Throwable) looked up reflectively; null when not present.
        Method[] methodArray = Throwable.class.getMethods();
        Method addSuppressedFunction = null;
        Intrinsics.checkNotNull(methodArray);
        for (int i = 0; i < methodArray.length; i++) {
            Method it = methodArray[i];
            // A matching name is not enough: only a method with exactly one Throwable parameter is
            // accepted, and the first such match ends the scan.
            if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                Class[] types = it.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(types, "getParameterTypes(...)");
                Object obj = null;
                if (types.length == 1) {
                    obj = types[0];
                }
                if (Intrinsics.areEqual(obj, Throwable.class)) {
                    addSuppressedFunction = it;
                    break;
                }
            }
        }
        addSuppressedMethod = addSuppressedFunction;

        for (int i_get = 0; i_get < methodArray.length; i_get++) {
            Method it_get = methodArray[i_get];
            if (Intrinsics.areEqual(it_get.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
