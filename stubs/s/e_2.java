// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus (minified name)
package s;

/** a = the focus it ends. */
public final class e_2 implements i_2 {
    public final d a;

    public e_2(d focus) {
        this.a = focus;
    }
}
