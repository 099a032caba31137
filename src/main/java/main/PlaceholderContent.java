/*
 * A single shared composable lambda that composes AppHelpers.AppRoot, or skips its group when the
 * low two bits of the changed flags are 2 and the composer is skipping.
 */
package main;

import kotlin.jvm.functions.Function2;

import W.AppHelpers;

import kotlin.Unit;

import runtime.Composer;

public final class PlaceholderContent implements Function2 {
    /**
     * The one instance, which ComposeLambdas wraps as its shared content.
     */
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            AppHelpers.AppRoot(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
