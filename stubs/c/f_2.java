// Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner (minified name)
package c;

/** a = the composition local; unprovided it reads null and the code falls back to the context's activity. */
public final class f_2 {
    private f_2() {}

    public static final N.U0 a = new N.U0(new kotlin.jvm.functions.Function0<Object>() {
        @Override
        public Object invoke() {
            return null;
        }
    }, "LocalActivityResultRegistryOwner");
}
