// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec (minified name)
package n;

/** An animation spec that ends. */
public interface B_2 {
}
