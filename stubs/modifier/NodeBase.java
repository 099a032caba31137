// Stand-in for androidx.compose.ui.Modifier.Node's lifecycle part (readable alias under a renamed package)
package modifier;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** A modifier node with its coroutine scope (made on first use, on the main thread) and attach hooks. */
public abstract class NodeBase extends ModifierNode {
    private CoroutineScope scope;

    /** Modifier.Node.coroutineScope. */
    public CoroutineScope getScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return scope;
    }

    /** shouldAutoInvalidate: whether a changed node is redrawn and remeasured by itself. */
    public boolean shouldAutoRefresh() {
        return true;
    }

    /** Called when the node is attached; the base node has nothing to start. */
    public void onAttach() {
    }

    /** Detaching cancels the node's scope. */
    public void onDetach() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
