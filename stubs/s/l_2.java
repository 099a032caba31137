// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel (minified name)
package s;

/** a = the press it cancels. */
public final class l_2 implements o_2 {
    public final m_2 a;

    public l_2(m_2 press) {
        this.a = press;
    }
}
