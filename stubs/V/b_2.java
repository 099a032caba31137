// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (minified name)
package V;

import standin.compose.ComposerBase;

/** b = rememberComposableLambda(key, block, composer): one lambda object per call site, given the latest block. */
public final class b_2 {
    private b_2() {}

    public static composable.ComposableContent b(int key, Object block, ComposerBase composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof composable.ComposableContent) {
            ((a) slot).update(block);
            return (composable.ComposableContent) slot;
        }
        // the last class of the lambda chain, so the value fits every lambda name the code uses
        composable.ComposableContent lambda = new composable.ComposableContent(block, true, key);
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    /** composableLambdaInstance(key, tracked, block) */
    public static composable.ComposableContent c(int key, boolean tracked, Object block) {
        return new composable.ComposableContent(block, tracked, key);
    }
}
