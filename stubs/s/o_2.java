// Stand-in for androidx.compose.foundation.interaction.PressInteraction (minified name)
package s;

/** A press, its release or its cancel (m_2, n_2, l_2). */
public interface o_2 extends i_2 {
}
