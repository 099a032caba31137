// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference (minified name)
package J2;

/**
 * The function delegate of an adapted (e.g. suspend or Unit-coerced) bound reference:
 * {@code new J2.a(arity, flags, owner, receiver, name, signature)}. Equality follows owner, receiver, name
 * and signature, as in the real AdaptedFunctionReference.
 */
public class a extends kotlin.jvm.internal.AdaptedFunctionReference {
    public a(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public a(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
