// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (minified name)
package V;

import standin.compose.ComposerBase;

/** b = rememberComposableLambda(key, block, composer): one lambda object per call site, given the latest block. */
public final class b_2 {
    private b_2() {}

    public static a b(int key, Object block, ComposerBase composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof a) {
            ((a) slot).update(block);
            return (a) slot;
        }
        a lambda = new a(block, true, key);
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    /** composableLambdaInstance(key, tracked, block) */
    public static a c(int key, boolean tracked, Object block) {
        return new a(block, tracked, key);
    }
}
