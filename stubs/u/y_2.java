// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt (minified name; a = rememberLazyListState)
package u;

import standin.compose.ComposerBase;

/** a(initialIndex, initialOffset?, composer[, changed, defaults]) = rememberLazyListState. */
public final class y_2 {
    private y_2() {}

    /** rememberLazyListState$default as the Kotlin code calls it: (index, mask, composer). */
    public static LazyListState a(int initialIndex, int mask, ComposerBase composer) {
        return remember(composer, (mask & 1) != 0 ? 0 : initialIndex, 0);
    }

    public static LazyListState a(int initialIndex, int initialOffset, ComposerBase composer, int changed, int defaults) {
        return remember(composer, (defaults & 1) != 0 ? 0 : initialIndex, (defaults & 2) != 0 ? 0 : initialOffset);
    }

    public static LazyListState remember(ComposerBase composer, int index, int offset) {
        Object v = composer.rememberedValue();
        if (!(v instanceof LazyListState)) {
            v = new LazyListState(index, offset);
            composer.updateRememberedValue(v);
        }
        return (LazyListState) v;
    }
}
