// Stand-in for androidx.customview.poolingcontainer.PoolingContainerListenerHolder (kept in a view tag)
package viewtags;

import java.util.ArrayList;

/** The release listeners of one view; onRelease runs them, the last added first. */
public final class ViewTagState {
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public void onRelease() {
        for (int i = listeners.size() - 1; i >= 0; i--) listeners.get(i).run();
    }
}
