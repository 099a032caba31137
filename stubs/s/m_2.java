// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (minified name)
package s;

/** a = the press position (a packed f0.c_2 offset). */
public final class m_2 implements o_2 {
    public final long a;

    public m_2(long pressPosition) {
        this.a = pressPosition;
    }
}
