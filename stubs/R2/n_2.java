// Stand-in for kotlin.text.Regex (minified name)
package R2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A regular expression on java.util.regex.Pattern, as the real kotlin.text.Regex is. */
public final class n_2 implements java.io.Serializable {
    public final Pattern a;

    public n_2(String pattern) { this(Pattern.compile(pattern)); }

    public n_2(Pattern pattern) { this.a = pattern; }

    /** find(input, startIndex): the first match at or after startIndex, or null. */
    public l_2 b(CharSequence input, int startIndex) {
        Matcher m = a.matcher(input);
        return m.find(startIndex) ? new l_2(m, input) : null;
    }

    /** matchEntire(input): the match of the whole input, or null. */
    public l_2 d(CharSequence input) {
        Matcher m = a.matcher(input);
        return m.matches() ? new l_2(m, input) : null;
    }

    /** containsMatchIn(input): whether the pattern matches anywhere in input. */
    public boolean e(CharSequence input) { return a.matcher(input).find(); }

    /** The real kotlin.text.Regex on the same pattern. */
    public kotlin.text.Regex real() { return new kotlin.text.Regex(a); }

    @Override public String toString() { return a.toString(); }
}
