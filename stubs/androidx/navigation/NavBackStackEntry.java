// Stand-in for androidx.navigation.NavBackStackEntry (navigation is not on the class path)
package androidx.navigation;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A back stack entry (the instances the controller creates; r1.k_2 is its minified name). It owns a
 * ViewModelStore, as the real one does: view models asked for inside a destination live as long as
 * its entry and are cleared when it is popped.
 */
public class NavBackStackEntry extends r1.k_2 implements ViewModelStoreOwner, host.HostState {
    private final ViewModelStore store = new ViewModelStore();

    public NavBackStackEntry(r1.w_2 destination, android.os.Bundle arguments, String route) {
        super(destination, arguments, route);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    /** The entry left the back stack for good. */
    public void clear() {
        store.clear();
    }
}
