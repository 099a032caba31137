// Stand-in for kotlin.jvm.functions.Function1 (readable name under a renamed package)
package functions;

/**
 * The same contract as the real Function1, which it extends: implementers write invoke, and any holder of a
 * Function1 can call it. (Objects that implement only the real Function1 are not of this type: casts to it
 * need such objects to implement it.)
 */
public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
