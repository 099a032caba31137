// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager (readable alias): the nodes queued for focus invalidation
package focus;

import java.util.ArrayList;

import scatter.ScatterSet;

/** propertyNodes / eventNodes / targetNodes = nodes whose focus properties, events or targets changed; changedTargets
 * = targets found under changed event nodes; pendingQueue = the invalidations scheduled for the next pass. */
public final class FocusNodeSets {
    public final ScatterSet propertyNodes = new ScatterSet();
    public final ScatterSet eventNodes = new ScatterSet();
    public final ScatterSet targetNodes = new ScatterSet();
    public final ScatterSet changedTargets = new ScatterSet();
    public final ArrayList<Object> pendingQueue = new ArrayList<>();
}
