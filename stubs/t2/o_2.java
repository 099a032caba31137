// Stand-in for kotlin.Triple (minified name)
package t2;

/** An immutable triple; {@code d}, {@code e}, {@code f} are first, second, third. */
public final class o_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;
    public final Object f;

    public o_2(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    public kotlin.Triple<Object, Object, Object> toTriple() { return new kotlin.Triple<>(d, e, f); }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof o_2)) return false;
        o_2 other = (o_2) o;
        return java.util.Objects.equals(d, other.d) && java.util.Objects.equals(e, other.e) && java.util.Objects.equals(f, other.f);
    }
    @Override public int hashCode() { return toTriple().hashCode(); }
    @Override public String toString() { return toTriple().toString(); }
}
