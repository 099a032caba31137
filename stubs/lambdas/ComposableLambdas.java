// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (readable alias under a renamed package)
package lambdas;

import standin.compose.ComposerBase;

/** The code's names for rememberComposableLambda(key, block, composer) and composableLambdaInstance: V.b_2. */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static composable.ComposableContent composableLambda(int key, Object block, ComposerBase composer) {
        return V.b_2.b(key, block, composer);
    }

    public static composable.ComposableContent remember(int key, Object block, ComposerBase composer) {
        return V.b_2.b(key, block, composer);
    }

    public static composable.ComposableContent rememberLambda(int key, Object block, ComposerBase composer) {
        return V.b_2.b(key, block, composer);
    }

    /**
     * Takes no tracked flag, unlike Compose's rememberComposableLambda(key, tracked, block), which
     * also takes the composer.
     */
    public static composable.ComposableContent rememberComposableLambda(int key, Object block, ComposerBase composer) {
        return V.b_2.b(key, block, composer);
    }

    public static composable.ComposableContent composableLambdaInstance(int key, boolean tracked, Object block) {
        return V.b_2.c(key, tracked, block);
    }
}
