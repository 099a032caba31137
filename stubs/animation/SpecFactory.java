// Stand-in for the Animations object of androidx.compose.animation.core.VectorizedFloatAnimationSpec (Compose is not available): one spec for every dimension
package animation;

public final class SpecFactory implements SpecList {
    /** The merged lambda's role (2: the same float spec for each dimension). */
    public final int kind;
    private final SpecHolder spec;

    public SpecFactory(int kind, SpecHolder spec) {
        this.kind = kind;
        this.spec = spec;
    }

    @Override
    public SpecHolder get(int index) {
        return spec;
    }
}
