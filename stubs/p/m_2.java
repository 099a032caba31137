// Stand-in for androidx.compose.foundation.contextmenu.ContextMenuState (minified name)
package p;

/** a = the status, a state (Closed at first); opening writes Open(offset), closing writes Closed. */
public final class m_2 {
    public final N.a0_2 a = N.d.N(j_2.a, null);

    /** close() */
    public void b() {
        a.setValue(j_2.a);
    }
}
