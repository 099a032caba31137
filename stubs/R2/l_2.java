// Stand-in for kotlin.text.MatcherMatchResult (the MatchResult that kotlin.text.Regex builds on a
// java.util.regex.Matcher; minified name)
package R2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.MatchNamedGroupCollection;

/**
 * One match: {@code a} is the matcher positioned on it, {@code b} the input, {@code c} its groups. It is also a
 * real kotlin.text.MatchResult, so library code can take it.
 */
public final class l_2 implements MatchResult {
    public final Matcher a;
    public final CharSequence b;
    public final k_2 c;

    public l_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.b = input;
        this.c = new k_2(this);
    }

    /** groupValues: every group's text, "" for a group that did not match. */
    public j_2 a() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= a.groupCount(); i++) {
            String g = a.group(i);
            values.add(g == null ? "" : g);
        }
        return new j_2(values);
    }

    /** value: the matched text. */
    public String c() { return a.group(); }

    /** value under the name the match mappers of app.ralbelix.chat2.SwitchFunction call (kinds 8, 21, 22). */
    public String b() { return c(); }

    @Override public IntRange getRange() { return RangesKt.until(a.start(), a.end()); }
    @Override public String getValue() { return c(); }
    @Override @SuppressWarnings({"unchecked", "rawtypes"}) public List<String> getGroupValues() { return (List) a(); }
    @Override public MatchResult.Destructured getDestructured() { return new MatchResult.Destructured(this); }

    @Override
    public MatchGroupCollection getGroups() {
        final l_2 self = this;
        return new GroupsView(self);
    }

    @Override
    public MatchResult next() {
        int nextIndex = a.end() + (a.end() == a.start() ? 1 : 0);
        if (nextIndex > b.length()) return null;
        Matcher next = a.pattern().matcher(b);
        return next.find(nextIndex) ? new l_2(next, b) : null;
    }

    /** The groups as the real MatchNamedGroupCollection. */
    private static final class GroupsView extends java.util.AbstractCollection<MatchGroup> implements MatchNamedGroupCollection {
        private final l_2 match;

        GroupsView(l_2 match) { this.match = match; }

        @Override public int size() { return match.c.a(); }

        @Override public MatchGroup get(int index) {
            i_2 g = match.c.b(index);
            return g == null ? null : g.real();
        }

        @Override public MatchGroup get(String name) {
            int start = match.a.start(name);
            return start < 0 ? null : new MatchGroup(match.a.group(name), RangesKt.until(start, match.a.end(name)));
        }

        @Override public java.util.Iterator<MatchGroup> iterator() {
            List<MatchGroup> all = new ArrayList<>();
            for (int i = 0; i < size(); i++) all.add(get(i));
            return all.iterator();
        }
    }
}
