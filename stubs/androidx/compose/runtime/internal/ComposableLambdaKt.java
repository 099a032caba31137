// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (readable name)
package androidx.compose.runtime.internal;

import standin.compose.ComposerBase;

/** rememberComposableLambda / composableLambdaInstance: the same as V.b_2. */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    public static composable.ComposableContent rememberComposableLambda(int key, Object block, ComposerBase composer) {
        return V.b_2.b(key, block, composer);
    }

    /**
     * tracked is ignored here, unlike Compose, which hands it to the remembered lambda.
     */
    public static composable.ComposableContent composableLambda(ComposerBase composer, int key, boolean tracked, Object block) {
        return V.b_2.b(key, block, composer);
    }

    public static composable.ComposableContent composableLambdaInstance(int key, boolean tracked, Object block) {
        return V.b_2.c(key, tracked, block);
    }
}
