// Stand-in for androidx.compose.ui.platform.ClipboardManager (minified name)
package y0;

/** The clipboard (implemented by y0.h_2 over the real android ClipboardManager). */
public interface W_2 extends platform.ActionTarget {
    void a(Object annotatedString);
}
