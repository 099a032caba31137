// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (minified name): the changes of the pointers in one event
package r0;

import java.util.List;

public final class g_2 {
    public final List<k_2> changes;

    public g_2(List<k_2> changes) {
        this.changes = changes;
    }
}
