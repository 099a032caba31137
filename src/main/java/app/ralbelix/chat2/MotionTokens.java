/*
 * Holds two composable content wrappers built at class load: lambda1 over ColorRole.content2 and
 * lambda2 over ColorRole.content1.
 */
package app.ralbelix.chat2;

import composable.ComposableContent;

public abstract class MotionTokens {
    public static final ComposableContent lambda1;
    public static final ComposableContent lambda2;

    static {
        lambda1 = new ComposableContent(ColorRole.content2, false, 1804131872);
        lambda2 = new ComposableContent(ColorRole.content1, false, -2008278057);
    }
}
