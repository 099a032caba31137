// Stand-in for androidx.compose.ui.Alignment.Vertical (readable alias; a type only: standin.compose.Arr implements it)
package ui;

/** An alignment or arrangement value: layout is not computed, the value is only named. */
public interface VerticalAlignment {
}
