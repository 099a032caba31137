// Stand-in for androidx.compose.foundation.interaction.Interaction (minified name)
package s;

/** A press, drag, focus or hover event of a component. */
public interface i_2 {
}
