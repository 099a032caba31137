// Stand-in for an R8-merged lambda class (minified name); kind 12 = navigation-compose's NavControllerSaver restore
package m;

/**
 * Kind 12: (saved back-stack routes) -> a new NavController for the context. The graph is set by the NavHost
 * after restoring, so the saved routes are not replayed here (the stand-in keeps no saved-instance bundle).
 */
public final class u_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object arg;

    public u_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object saved) {
        if (kind == 12) return new androidx.navigation.NavController((android.content.Context) arg);
        throw new UnsupportedOperationException("m.u_2 kind " + kind + " is not stood in for");
    }
}
