// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (readable name under a renamed package; a type only)
package lang;

/** The type a bound function reference is held as; J2.FunctionRef (the references the code builds) is one. */
public interface ReferenceLambda {
}
