// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (readable name under a renamed package)
package jvm;

/** The base of the project's bound function references: see J2.FunctionRef. */
public abstract class CallableLambda extends J2.FunctionRef {
    public CallableLambda(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
