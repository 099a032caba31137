// Stand-in engine for Compose: calls the function objects the code hands over (Kotlin functions or the minified I2 ones)
package standin.compose;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The code passes lambdas either as real Kotlin functions (Kotlin files, readable Java) or as classes
 * implementing the minified I2 interfaces (I2.a = Function0 with a(), I2.c_2 = Function1 with i(x),
 * I2.e_2 = Function2 with h(x, y), I2.f_2 = Function3 with f(x, y, z), I2.g_2 = Function4 with e(...)).
 * Every place of the stand-in that calls a lambda goes through here.
 */
public final class Fn {
    private Fn() {}

    public static Object call0(Object f) {
        if (f == null) return null;
        if (f instanceof I2.a) return ((I2.a) f).a();
        if (f instanceof Function0) return ((Function0<?>) f).invoke();
        throw new IllegalArgumentException("not a function of 0 arguments: " + f.getClass().getName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call1(Object f, Object a) {
        if (f == null) return null;
        if (f instanceof I2.c_2) return ((I2.c_2) f).i(a);
        if (f instanceof Function1) return ((Function1) f).invoke(a);
        throw new IllegalArgumentException("not a function of 1 argument: " + f.getClass().getName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call2(Object f, Object a, Object b) {
        if (f == null) return null;
        if (f instanceof I2.e_2) return ((I2.e_2) f).h(a, b);
        if (f instanceof Function2) return ((Function2) f).invoke(a, b);
        throw new IllegalArgumentException("not a function of 2 arguments: " + f.getClass().getName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call3(Object f, Object a, Object b, Object c) {
        if (f == null) return null;
        if (f instanceof I2.f_2) return ((I2.f_2) f).f(a, b, c);
        if (f instanceof Function3) return ((Function3) f).invoke(a, b, c);
        throw new IllegalArgumentException("not a function of 3 arguments: " + f.getClass().getName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call4(Object f, Object a, Object b, Object c, Object d) {
        if (f == null) return null;
        if (f instanceof I2.g_2) return ((I2.g_2) f).e(a, b, c, d);
        if (f instanceof Function4) return ((Function4) f).invoke(a, b, c, d);
        throw new IllegalArgumentException("not a function of 4 arguments: " + f.getClass().getName());
    }

    /** Whether f can be called with n arguments. */
    public static boolean isArity(Object f, int n) {
        switch (n) {
            case 0: return f instanceof I2.a || f instanceof Function0;
            case 1: return f instanceof I2.c_2 || f instanceof Function1;
            case 2: return f instanceof I2.e_2 || f instanceof Function2;
            case 3: return f instanceof I2.f_2 || f instanceof Function3;
            case 4: return f instanceof I2.g_2 || f instanceof Function4;
            default: return false;
        }
    }

    /** Calls a composable content lambda: (composer, changed) for Function2, (scope, composer, changed) for Function3. */
    public static void content(Object f, Object scope, ComposerBase composer, int changed) {
        if (f == null) return;
        // a composable lambda wrapper takes every arity: its block says which one the content has
        Object probe = f;
        while (probe instanceof V.a) probe = ((V.a) probe).block;
        if (isArity(probe, 2)) call2(f, composer, changed);
        else if (isArity(probe, 3)) call3(f, scope, composer, changed);
        else if (isArity(probe, 0)) call0(f);
        else throw new IllegalArgumentException("not composable content: " + f.getClass().getName());
    }

    /**
     * A suspend block (receiver, continuation) -> result as the Kotlin function kotlinx.coroutines launches.
     * Kotlin suspend lambdas already are Function2; the code's own I2.e_2 lambdas are wrapped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> suspend2(final Object block) {
        if (block instanceof Function2) return (Function2) block;
        if (block instanceof I2.e_2) {
            return new Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>() {
                @Override
                public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> cont) {
                    return ((I2.e_2) block).h(scope, cont);
                }
            };
        }
        throw new IllegalArgumentException("not a suspend block: " + (block == null ? "null" : block.getClass().getName()));
    }

    /** Function1 of the flow collector style (value, continuation) -> Unit, never suspending. */
    public static <T> Function2<T, Continuation<? super kotlin.Unit>, Object> collector(final java.util.function.Consumer<T> sink) {
        return new Function2<T, Continuation<? super kotlin.Unit>, Object>() {
            @Override
            public Object invoke(T value, Continuation<? super kotlin.Unit> cont) {
                sink.accept(value);
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
