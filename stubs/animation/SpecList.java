// Stand-in for androidx.compose.animation.core.Animations (Compose is not available): the float spec of each dimension
package animation;

public interface SpecList {
    SpecHolder get(int index);
}
