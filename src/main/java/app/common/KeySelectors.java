package app.common;

import app.ralbelix.feature.creation.LoreDraft;

import kotlin.jvm.functions.Function1;

/**
 * Item keys of lazy lists. Kind 4 (the lore-entry list of a creation session,
 * app/character/AppNavGraph kind 1) keys a row by its lore draft's id ("L1", "L2" ...), which the
 * session keeps unique, so a row keeps its state when entries are added or removed.
 */
public final class KeySelectors implements Function1 {
    public final int kind;

    public KeySelectors(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((LoreDraft) item).id;
    }
}
