// Stand-in engine for Compose: lazy lists and grids (LazyColumn, LazyRow, LazyVerticalGrid ...) compose every item
package standin.compose;

import java.util.List;

/**
 * A lazy list runs its builder (LazyListScope.() -> Unit) against a u.f_2 recorder (item, items ...),
 * a lazy grid against a v.h_2 one, then composes EVERY item in order (nothing is virtualised: the
 * recorded screen shows the whole list) under a "list"/"row"/"grid" node. Each item sits in a group
 * keyed by its key (the key function's value, else its position) so remembered values follow the
 * item when the list changes. Item content gets (LazyItemScope, [index,] composer, changed).
 */
public final class Lazy {
    private Lazy() {}

    /** Item scope receiver: the one scope object (implements u.a / v.j_2 / readable LazyItemScope names). */
    public static Object itemScope() {
        return Scope.INSTANCE;
    }

    /** LazyColumn / LazyRow body: role "list" (column) or "row". state may be null. */
    public static void list(ComposerBase c, String role, Object modifier, Object state, Object builder) {
        u.f_2 scope = new u.f_2();
        if (builder != null) Fn.call1(builder, scope);
        UiNode n = c.beginUi(role, modifier);
        try {
            int total = composeIntervals(c, scope.intervals);
            if (state instanceof androidx.compose.foundation.lazy.LazyListState) {
                ((androidx.compose.foundation.lazy.LazyListState) state).setTotalItemsCount(total);
            }
        } finally {
            c.endUi();
        }
    }

    /** LazyVerticalGrid / LazyHorizontalGrid body. */
    public static void grid(ComposerBase c, String role, Object modifier, Object state, Object builder) {
        v.h_2 scope = new v.h_2();
        if (builder != null) Fn.call1(builder, scope);
        UiNode n = c.beginUi(role, modifier);
        try {
            composeIntervals(c, scope.b.intervals);
        } finally {
            c.endUi();
        }
    }

    /** Composes all items of the intervals; returns how many there were. */
    public static int composeIntervals(ComposerBase c, List<Interval> intervals) {
        int index = 0;
        c.startGroupInternal(0x4c617a79, null, false);
        try {
            for (Interval iv : intervals) {
                for (int k = 0; k < iv.count; k++, index++) {
                    Object key = iv.keyAt(k);
                    c.startGroupInternal(0x49746d, key == null ? "#" + index : key, false);
                    try {
                        if (iv.single) Fn.content(iv.content, itemScope(), c, 0);
                        else Fn.call4(iv.content, itemScope(), k, c, 0);
                    } finally {
                        c.endGroupInternal();
                    }
                }
            }
        } finally {
            c.endGroupInternal();
        }
        return index;
    }

    /** A run of items: count, key function (index -> key) or one key, content type, content. */
    public static final class Interval {
        public final int count;
        public final Object key;
        public final Object contentType;
        public final Object content;
        public final boolean single;
        public final Object span;

        public Interval(int count, Object key, Object contentType, Object content, boolean single, Object span) {
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
            this.single = single;
            this.span = span;
        }

        public Object keyAt(int k) {
            if (single) return key;
            if (key == null) return null;
            return Fn.call1(key, k);
        }
    }
}
