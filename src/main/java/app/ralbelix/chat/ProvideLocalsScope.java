// Stand-in for navigation-compose's LocalOwnersProvider restart lambda (R8 lambda class under a project package; kind 10)
package app.ralbelix.chat;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** kind 10: recomposes guide.ComposeHelpers.ProvideLocals(entry, holder, content) with the same arguments. */
public final class ProvideLocalsScope implements Function2<Object, Object, Object> {
    public final androidx.navigation.NavBackStackEntry entry;
    public final foundation.StateHolderHost holder;
    public final composable.ComposableContent content;
    public final int changed;
    public final int kind;

    public ProvideLocalsScope(androidx.navigation.NavBackStackEntry entry, foundation.StateHolderHost holder, composable.ComposableContent content, int changed, int kind) {
        this.entry = entry;
        this.holder = holder;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        guide.ComposeHelpers.ProvideLocals(entry, holder, content, (runtime.UiComposer) composer, runtime.BitMask.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
