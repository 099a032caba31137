// Stand-in for androidx.compose.animation.AnimatedContentScope (readable alias; animation.PageScope extends it)
package pages;

/** The receiver NavHost gives a destination's content; animation is not run. */
public interface AppPageScope {
}
