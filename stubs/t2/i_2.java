// Stand-in for kotlin.Pair (minified name)
package t2;

/** An immutable pair; {@code d} is first and {@code e} second. {@link #toPair()} gives the real kotlin.Pair. */
public final class i_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;

    public i_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    public Object getFirst() { return d; }
    public Object getSecond() { return e; }
    public Object component1() { return d; }
    public Object component2() { return e; }

    public kotlin.Pair<Object, Object> toPair() { return new kotlin.Pair<>(d, e); }

    /** Accepts this stand-in or a real kotlin.Pair. */
    public static kotlin.Pair<?, ?> real(Object pair) {
        return pair instanceof i_2 ? ((i_2) pair).toPair() : (kotlin.Pair<?, ?>) pair;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof i_2)) return false;
        i_2 other = (i_2) o;
        return java.util.Objects.equals(d, other.d) && java.util.Objects.equals(e, other.e);
    }
    @Override public int hashCode() { return toPair().hashCode(); }
    @Override public String toString() { return toPair().toString(); }
}
