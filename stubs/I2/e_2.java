// Stand-in for kotlin.jvm.functions.Function2 (minified name; invoke(p1, p2) is named h(p1, p2))
package I2;

/**
 * The project's code implements this with {@code h(Object, Object)} and calls {@code h(..)} on it; real library
 * code calls {@code invoke(..)}, which hands on to h(..). Suspend lambdas (z2.i_2) implement it too: there
 * h(value, continuation) is the lambda's invoke.
 */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }

    /** Views any real Function2 as this type (identity when it already is one). */
    @SuppressWarnings("unchecked")
    static e_2 of(Object function) {
        if (function == null || function instanceof e_2) return (e_2) function;
        final kotlin.jvm.functions.Function2<Object, Object, ?> f = (kotlin.jvm.functions.Function2<Object, Object, ?>) function;
        return new e_2() {
            @Override public Object h(Object p1, Object p2) { return f.invoke(p1, p2); }
            @Override public boolean equals(Object o) { return o == this || f.equals(o); }
            @Override public int hashCode() { return f.hashCode(); }
            @Override public String toString() { return f.toString(); }
        };
    }
}
