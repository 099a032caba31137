// Stand-in for androidx.compose.ui.Modifier (readable alias under a renamed package)
package ui;

/** A modifier value (standin.compose.Mod implements it). */
public interface UiModifier {
}
