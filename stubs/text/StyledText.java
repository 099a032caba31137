// Stand-in for androidx.compose.ui.text.AnnotatedString (readable alias under a renamed package; a type only: the
// stand-in androidx.compose.ui.text.AnnotatedString implements it)
package text;

public interface StyledText extends CharSequence {
}
