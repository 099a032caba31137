// Stand-in for kotlin.jvm.functions.Function3 (minified name; invoke(p1, p2, p3) is named f(p1, p2, p3))
package I2;

/** The project's code implements and calls {@code f(..)}; real library code calls invoke(..), which hands on to it. */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }

    /** Views any real Function3 as this type (identity when it already is one). */
    @SuppressWarnings("unchecked")
    static f_2 of(Object function) {
        if (function == null || function instanceof f_2) return (f_2) function;
        final kotlin.jvm.functions.Function3<Object, Object, Object, ?> fn = (kotlin.jvm.functions.Function3<Object, Object, Object, ?>) function;
        return new f_2() {
            @Override public Object f(Object p1, Object p2, Object p3) { return fn.invoke(p1, p2, p3); }
            @Override public boolean equals(Object o) { return o == this || fn.equals(o); }
            @Override public int hashCode() { return fn.hashCode(); }
            @Override public String toString() { return fn.toString(); }
        };
    }
}
