/*
 * Wraps the ButtonContentLambda instances of kinds 0 to 6 in ComposableContent holders. The
 * holders are created once when the class initializes, so every reference shares one object. Each
 * holder pairs one lambda with false and a fixed integer key.
 */
package app.debug;

import composable.ComposableContent;

/**
 * Declared abstract and never instantiated here; it only holds the static fields.
 */
public abstract class DebugComposableSingletons {
    public static final ComposableContent outlinedButtonContent6Singleton = new ComposableContent(ButtonContentLambda.outlinedButtonContent6, false, 920208048);
    public static final ComposableContent buttonContent2Singleton = new ComposableContent(ButtonContentLambda.buttonContent2, false, -67192334);
    public static final ComposableContent outlinedButtonContent3Singleton = new ComposableContent(ButtonContentLambda.outlinedButtonContent3, false, -855286486);
    public static final ComposableContent buttonContent1Singleton = new ComposableContent(ButtonContentLambda.buttonContent1, false, -559281172);
    public static final ComposableContent outlinedButtonContent5Singleton = new ComposableContent(ButtonContentLambda.outlinedButtonContent5, false, 880720376);
    public static final ComposableContent outlinedButtonContent4Singleton = new ComposableContent(ButtonContentLambda.outlinedButtonContent4, false, 2014941678);
    public static final ComposableContent buttonContent0Singleton = new ComposableContent(ButtonContentLambda.buttonContent0, false, -2076250732);
}
