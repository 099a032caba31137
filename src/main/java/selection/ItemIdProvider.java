package selection;

import app.character.ComposableContent;
import app.ralbelix.feature.creation.CreationTurn;

import java.util.List;

/**
 * The turn items of a creation session's list (CreationLazyListContent, kind 2): item i is turn i of items, its text
 * drawn by the turn body (app.character.ComposableContent 2: a user's turn in the user colour).
 */
public final class ItemIdProvider implements I2.g_2 {
    public final int kind;
    public final List items;

    public ItemIdProvider(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object e(Object scope, Object index, Object composer, Object changed) {
        CreationTurn turn = (CreationTurn) this.items.get(((Number) index).intValue());
        return new ComposableContent(turn, "user".equals(turn.role), 2).h(composer, 0);
    }
}
