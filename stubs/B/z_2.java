// Stand-in for an R8-merged lambda (minified name): wraps a save function as a Saver's (scope, value) -> saved
package B;

public final class z_2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 save;

    public z_2(kotlin.jvm.functions.Function2 save) {
        this.save = save;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return save.invoke(scope, value);
    }
}
