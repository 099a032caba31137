// Stand-in for kotlin.jvm.functions.Function2 (readable name under a renamed package)
package app.ui.functions;

/**
 * The same contract as the real Function2, which it extends: implementers write invoke, and any holder of a
 * Function2 can call it. (Objects that implement only the real Function2 are not of this type.)
 */
public interface BiAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
