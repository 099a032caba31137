// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (minified name)
package J2;

/** A mutable boolean captured by lambdas; {@code d} is the real class's {@code element}. */
public final class r_2 implements java.io.Serializable {
    public boolean d;

    public r_2() {}

    @Override
    public String toString() { return String.valueOf(d); }
}
