// Stand-in for androidx.compose.ui.platform.UriHandler (readable alias in a renamed package)
package platform;

/** The URI handler the composition provides (y0.c0_2 implements it; open(uri) starts the view). */
public interface ContextTarget extends links.UriOpener {
}
