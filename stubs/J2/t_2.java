// Stand-in for kotlin.jvm.internal.Ref.IntRef (minified name)
package J2;

/** A mutable int captured by lambdas; {@code d} is the real class's {@code element}. */
public final class t_2 implements java.io.Serializable {
    public int d;

    public t_2() {}

    /** R8 merged the no-argument constructors of several classes; the int only told them apart. */
    public t_2(int kind) {}

    @Override
    public String toString() { return String.valueOf(d); }
}
