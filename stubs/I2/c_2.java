// Stand-in for kotlin.jvm.functions.Function1 (minified name; invoke(p1) is named i(p1))
package I2;

/**
 * The project's code implements this with {@code i(Object)} and calls {@code i(..)} on it; real library code
 * calls {@code invoke(..)}, which hands on to i(..).
 */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }

    /** Views any real Function1 as this type (identity when it already is one). */
    @SuppressWarnings("unchecked")
    static c_2 of(Object function) {
        if (function == null || function instanceof c_2) return (c_2) function;
        final kotlin.jvm.functions.Function1<Object, ?> f = (kotlin.jvm.functions.Function1<Object, ?>) function;
        return new c_2() {
            @Override public Object i(Object p1) { return f.invoke(p1); }
            @Override public boolean equals(Object o) { return o == this || f.equals(o); }
            @Override public int hashCode() { return f.hashCode(); }
            @Override public String toString() { return f.toString(); }
        };
    }
}
