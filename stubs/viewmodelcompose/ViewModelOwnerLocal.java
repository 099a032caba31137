// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (readable alias of p1.b_2)
package viewmodelcompose;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerLocal {
    public static final N.U0 LOCAL = p1.b_2.LOCAL;

    private ViewModelOwnerLocal() {
    }

    /** LocalViewModelStoreOwner.current: the provided owner, else the host activity, else null. */
    public static ViewModelStoreOwner current(standin.compose.ComposerBase composer) {
        return p1.b_2.a(composer);
    }
}
