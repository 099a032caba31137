// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent's default span (minified name)
package v;

/** f = the default span function (every item one cell); spans change layout only. */
public final class g_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final g_2 f = new g_2();

    private g_2() {
    }

    /** (LazyGridItemSpanScope, index) -> span of one cell. */
    @Override
    public Object invoke(Object scope, Object index) {
        return 1L;
    }
}
