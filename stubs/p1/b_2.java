// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (minified name)
package p1;

import androidx.lifecycle.ViewModelStoreOwner;

/** a(composer) = LocalViewModelStoreOwner.current: the provided owner, else the host activity, else null. */
public final class b_2 {
    private b_2() {}

    public static final N.U0 LOCAL = new N.U0(new kotlin.jvm.functions.Function0<Object>() {
        @Override
        public Object invoke() {
            return null;
        }
    }, "LocalViewModelStoreOwner");

    static {
        androidx.activity.compose.ComposeHost.ANDROID_LOCALS.put(LOCAL, "viewmodel");
    }

    public static ViewModelStoreOwner a(standin.compose.ComposerBase composer) {
        Object v = composer.consume(LOCAL);
        return v instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) v : null;
    }
}
