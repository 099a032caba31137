// Stand-in for LazyList's item-provider lambda (rememberLazyListItemProviderLambda's second derived state; merged lambda class)
package app.ralbelix.chat;

/**
 * derivedStateOf { LazyListItemProviderImpl(state, intervalContent, itemScope, keyIndexMap) }: the list's item provider
 * built from the current interval content; it records the item count on the list state. parentSizes is the item scope's
 * parent size holder. kind: index in the merged class (7).
 */
public final class BindingLambda implements kotlin.jvm.functions.Function0<Object> {
    public final Object contentState;
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final lazylist.ParentSizes parentSizes;
    public final int kind;

    public BindingLambda(Object contentState, androidx.compose.foundation.lazy.LazyListState state,
            lazylist.ParentSizes parentSizes, int kind) {
        this.contentState = contentState;
        this.state = state;
        this.parentSizes = parentSizes;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        u.f_2 content = (u.f_2) ((androidx.compose.runtime.State<?>) contentState).getValue();
        int count = 0;
        for (standin.compose.Lazy.Interval interval : content.intervals) count += interval.count;
        state.setTotalItemsCount(count);
        return content;
    }
}
