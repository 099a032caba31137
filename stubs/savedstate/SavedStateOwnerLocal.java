// Stand-in for androidx.compose.ui.platform.LocalSavedStateRegistryOwner (readable alias): the host activity unless an entry provides one
package savedstate;

public final class SavedStateOwnerLocal {
    public static final N.U0 LOCAL = new N.U0(new kotlin.jvm.functions.Function0<Object>() {
        @Override
        public Object invoke() {
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }, "LocalSavedStateRegistryOwner");

    static {
        androidx.activity.compose.ComposeHost.ANDROID_LOCALS.put(LOCAL, "savedstate");
    }

    private SavedStateOwnerLocal() {
    }
}
