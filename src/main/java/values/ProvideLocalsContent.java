// Stand-in for navigation-compose's LocalOwnersProvider content lambda (R8 lambda class; kind 11 = SaveableStateProvider(holder, content))
package values;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProvideLocalsContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final foundation.StateHolderHost holder;
    public final composable.ComposableContent content;

    public ProvideLocalsContent(int kind, foundation.StateHolderHost holder, composable.ComposableContent content) {
        this.kind = kind;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.UiComposer c = (runtime.UiComposer) composer;
        // Compose's changed flags: when the low two bits are 2 (e.g. changed = 2), the inputs are
        // unchanged and, if the composer is skipping, the group is skipped; changed = 0 always
        // renders.
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Otherwise the content is composed through the state holder, with 0 as the changed
            // flags.
            guide.ComposeHelpers.WithViewModel(holder, content, c, 0);
        }
        return Unit.INSTANCE;
    }
}
