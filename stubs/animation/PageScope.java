// Stand-in for androidx.compose.animation.AnimatedContentScope (readable alias the navigation content casts its receiver to)
package animation;

/** The receiver NavHost gives a destination's content (AnimatedContentScope); animation is not run. */
public interface PageScope extends pages.AppPageScope {
}
