// Stand-in for androidx.compose.foundation.layout.ColumnScope / ColumnScopeInstance (minified name)
package t;

/** The receiver of Column content. a = the instance; a(modifier) and the instance members are layout-only modifiers. */
public interface x_2 {
    standin.compose.Scope a = standin.compose.Scope.INSTANCE;

    /** A layout-only modifier on the column scope (weight / align): the chain unchanged. */
    static standin.compose.Mod a(Object modifier) {
        return standin.compose.Mod.of(modifier);
    }

    /** align(modifier, alignment) / weight(modifier, weight, fill): layout only. */
    default standin.compose.Mod b(Object modifier, Object alignment) {
        return standin.compose.Mod.of(modifier);
    }
}
