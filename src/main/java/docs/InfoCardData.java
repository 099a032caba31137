/*
 * Holds one parsed guide page; ResourceHelpers.page builds it with its steps and tips in the order
 * they appear. Two pages are equal only when all four fields are equal, with the lists compared
 * element by element in order.
 */
package docs;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** One page of a guide: its title, its text, its steps (numbered lines) and its tips (bullet lines). */
public final class InfoCardData {
    public final String title;
    public final String body;
    public final List<String> steps;
    public final List<String> tips;

    public InfoCardData(String title, String body, List<String> steps, List<String> tips) {
        this.title = title;
        this.body = body;
        this.steps = steps;
        this.tips = tips;
    }

    /**
     * This form gives a page with no steps and no tips.
     */
    public InfoCardData(String title, String body) {
        this(title, body, Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        // This page's fields must be non-null, because a null title, body, steps or tips here
        // throws NullPointerException; hashCode accepts nulls.
        return other instanceof InfoCardData && title.equals(((InfoCardData) other).title) && body.equals(((InfoCardData) other).body)
                && steps.equals(((InfoCardData) other).steps) && tips.equals(((InfoCardData) other).tips);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, body, steps, tips);
    }

    @Override
    public String toString() {
        return "InfoCardData(title=" + title + ", body=" + body + ", steps=" + steps + ", tips=" + tips + ')';
    }
}
