// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (minified name)
package y0;

/** The soft keyboard controller (implemented by y0.h0_2). */
public interface E0_2 {
}
