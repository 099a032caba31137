// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (minified name)
package t;

/** a = the RowScope instance. */
public interface m0_2 extends l0_2 {
    standin.compose.Scope a = standin.compose.Scope.INSTANCE;
}
