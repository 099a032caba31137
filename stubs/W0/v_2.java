// Stand-in for androidx.compose.ui.window.PopupPositionProvider (minified name)
package W0;

/** Where a popup goes; the stand-in lays nothing out, so it only carries the provider's identity. */
public interface v_2 {
}
