package app.creation.flow;

/**
 * The key lookup of the creation page's draft list (app.character.ListItemAccessor kind 4, built by BridgeAction 4
 * beside DraftItemKey): get(draft) is the draft's key, its session id.
 */
public final class ItemLookup {
    public static final ItemLookup lookup = new ItemLookup();

    private ItemLookup() {}

    public Object get(Object draft) {
        return DraftItemKey.INSTANCE.invoke(draft);
    }
}
