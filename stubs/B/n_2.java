// Stand-in for merged Compose lambdas (minified name); kind 22 = the bounds of bringIntoView
package B;

/** Kind 22: the bounds provider's rectangle (a = f0.d), else the coordinates (b) stand for the whole node. */
public final class n_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object a;
    public final Object b;

    public n_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke() {
        Object bounds = ((f0.d) a).a();
        return bounds != null ? bounds : b;
    }
}
