// Stand-in for androidx.compose.ui.platform.ClipboardManager (readable alias in a renamed package)
package platform;

/** The clipboard manager the composition provides (y0.W_2 extends it). */
public interface ActionTarget extends UiController {
}
