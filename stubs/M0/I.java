// Stand-in for androidx.compose.ui.text.input.VisualTransformation (minified name)
package M0;

/** How a text field shows its text: H.d = None; t_2 = password (standin.compose.Masked). */
public interface I {
    /** The text as shown. */
    String show(String text);
}
