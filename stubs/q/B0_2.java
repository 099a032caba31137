// Stand-in for an R8-merged lambda class (minified name); kind 5 = rememberNavController's factory
package q;

/** new B0_2(5, context): () -> NavController(context) with the compose navigator (rememberNavController). */
public final class B0_2 implements kotlin.jvm.functions.Function0<Object>, I2.a {
    public final int kind;
    public final Object arg;

    public B0_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return new androidx.navigation.NavController((android.content.Context) arg);
            default:
                throw new UnsupportedOperationException("q.B0_2 kind " + kind + " is not stood in for");
        }
    }

    @Override
    public Object a() {
        return invoke();
    }
}
