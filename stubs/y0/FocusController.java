// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (readable name in a minified package)
package y0;

/** The keyboard controller under a readable name (same object as y0.h0_2). */
public interface FocusController extends E0_2 {
}
