// Stand-in engine for Compose: an Arrangement / Alignment value (layout is not computed, only named)
package standin.compose;

/** A named arrangement or alignment; it changes nothing on the recorded tree. */
public final class Arr implements t.d, t.e_2, t.h_2, Z.g_2, Z.h_2, Z.i_2,
        // readable aliases of Alignment / Arrangement values
        app.flow.Alignment, app.flow.AlignmentSpec, app.flow.ArrangementSpec, ui.VerticalAlignment, ui.HorizontalAlignment,
        ui.BoxAlignment, arrange.SpacedArrangement, layout.SpacedArrangement, arrange.StartArrangement, foundation.Spacing,
        Z.Alignment, androidx.compose.ui.Alignment, androidx.compose.ui.Alignment.Vertical, androidx.compose.ui.Alignment.Horizontal,
        layout.VerticalArrangement, layout.HorizontalArrangement {
    public final String name;

    public Arr(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
