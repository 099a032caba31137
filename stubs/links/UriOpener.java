// Stand-in for androidx.compose.ui.platform.UriHandler (readable name; y0.c0_2, the LocalUriHandler value, implements it)
package links;

/** open(uri) = openUri. */
public interface UriOpener {
    void open(String uri);
}
