// Stand-in for R8-merged library helpers (kotlin.collections listOf, Compose BorderStroke(width, color)) (readable name under a renamed package)
package util;

import java.util.List;

public final class UiUtils {
    private UiUtils() {}

    /** kotlin.collections.listOf(element): a one-element list. */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** BorderStroke(width.dp, color): a border of one solid colour. */
    public static compose.BorderStroke borderStroke(float width, long color) {
        return new compose.BorderStroke(width, new g0.SolidColor(color));
    }
}
