// Stand-in for the groups collection of kotlin.text.MatcherMatchResult (MatchGroupCollection; minified name)
package R2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

/** The groups of a match: a() is the count, b(i) the i-th group or null; e is the match itself. */
public final class k_2 extends AbstractCollection<Object> {
    public final l_2 e;

    public k_2(l_2 match) { this.e = match; }

    /** size: group count including group 0. */
    public int a() { return e.a.groupCount() + 1; }

    /** get(index): the group, or null when it did not take part in the match. */
    public i_2 b(int index) {
        Matcher m = e.a;
        int start = m.start(index);
        if (start < 0) return null;
        return new i_2(m.group(index), new O2.d(start, m.end(index) - 1, 1));
    }

    @Override public int size() { return a(); }

    @Override
    public Iterator<Object> iterator() {
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < a(); i++) all.add(b(i));
        return all.iterator();
    }
}
