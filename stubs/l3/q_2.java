// Stand-in for okhttp3.MediaType (minified name): wraps the real media type
package l3;

import java.nio.charset.Charset;
import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class q_2 {
    /** TYPE_SUBTYPE: the pattern MediaType parses "type/subtype" with. */
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    /** The real media type. */
    public final MediaType real;

    public q_2(MediaType real) {
        this.real = real;
    }

    /** "type/subtype; params".toMediaType(). */
    public static q_2 b(String text) {
        return new q_2(MediaType.get(text));
    }

    /** charset(defaultValue). */
    public Charset a(Charset defaultValue) {
        return real.charset(defaultValue);
    }

    @Override
    public String toString() {
        return real.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
