// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (readable alias under a renamed package)
package compose;

import standin.compose.ComposerBase;

/** remember(key, block, composer) = rememberComposableLambda: V.b_2. */
public final class Lambdas {
    private Lambdas() {}

    public static composable.ComposableContent remember(int key, Object block, ComposerBase composer) {
        return V.b_2.b(key, block, composer);
    }
}
