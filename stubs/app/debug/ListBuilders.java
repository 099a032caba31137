// Stand-in for the Kotlin stdlib list builder (buildList: CollectionsKt.createListBuilder / build) under a project package
package app.debug;

import java.util.List;

public final class ListBuilders {
    private ListBuilders() {
    }

    /** A new mutable list builder (buildList's receiver). */
    public static List create() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    /** Ends the builder: the built, read-only list. */
    public static List build(List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }
}
