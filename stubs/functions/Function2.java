// Stand-in for kotlin.jvm.functions.Function2 (readable name under a renamed package)
package functions;

/**
 * The same contract as the real Function2, which it extends: implementers write invoke, and any holder of a
 * Function2 can call it.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
