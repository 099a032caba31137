// Stand-in for kotlin.jvm.internal.Ref.LongRef (minified name)
package J2;

/** A mutable long captured by lambdas; {@code d} is the real class's {@code element}. */
public final class u_2 implements java.io.Serializable {
    public long d;

    public u_2() {}

    @Override
    public String toString() { return String.valueOf(d); }
}
