// Stand-in for LazyList's measure policy lambda (rememberLazyListMeasurePolicy; merged lambda class, readable name)
package material;

/**
 * The lazy list's measure policy (LazyLayoutMeasureScope, Constraints) -> result. The stand-in measures nothing: every
 * item is composed (see foundation.AppHelpers.lazyLayout), so the result is the list of item keys placed in order
 * (index for items without a key), reversed for a reversed layout; it records the count on the list state.
 */
public final class ChatDataCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final boolean vertical;
    public final Object contentPadding;
    public final properties.PropertyRef itemProvider;
    public final Object verticalArrangement;
    public final Object horizontalArrangement;
    public final boolean notInspecting;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final Object graphicsContext;
    public final Object horizontalAlignment;
    public final Object verticalAlignment;

    public ChatDataCallback(androidx.compose.foundation.lazy.LazyListState state, boolean vertical, Object contentPadding,
            properties.PropertyRef itemProvider, Object verticalArrangement, Object horizontalArrangement, boolean notInspecting,
            kotlinx.coroutines.CoroutineScope coroutineScope, Object graphicsContext, Object horizontalAlignment, Object verticalAlignment) {
        this.state = state;
        this.vertical = vertical;
        this.contentPadding = contentPadding;
        this.itemProvider = itemProvider;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.notInspecting = notInspecting;
        this.coroutineScope = coroutineScope;
        this.graphicsContext = graphicsContext;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public Object invoke(Object measureScope, Object constraints) {
        u.f_2 content = (u.f_2) itemProvider.get();
        java.util.ArrayList<Object> placed = new java.util.ArrayList<>();
        int index = 0;
        for (standin.compose.Lazy.Interval interval : content.intervals) {
            for (int k = 0; k < interval.count; k++, index++) {
                Object key = interval.keyAt(k);
                placed.add(key == null ? Integer.valueOf(index) : key);
            }
        }
        state.setTotalItemsCount(index);
        return placed;
    }
}
