// Stand-in for androidx.navigation.NavDestination (minified name; i = id, j = route)
package r1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A destination: its route pattern (j, e.g. "world/book/{bookId}"), id (i, from the route as the
 * real one computes it), the graph holding it, its declared arguments and (composable destinations)
 * the content NavHost composes: a function (scope, entry, composer, changed).
 */
public class w_2 {
    public int i;
    public String j;
    public z_2 parent;
    public Object content;
    public final Map<String, androidx.navigation.NavArgument> arguments = new LinkedHashMap<>();

    public w_2(String route, Object content) {
        this.j = route;
        this.i = idOf(route);
        this.content = content;
    }

    /** The id the real library derives from a route. */
    public static int idOf(String route) {
        return route == null ? 0 : ("android-app://androidx.navigation/" + route).hashCode();
    }

    public String getRoute() {
        return j;
    }

    public int getId() {
        return i;
    }

    public z_2 getParent() {
        return parent;
    }

    public void addArgument(String name, androidx.navigation.NavArgument argument) {
        arguments.put(name, argument);
    }

    /**
     * Matches a concrete route against this destination's pattern: literal segments must be equal,
     * a "{name}" segment takes one non-empty path segment; "?a={a}" query arguments are optional.
     * Returns the argument texts (percent-decoded) or null when the route does not match.
     */
    public Map<String, String> match(String route) {
        if (j == null || route == null) return null;
        if (j.equals(route)) return new LinkedHashMap<>();
        String patPath = j, patQuery = null;
        int q = j.indexOf('?');
        if (q >= 0) {
            patPath = j.substring(0, q);
            patQuery = j.substring(q + 1);
        }
        String path = route, query = null;
        int rq = route.indexOf('?');
        if (rq >= 0) {
            path = route.substring(0, rq);
            query = route.substring(rq + 1);
        }
        String[] ps = patPath.split("/", -1);
        String[] rs = path.split("/", -1);
        if (ps.length != rs.length) return null;
        Map<String, String> args = new LinkedHashMap<>();
        for (int k = 0; k < ps.length; k++) {
            String p = ps[k];
            String r = rs[k];
            if (p.contains("{")) {
                // a segment may mix literal text and one placeholder: "item-{id}"
                int a = p.indexOf('{'), b = p.indexOf('}', a);
                if (b < 0) return null;
                String pre = p.substring(0, a), post = p.substring(b + 1);
                if (!r.startsWith(pre) || !r.endsWith(post) || r.length() <= pre.length() + post.length()) return null;
                args.put(p.substring(a + 1, b), decode(r.substring(pre.length(), r.length() - post.length())));
            } else if (!p.equals(r)) {
                return null;
            }
        }
        if (patQuery != null && query != null) {
            Map<String, String> given = new LinkedHashMap<>();
            for (String kv : query.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) given.put(kv.substring(0, e), decode(kv.substring(e + 1)));
            }
            for (String kv : patQuery.split("&")) {
                int e = kv.indexOf('=');
                if (e <= 0) continue;
                String key = kv.substring(0, e);
                String val = kv.substring(e + 1);
                if (val.startsWith("{") && val.endsWith("}") && given.containsKey(key)) {
                    args.put(val.substring(1, val.length() - 1), given.get(key));
                }
            }
        }
        return args;
    }

    /** Percent-decoding as Uri.decode does it ('+' stays). */
    static String decode(String s) {
        if (s.indexOf('%') < 0) return s;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c == '%' && k + 2 < s.length()) {
                try {
                    out.write(Integer.parseInt(s.substring(k + 1, k + 3), 16));
                    k += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not an escape: keep the text
                }
            }
            byte[] b = String.valueOf(c).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
        }
        return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** This destination and the graphs above it, innermost first (NavDestination.hierarchy). */
    public List<w_2> hierarchy() {
        List<w_2> out = new ArrayList<>();
        for (w_2 d = this; d != null; d = d.parent) out.add(d);
        return out;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + j + ")";
    }
}
