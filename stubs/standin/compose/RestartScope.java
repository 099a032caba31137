// Stand-in engine for Compose: the scope endRestartGroup hands back (ScopeUpdateScope / RecomposeScope)
package standin.compose;

/**
 * The code stores its restart lambda here (field d, or updateScope(lambda)). The stand-in recomposes the
 * whole content, so the lambda is kept only for inspection; invalidate() asks for a new pass.
 */
public class RestartScope {
    /** The restart lambda (Function2 (composer, changed)). */
    public Object d;
    public final Composition composition;

    public RestartScope(Composition composition) {
        this.composition = composition;
    }

    public void updateScope(Object block) {
        this.d = block;
    }

    /** updateScope(block) under its minified name. */
    public void f(Object block) {
        this.d = block;
    }

    public void invalidate() {
        if (composition != null) composition.invalidate();
    }
}
