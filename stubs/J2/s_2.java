// Stand-in for kotlin.jvm.internal.Ref.FloatRef (minified name)
package J2;

/** A mutable float captured by lambdas; {@code d} is the real class's {@code element}. */
public final class s_2 implements java.io.Serializable {
    public float d;

    public s_2() {}

    @Override
    public String toString() { return String.valueOf(d); }
}
