// Stand-in for androidx.compose.ui.text.TextStyle (readable alias; text.TextStyleRef, the root of the text-style chain, implements it)
package text;

/** A text style as app/ralbelix/chat2/SettingsContent types it. */
public interface TextAppearance {
}
