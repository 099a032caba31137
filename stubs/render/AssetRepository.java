// Stand-in for org.commonmark.internal.renderer.NodeRendererMap (the role assets.AssetRepository kind 4 plays in the merged Dispatcher)
package render;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings({"rawtypes"})
public final class AssetRepository {
    public final int kind;
    /** The renderers in the order they were added (tracking.Tracker). */
    public final ArrayList trackers = new ArrayList();
    /** The renderer of each node class; the first one added for a class keeps it. */
    public final HashMap trackersByClass = new HashMap();

    public AssetRepository(int kind) {
        this.kind = kind;
    }
}
