// Stand-in for kotlin.ResultKt / kotlin.LazyKt (readable name under a renamed package, with minified members)
package t2;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class ResultKt {
    private ResultKt() {}

    /** throwOnFailure */
    public static void e(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    /** createFailure */
    public static Object b(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    /** LazyKt.lazy(mode, initializer) */
    @SuppressWarnings("unchecked")
    public static kotlin.Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}
