/*
 * Holds six composable content wrappers for list transitions, built once in the static
 * initializer. lambda1 comes from ColorRole.content6 and the other five from ComposableSingletons
 * content 11 through 15 in shuffled order; none changes after class load.
 */
package app.ralbelix.chat2;

import composable.ComposableContent;

public abstract class ListTransitionTokens {
    public static final ComposableContent lambda1;
    public static final ComposableContent lambda2;
    public static final ComposableContent lambda3;
    public static final ComposableContent lambda4;
    public static final ComposableContent lambda5;
    public static final ComposableContent lambda6;

    static {
        lambda1 = new ComposableContent(ColorRole.content6, false, 1994038187);
        lambda2 = new ComposableContent(ComposableSingletons.content15, false, 825580338);
        lambda3 = new ComposableContent(ComposableSingletons.content13, false, 1466516138);
        lambda4 = new ComposableContent(ComposableSingletons.content12, false, -1457615953);
        lambda5 = new ComposableContent(ComposableSingletons.content14, false, 674333774);
        lambda6 = new ComposableContent(ComposableSingletons.content11, false, -1307725544);
    }
}
