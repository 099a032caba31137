// Stand-in for androidx.navigation.compose.NavHostKt (NavHost composable; navigation is not on the class path)
package androidx.navigation.compose;

import androidx.navigation.NavBackStackEntry;

import java.util.List;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.Navigation;
import standin.compose.UiNode;

/**
 * NavHost(navController, startDestination, modifier, ..., builder): builds the graph with builder
 * (remembered; rebuilt when builder or the start route change), hands it to the controller, and
 * composes the top back stack entry's content with (scope, entry) inside a group keyed by the
 * entry, providing the entry as LocalViewModelStoreOwner. The controller is registered with the
 * composition so that Screen.back() pops it. On the screen tree the host is a "nav" node whose
 * braces show the route on top.
 */
public final class NavHostKt {
    private NavHostKt() {}

    /** The AnimatedContentScope receiver destinations get. */
    public static final animation.PageScope SCOPE = new animation.PageScope() {
        @Override
        public String toString() {
            return "AnimatedContentScope";
        }
    };

    /**
     * Every NavHost overload: (navController, startDestination, modifier, [contentAlignment, route,
     * transitions ...], builder, composer, changed[, defaults]). The builder is the last function of one
     * argument before the composer; route is the String among the optional arguments, if any.
     */
    public static void NavHost(Object navController, Object startDestination, Object modifier, Object... rest) {
        ComposerBase composer = null;
        int at = -1;
        for (int k = 0; k < rest.length; k++) {
            if (rest[k] instanceof ComposerBase) {
                composer = (ComposerBase) rest[k];
                at = k;
                break;
            }
        }
        if (composer == null) throw new IllegalArgumentException("NavHost: no composer among the arguments");
        Object builder = null;
        String route = null;
        for (int k = at - 1; k >= 0; k--) {
            if (builder == null && Fn.isArity(rest[k], 1)) builder = rest[k];
            else if (rest[k] instanceof String && route == null) route = (String) rest[k];
        }
        host((r1.C_2) navController, (String) startDestination, modifier, route, builder, composer);
    }

    public static void host(r1.C_2 nav, String startDestination, Object modifier, String route, Object builder, ComposerBase c) {
        c.startGroupInternal(0x4e617648, null, false);
        try {
            boolean changed = c.changedInstance(builder) | c.changed(startDestination) | c.changed(route);
            Object graph = c.rememberedValue();
            if (changed || graph == ComposerBase.EMPTY) {
                r1.A_2 b = new r1.A_2(nav.provider, startDestination, route);
                if (builder != null) Fn.call1(builder, b);
                graph = b.c();
                c.updateRememberedValue(graph);
            }
            nav.setGraph((r1.z_2) graph);
            Navigation.register(c.composition(), nav);
            List<NavBackStackEntry> stack = nav.observeBackStack();
            if (stack.isEmpty()) return;
            final NavBackStackEntry top = stack.get(stack.size() - 1);
            UiNode n = c.beginUi("nav", modifier);
            n.extra = "route=" + top.route + (stack.size() > 1 ? ", depth=" + stack.size() : "");
            try {
                c.startGroupInternal(0x456e7472, top.id, false);
                try {
                    c.provide(new Object[] {p1.b_2.LOCAL.provides(top)}, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                        @Override
                        public Object invoke(Object composer, Object ch) {
                            Object content = top.e.content;
                            if (content != null) Fn.call4(content, SCOPE, top, composer, 0);
                            return kotlin.Unit.INSTANCE;
                        }
                    });
                } finally {
                    c.endGroupInternal();
                }
            } finally {
                c.endUi();
            }
        } finally {
            c.endGroupInternal();
        }
    }
}
