// Stand-in engine for Compose: back-stack registry the screen's back action consults
package standin.compose;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * NavControllers register here with the composition that hosts their NavHost; back() pops the most
 * recently registered controller that has more than one entry.
 */
public final class Navigation {
    private Navigation() {}

    /** A back stack the screen's back action can pop. */
    public interface BackStack {
        /** Pops one entry; false when only the start destination is left. */
        boolean popBackStack();
    }

    private static final Map<Composition, List<BackStack>> STACKS = new WeakHashMap<>();

    public static void register(Composition composition, BackStack stack) {
        if (composition == null) return;
        List<BackStack> l = STACKS.computeIfAbsent(composition, k -> new ArrayList<>());
        if (!l.contains(stack)) l.add(stack);
    }

    public static boolean popAny(Composition composition) {
        List<BackStack> l = STACKS.get(composition);
        if (l == null) return false;
        for (int i = l.size() - 1; i >= 0; i--) {
            if (l.get(i).popBackStack()) return true;
        }
        return false;
    }
}
