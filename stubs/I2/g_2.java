// Stand-in for kotlin.jvm.functions.Function4 (minified name; invoke(p1, p2, p3, p4) is named e(p1, p2, p3, p4))
package I2;

/** The project's code implements and calls {@code e(..)}; real library code calls invoke(..), which hands on to it. */
public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return e(p1, p2, p3, p4);
    }

    /** Views any real Function4 as this type (identity when it already is one). */
    @SuppressWarnings("unchecked")
    static g_2 of(Object function) {
        if (function == null || function instanceof g_2) return (g_2) function;
        final kotlin.jvm.functions.Function4<Object, Object, Object, Object, ?> fn = (kotlin.jvm.functions.Function4<Object, Object, Object, Object, ?>) function;
        return new g_2() {
            @Override public Object e(Object p1, Object p2, Object p3, Object p4) { return fn.invoke(p1, p2, p3, p4); }
            @Override public boolean equals(Object o) { return o == this || fn.equals(o); }
            @Override public int hashCode() { return fn.hashCode(); }
            @Override public String toString() { return fn.toString(); }
        };
    }
}
