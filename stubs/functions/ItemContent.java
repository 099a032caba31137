// Stand-in for kotlin.jvm.functions.Function4 (readable name under a renamed package)
package functions;

/**
 * The same contract as the real Function4, which it extends: implementers write invoke, and any holder of a
 * Function4 can call it. (Objects that implement only the real Function4 are not of this type: casts to it
 * need such objects to implement it.)
 */
public interface ItemContent extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
