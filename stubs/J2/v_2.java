// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (minified name)
package J2;

/** A mutable object reference captured by lambdas; {@code d} is the real class's {@code element}. */
public final class v_2 implements java.io.Serializable {
    public Object d;

    public v_2() {}

    /** R8 merged the no-argument constructors of several classes; the int only told them apart. */
    public v_2(int kind) {}

    @Override
    public String toString() { return String.valueOf(d); }
}
