// Stand-in engine for Compose: the material icons the code reads through minified getters
package standin.compose;

import java.util.HashMap;
import java.util.Map;

/**
 * Icons.Filled.X and friends: built once per getter and cached, as the real getters do. An icon
 * only shows on the screen tree through its name (the content description the code gives is what a
 * user reads), so the getter's own name is what it carries.
 */
public final class Icons {
    private Icons() {}

    private static final Map<String, l0.f_2> CACHE = new HashMap<>();

    public static synchronized l0.f_2 get(String name) {
        return CACHE.computeIfAbsent(name, l0.f_2::new);
    }
}
