// Stand-in for androidx.compose.runtime.ScopeUpdateScope / RecomposeScopeImpl (readable alias)
package runtime;

/**
 * What endRestartGroup hands back (N.p0_2 extends this); the code stores its restart lambda in field block (the
 * stand-in recomposes the whole content, so it is kept only for inspection, like field d).
 */
public class RecomposeScopeHolder extends standin.compose.RestartScope {
    public Object block;

    public RecomposeScopeHolder(standin.compose.Composition composition) {
        super(composition);
    }
}
