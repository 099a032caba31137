// Stand-in for androidx.compose.foundation.pager.HorizontalPager (readable alias): composes the pager state's current page
package scrolling;

import standin.compose.ComposerBase;

public final class PagerComposables {
    private PagerComposables() {
    }

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment,
     * flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent): no layout,
     * so only the page the user sees (state.currentPage) is composed, in a group keyed by its index; reading the current
     * page subscribes, so moving the pager recomposes.
     */
    @SuppressWarnings("unchecked")
    public static void horizontalPager(pager.PagerState state, Object modifier, Object contentPadding, Object pageSize, float pageSpacing, Object verticalAlignment,
            Object flingBehavior, boolean reverseLayout, Object key, Object snapPosition, Object pageContent, ComposerBase composer, int changed) {
        int count = state.pageCount();
        if (count <= 0) return;
        int page = Math.max(0, Math.min(state.currentPage(), count - 1));
        composer.startReplaceGroup(page);
        ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) pageContent).invoke(standin.compose.Scope.INSTANCE, page, composer, 0);
        composer.end(false);
    }
}
