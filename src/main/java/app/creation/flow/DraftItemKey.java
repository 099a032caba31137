package app.creation.flow;

import kotlin.jvm.functions.Function1;

/** The key of a draft in the creation page's list (BridgeAction 4): its session id, so a draft keeps its item. */
public final class DraftItemKey implements Function1 {
    public static final DraftItemKey INSTANCE = new DraftItemKey();

    private DraftItemKey() {}

    @Override
    public Object invoke(Object draft) {
        return ((CreationSessionSummary) draft).sessionId;
    }
}
