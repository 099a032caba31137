// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (readable name under a renamed package)
package app.ui.compose.lambda;

/** The composable lambda of the stand-in (V.a): calls its block inside a group keyed by key. */
public class ComposableLambdaImpl extends V.a {
    public ComposableLambdaImpl(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
