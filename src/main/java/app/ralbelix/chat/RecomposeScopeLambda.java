// Stand-in for two library restart lambdas (R8 lambda class under a project package): kind 9 Canvas (drawBehind spacer), kind 10 SaveableStateProvider
package app.ralbelix.chat;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Recomposes guide.ComposeHelpers.DrawModifierContent(first, second) (kind 9) or WithViewModel(first, second) (kind 10). */
public final class RecomposeScopeLambda implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RecomposeScopeLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        runtime.UiComposer c = (runtime.UiComposer) composer;
        int flags = runtime.BitMask.changedFlags(changed | 1);
        if (kind == 9) {
            guide.ComposeHelpers.DrawModifierContent((app.flow.Modifier) first, (kotlin.jvm.functions.Function1) second, c, flags);
        } else {
            guide.ComposeHelpers.WithViewModel((foundation.StateHolderHost) first, (composable.ComposableContent) second, c, flags);
        }
        return Unit.INSTANCE;
    }
}
