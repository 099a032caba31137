// Stand-in for androidx.compose.runtime.RecomposeScopeImpl / ScopeUpdateScope (minified name)
package N;

/** What composer.t() (endRestartGroup) returns: the code sets field d to its restart lambda. */
public final class p0_2 extends runtime.RecomposeScopeHolder {
    public p0_2(standin.compose.Composition composition) {
        super(composition);
    }
}
