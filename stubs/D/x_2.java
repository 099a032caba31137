// Stand-in for an R8-merged class (minified name); kind 12 = androidx.compose.runtime.saveable.Saver (save, restore)
package D;

/** Kind 12: a Saver; a = save (scope, value) -> saveable, b = restore (saved) -> value. */
public final class x_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public x_2(int kind, Object save, Object restore) {
        this.kind = kind;
        this.a = save;
        this.b = restore;
    }

    /** save(scope, value) */
    public Object save(Object scope, Object value) {
        return ((kotlin.jvm.functions.Function2) a).invoke(scope, value);
    }

    /** restore(saved) */
    public Object restore(Object saved) {
        return ((kotlin.jvm.functions.Function1) b).invoke(saved);
    }
}
