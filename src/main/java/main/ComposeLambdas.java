package main;

import composable.ComposableContent;

public abstract class ComposeLambdas {
    /**
     * One shared wrapper around PlaceholderContent, so every use refers to the same lambda object.
     */
    public static final ComposableContent COMPOSABLE = new ComposableContent(PlaceholderContent.INSTANCE, false, 332513644);

    /** The app's one theme content (AppRoot), as AppTheme (content) and its MaterialTheme step (EMPTY) read it. */
    public static final ComposableContent content = COMPOSABLE, EMPTY = COMPOSABLE;
}
