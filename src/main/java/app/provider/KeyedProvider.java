/*
 * Provider looked up by a key, also callable as a one-argument function.
 */
package app.provider;

import kotlin.jvm.functions.Function1;

public interface KeyedProvider extends BaseProvider, Function1<Object, Object> {

    Object get(Object key);

}
