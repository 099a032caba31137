// Stand-in for androidx.compose.foundation.layout.BoxKt (minified name)
package t;

import standin.compose.ComposerBase;

/** e = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints); a = Box(modifier) with no content. */
public final class q_2 {
    private q_2() {}

    public static final class BoxPolicy implements v0.H {
        public final Object alignment;
        public final boolean propagateMinConstraints;

        BoxPolicy(Object alignment, boolean propagate) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagate;
        }
    }

    public static v0.H e(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box; shown only when its modifier makes it clickable or describes it. */
    public static void a(Object modifier, ComposerBase composer, int changed) {
        composer.beginUi("layout", modifier);
        composer.endUi();
    }
}
