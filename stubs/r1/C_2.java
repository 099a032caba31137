// Stand-in for androidx.navigation.NavController (minified name)
package r1;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The navigation controller: a back stack of entries over a graph.
 * navigate(route) finds the destination whose route pattern matches (nested graphs searched; a
 * graph's own route leads to its start destination), fills the "{args}" from the route into the
 * entry's arguments and pushes it; options pop up to a destination (optionally saving the popped
 * entries, restored by a later navigate with restoreState), or reuse the top (launchSingleTop).
 * Back (n(), popBackStack()) pops the top entry unless only the start is left.
 * Every change is published to D (currentBackStackEntryFlow) and to the composition state NavHost
 * reads, so the screen recomposes with the new top entry. androidx.navigation.NavController (the
 * class created) extends this one.
 *
 * Minified members: m(controller, route, navOptions, mask) = navigate$default, k(route, builder) =
 * navigate(route) { builder }, n() = navigateUp, g() = graph, D = currentBackStackEntryFlow.
 */
public class C_2 implements standin.compose.Navigation.BackStack, input.InputSession {
    public final android.content.Context context;
    /** currentBackStackEntryFlow (null before a graph is set). */
    public final MutableStateFlow<Object> D = StateFlowKt.MutableStateFlow(null);
    public final androidx.navigation.NavigatorProvider provider = new androidx.navigation.NavigatorProvider();

    private z_2 graph;
    private final List<NavBackStackEntry> backStack = new ArrayList<>();
    /** What NavHost reads while composing: a copy of the back stack, replaced on every change. */
    private final standin.compose.Cell visible = new standin.compose.Cell(Collections.emptyList(), standin.compose.Cell.REFERENTIAL);
    /** popUpTo(saveState = true): destination id -> key of the saved entries. */
    private final Map<Integer, String> savedIds = new HashMap<>();
    private final Map<String, List<NavBackStackEntry>> savedStacks = new HashMap<>();
    private int savedCounter;

    public C_2(android.content.Context context) {
        this.context = context;
    }

    public C_2() {
        this(null);
    }

    // ------------------------------------------------------------------ graph

    public z_2 g() {
        return getGraph();
    }

    public z_2 getGraph() {
        if (graph == null) throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        return graph;
    }

    public androidx.navigation.NavigatorProvider getNavigatorProvider() {
        return provider;
    }

    /**
     * Sets the graph. The first graph puts its start destination on the stack; a new graph keeps the
     * entries whose route patterns it still has (NavHost rebuilds its graph when its builder changes).
     */
    public void setGraph(z_2 newGraph) {
        if (newGraph == graph) return;
        z_2 old = graph;
        graph = newGraph;
        if (old != null && !backStack.isEmpty()) {
            List<NavBackStackEntry> kept = new ArrayList<>();
            for (NavBackStackEntry e : backStack) {
                w_2 d = e.e.j == null ? null : newGraph.findByPattern(e.e.j);
                if (d != null) {
                    e.e = d;
                    kept.add(e);
                } else {
                    e.clear();
                }
            }
            backStack.clear();
            backStack.addAll(kept);
        }
        if (backStack.isEmpty()) {
            w_2 start = g_2.a(newGraph);
            backStack.add(new NavBackStackEntry(start, bundleFor(start, Collections.emptyMap()), start.j));
        }
        publish();
    }

    public void setGraph(Object graph) {
        setGraph((z_2) graph);
    }

    // ------------------------------------------------------------------ reading

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public NavBackStackEntry getPreviousBackStackEntry() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }

    public w_2 getCurrentDestination() {
        NavBackStackEntry e = getCurrentBackStackEntry();
        return e == null ? null : e.e;
    }

    public MutableStateFlow<Object> getCurrentBackStackEntryFlow() {
        return D;
    }

    /** The back stack, bottom first (a copy). */
    public List<NavBackStackEntry> getBackStack() {
        return new ArrayList<>(backStack);
    }

    /** The back stack as NavHost sees it: reading it subscribes the running composition. */
    @SuppressWarnings("unchecked")
    public List<NavBackStackEntry> observeBackStack() {
        return (List<NavBackStackEntry>) visible.getValue();
    }

    private void publish() {
        visible.setValue(new ArrayList<>(backStack));
        D.setValue(getCurrentBackStackEntry());
    }

    // ------------------------------------------------------------------ navigate

    /** navigate$default(controller, route, navOptions, extras?, mask) as the code calls it (4 args). */
    public static void m(C_2 controller, String route, Object navOptions, int mask) {
        controller.navigate(route, (mask & 2) != 0 ? null : navOptions);
    }

    /** navigate(route) { builder }: builder gets a fresh options builder (r1.G). */
    public void k(String route, Object builder) {
        G options = new G();
        standin.compose.Fn.call1(builder, options);
        navigate(route, options);
    }

    public void navigate(String route) {
        navigate(route, (Object) null);
    }

    public void navigate(String route, Object options) {
        if (graph == null) throw new IllegalStateException("Cannot navigate to " + route + ": no graph set (NavHost not composed yet)");
        G o = options instanceof G ? (G) options : null;
        w_2 target;
        Map<String, String> args;
        if (route.equals(graph.j)) {
            target = graph;
            args = Collections.emptyMap();
        } else {
            Object[] hit = graph.find(route);
            if (hit == null) {
                throw new IllegalArgumentException("Navigation destination that matches route " + route
                        + " cannot be found in the navigation graph " + graph);
            }
            target = (w_2) hit[0];
            @SuppressWarnings("unchecked")
            Map<String, String> a = (Map<String, String>) hit[1];
            args = a;
        }
        if (o != null && (o.d != -1 || o.e != null)) {
            int popId = o.d != -1 ? o.d : w_2.idOf(o.e);
            popUpTo(popId, o.f, o.g);
        }
        if (o != null && o.c && restore(target.i)) {
            publish();
            return;
        }
        // a graph route leads to the graph's start destination
        w_2 leaf = target;
        while (leaf instanceof z_2) leaf = ((z_2) leaf).startNode();
        Bundle bundle = bundleFor(leaf, args);
        NavBackStackEntry top = getCurrentBackStackEntry();
        if (o != null && o.b && top != null && top.e == leaf) {
            top.arguments = bundle;
            top.route = route;
        } else {
            backStack.add(new NavBackStackEntry(leaf, bundle, route));
        }
        publish();
    }

    private static Bundle bundleFor(w_2 d, Map<String, String> args) {
        Bundle b = new Bundle();
        for (Map.Entry<String, String> e : args.entrySet()) {
            androidx.navigation.NavArgument declared = d.arguments.get(e.getKey());
            I type = declared == null ? K_2.d : declared.getType();
            type.put(b, e.getKey(), e.getValue());
        }
        return b;
    }

    // ------------------------------------------------------------------ pop

    /** Pops entries above the newest entry whose destination (or a graph holding it) has id; that one too if inclusive. */
    private boolean popUpTo(int id, boolean inclusive, boolean saveState) {
        int at = -1;
        for (int k = backStack.size() - 1; k >= 0 && at < 0; k--) {
            for (w_2 d : backStack.get(k).e.hierarchy()) {
                if (d.i == id) {
                    at = k;
                    break;
                }
            }
        }
        if (at < 0) return false;
        int from = inclusive ? at : at + 1;
        if (from >= backStack.size()) return false;
        List<NavBackStackEntry> popped = new ArrayList<>(backStack.subList(from, backStack.size()));
        backStack.subList(from, backStack.size()).clear();
        if (saveState) {
            String key = "saved-" + (++savedCounter);
            savedStacks.put(key, popped);
            for (NavBackStackEntry e : popped) {
                for (w_2 d : e.e.hierarchy()) {
                    boolean stillShown = false;
                    for (NavBackStackEntry left : backStack) if (left.e.hierarchy().contains(d)) stillShown = true;
                    if (!stillShown) savedIds.put(d.i, key);
                }
            }
        } else {
            for (NavBackStackEntry e : popped) e.clear();
        }
        return true;
    }

    /** restoreState: puts back the entries saved when the destination with this id was popped. */
    private boolean restore(int id) {
        String key = savedIds.get(id);
        if (key == null) return false;
        List<NavBackStackEntry> saved = savedStacks.remove(key);
        savedIds.values().removeIf(key::equals);
        if (saved == null || saved.isEmpty()) return false;
        for (NavBackStackEntry e : saved) {
            w_2 d = e.e.j == null ? null : graph.findByPattern(e.e.j);
            if (d != null) {
                e.e = d;
                backStack.add(e);
            }
        }
        return true;
    }

    /** Pops the top entry; false (nothing popped) when only one entry is left. */
    @Override
    public boolean popBackStack() {
        if (backStack.size() < 2) return false;
        NavBackStackEntry e = backStack.remove(backStack.size() - 1);
        e.clear();
        publish();
        return true;
    }

    /** popBackStack(route, inclusive, saveState) */
    public boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        w_2 d = graph == null ? null : (route.equals(graph.j) ? graph : graph.findByPattern(route));
        int id = d != null ? d.i : w_2.idOf(route);
        boolean done = popUpTo(id, inclusive, saveState);
        if (done) publish();
        return done;
    }

    public boolean popBackStack(String route, boolean inclusive) {
        return popBackStack(route, inclusive, false);
    }

    /** navigateUp */
    public boolean n() {
        return navigateUp();
    }

    public boolean navigateUp() {
        return popBackStack();
    }
}
