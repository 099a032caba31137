// Stand-in for kotlin.jvm.functions.Function0 (minified name; invoke() is named a())
package I2;

/**
 * The project's code implements this with {@code a()} and calls {@code a()} on it; real library code calls
 * {@code invoke()}. Both lead to the same body: invoke() hands on to a(), and a() is what implementers write.
 */
public interface a extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    /** Views any real Function0 as this type (identity when it already is one). */
    static a of(Object function) {
        if (function == null || function instanceof a) return (a) function;
        final kotlin.jvm.functions.Function0<?> f = (kotlin.jvm.functions.Function0<?>) function;
        return new a() {
            @Override public Object a() { return f.invoke(); }
            @Override public boolean equals(Object o) { return o == this || f.equals(o); }
            @Override public int hashCode() { return f.hashCode(); }
            @Override public String toString() { return f.toString(); }
        };
    }
}
