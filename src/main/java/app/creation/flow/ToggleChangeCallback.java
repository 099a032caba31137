package app.creation.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reference world-book list's items (ListSectionContent's LazyColumn): one row per WorldBookSource in items, each
 * a checkbox over the selected "fromDraft:id" keys in selection (ItemRowContent kind 0); readOnly goes on to the rows.
 */
public final class ToggleChangeCallback implements Function1 {
    public final N.a0_2 items;
    public final N.a0_2 selection;
    public final boolean readOnly;

    public ToggleChangeCallback(N.a0_2 items, N.a0_2 selection, boolean readOnly) {
        this.items = items;
        this.selection = selection;
        this.readOnly = readOnly;
    }

    @Override
    public final Object invoke(Object scope) {
        List sources = (List) items.getValue();
        ((u.f_2) scope).Q0(sources.size(), null, null, new V.a(new ItemRowContent(sources, selection, readOnly), true, -1544900776));
        return Unit.INSTANCE;
    }
}
