// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus (minified name)
package s;

public final class d implements i_2 {
}
