// Stand-in for kotlin.Result (the boxed value class; minified name)
package t2;

/**
 * A boxed Result: {@code d} holds the success value or a failure (kotlin.Result.Failure). The static members
 * hand on to the real kotlin.Result/ResultKt.
 */
public final class l_2 implements java.io.Serializable {
    public final Object d;

    public l_2(Object value) {
        this.d = value;
    }

    /** Result.exceptionOrNull: the exception of a failed value, null for a success. */
    public static Throwable a(Object value) {
        if (value instanceof l_2) value = ((l_2) value).d;
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    public boolean isFailure() { return d instanceof kotlin.Result.Failure; }

    @Override public boolean equals(Object o) { return o instanceof l_2 && java.util.Objects.equals(d, ((l_2) o).d); }
    @Override public int hashCode() { return d == null ? 0 : d.hashCode(); }
    @Override public String toString() { return isFailure() ? d.toString() : "Success(" + d + ")"; }
}
