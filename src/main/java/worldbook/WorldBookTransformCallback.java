package worldbook;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.WorldBookSummary;

/**
 * A world-book row's action that hands the book's id to a screen callback (ChatRenderer variant 2):
 * kind 0 the row's first action, 1 its second (the list's two id callbacks, e.g. open and edit).
 */
public final class WorldBookTransformCallback implements Function0<Object> {
    public final Function1 callback;
    public final WorldBookSummary summary;
    public final int kind;

    public WorldBookTransformCallback(Function1 callback, WorldBookSummary summary, int kind) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.callback = callback;
        this.summary = summary;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(summary.id);
        return kotlin.Unit.INSTANCE;
    }
}
