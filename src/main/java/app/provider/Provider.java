/*
 * Provider that takes no arguments, also callable as a zero-argument function.
 */
package app.provider;

import kotlin.jvm.functions.Function0;

public interface Provider extends BaseProvider, Function0<Object> {

    Object get();

}
