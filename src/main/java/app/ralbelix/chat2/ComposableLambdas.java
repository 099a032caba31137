/*
 * Wraps two of the ComposableSingletons bodies, indices 0 and 1, as ComposableContent objects with
 * fixed integer keys.
 */
package app.ralbelix.chat2;

import composable.ComposableContent;

public abstract class ComposableLambdas {
    public static final ComposableContent keyedContent0 = new ComposableContent(ComposableSingletons.content0, false, -956473580);
    public static final ComposableContent keyedContent1 = new ComposableContent(ComposableSingletons.content1, false, 892672853);
}
