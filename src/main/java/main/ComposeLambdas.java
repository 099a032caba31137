package main;

import lambdas.ComposableContent;

public abstract class ComposeLambdas {
    /**
     * One shared wrapper around PlaceholderContent, so every use refers to the same lambda object.
     */
    public static final ComposableContent COMPOSABLE = new ComposableContent(PlaceholderContent.INSTANCE, false, 332513644);
}
