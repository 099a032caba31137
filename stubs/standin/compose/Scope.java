// Stand-in engine for Compose: the one receiver object for scoped content (ColumnScope, RowScope, BoxScope, LazyItemScope ...)
package standin.compose;

/** Every layout scope name the code casts a content receiver to is an interface this class implements (BoxWithConstraints' scope, t.u_2, is its class). */
public final class Scope extends t.u_2 implements t.x_2, t.l0_2, t.m0_2, androidx.compose.foundation.layout.b_2,
        androidx.compose.foundation.layout.RowScope, androidx.compose.foundation.layout.ColumnScope,
        androidx.compose.foundation.layout.BoxScope, androidx.compose.foundation.lazy.LazyItemScope, layout.ColumnScope2,
        layout.RowScope, layout.BoxScope, layout.FlowRowScope, layout.SpacingFactory, lazy.LazyItemScope,
        u.a, v.j_2, t.P_2, pager.PagerScope {
    public static final Scope INSTANCE = new Scope();

    private Scope() {
        super(null, S0.a.of(Integer.MAX_VALUE, Integer.MAX_VALUE));
    }

    /** align / weight on any scope: layout only, the chain passes through. */
    @Override
    public Mod a(Object modifier, Object alignment) {
        return Mod.of(modifier);
    }
}
