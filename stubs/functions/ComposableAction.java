// Stand-in for kotlin.jvm.functions.Function3 (readable name under a renamed package)
package functions;

/**
 * The same contract as the real Function3, which it extends: implementers write invoke, and any holder of a
 * Function3 can call it. (Objects that implement only the real Function3 are not of this type: casts to it
 * need such objects to implement it.)
 */
public interface ComposableAction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
