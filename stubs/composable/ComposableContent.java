// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (readable alias under a renamed package)
package composable;

/**
 * The same composable lambda as V.a / ComposableLambdaImpl; the last name of the chain, so the lambdas
 * the stand-in makes (V.b_2.b, ComposableLambdas.*) are of this class and fit every lambda name.
 */
public class ComposableContent extends app.ui.compose.lambda.ComposableLambdaImpl {
    public ComposableContent(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
