// Stand-in for kotlin.jvm.functions.Function0 (readable name under a renamed package)
package app.ui.functions;

/**
 * The same contract as the real Function0, which it extends (through functions.Callback, so it passes where the
 * code takes that name): implementers write invoke, and any holder of a Function0 can call it. (Objects that implement only the real Function0 are not of this type.)
 */
public interface Callback extends functions.Callback {
}
