// Stand-in for an R8 merge of kotlin.ResultKt, kotlin.LazyKt and kotlin.TuplesKt (minified name)
package t2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a {
    private a() {}

    /** ResultKt.throwOnFailure: first statement of every invokeSuspend. */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure: the failed Result value (a real kotlin.Result.Failure). */
    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** LazyKt.lazy(mode, initializer). */
    @SuppressWarnings("unchecked")
    public static n_2 c(LazyThreadSafetyMode mode, Function0 initializer) {
        return new n_2(LazyKt.lazy(mode, initializer));
    }

    public static n_2 c(g_2 mode, Function0 initializer) {
        return c(mode.real(), initializer);
    }

    /** LazyKt.lazy(initializer) (synchronized). */
    @SuppressWarnings("unchecked")
    public static n_2 d(Function0 initializer) {
        return new n_2(LazyKt.lazy(initializer));
    }

    /** TuplesKt.to: {@code first to second}. */
    public static i_2 f(Object first, Object second) {
        return new i_2(first, second);
    }
}
