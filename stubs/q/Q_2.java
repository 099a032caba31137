// Stand-in for androidx.compose.foundation.gestures.DragGestureNode (minified name)
package q;

/** w = the channel of drag events, null while the node is detached. */
public class Q_2 implements x0.m_2 {
    public W2.r_2 w;
}
