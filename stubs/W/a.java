// Stand-in for an R8 merge of kotlin.comparisons (compareValues), okhttp3.RequestBody.Companion (create), kotlin's require failure and navigation-compose's nested navigation() (minified name W.a)
package W;

import kotlin.comparisons.ComparisonsKt;
import okhttp3.RequestBody;

public final class a {
    private a() {
    }

    /** compareValues(a, b): nulls first, then Comparable order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int r(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** content.toRequestBody(mediaType). */
    public static RequestBody t(String content, l3.q_2 mediaType) {
        return RequestBody.create(content, mediaType == null ? null : mediaType.real);
    }

    /** content.toRequestBody(mediaType). */
    public static RequestBody t(String content, okhttp3.MediaType mediaType) {
        return RequestBody.create(content, mediaType);
    }

    /**
     * navigation(startDestination, route) { ... } on a NavGraphBuilder: builds the nested graph with the builder
     * function (called with the nested builder, as the project's W.AppHelpers.appendLogEntry does) and adds it to
     * the outer graph's destinations.
     */
    public static void z(androidx.navigation.NavGraphBuilder outer, String startDestination, String route, Object builder) {
        r1.A_2 nested = new r1.A_2(outer.f, startDestination, route);
        standin.compose.Fn.call1(builder, nested);
        outer.h.add(nested.c());
    }

    /** Throws IllegalArgumentException(message), as a failed require does. */
    public static void H(String message) {
        throw new IllegalArgumentException(message);
    }
}
