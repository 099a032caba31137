// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (readable name under a renamed package)
package J2;

/**
 * A bound callable reference {@code (arity, flags, owner, receiver, name, signature)}; equality and toString
 * come from the real FunctionReferenceImpl.
 */
public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements lang.ReferenceLambda {
    public FunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
