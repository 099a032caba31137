// Stand-in for the declaration container (file facade) named as owner of a function reference, a
// kotlin.jvm.internal owner placeholder (minified name)
package J2;

/** Only its Class object is used: as the owner passed to a FunctionReferenceImpl (see J2.i_2). */
public final class j_2 {
    private j_2() {}
}
