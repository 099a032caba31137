// Stand-in engine for Compose: a composition (content, remembered slots, effects scope, recorded tree)
package standin.compose;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * One composition: its content (a composable lambda called with (composer, changed)), the remembered
 * slots of every group (kept across recompositions by group position: the path of group keys from the
 * root, with a running count for repeated keys), the coroutine scope effects run in (main dispatcher,
 * cancelled with the composition), and the screen tree of the last pass.
 *
 * Any state read during a pass subscribes the composition; a write schedules a new pass of the whole
 * content on the main looper (or, with no looper, at the next {@link #flush()}).
 */
public final class Composition implements runtime.CompositionContext, N.CompositionContext {
    private static final List<Composition> LIVE = new CopyOnWriteArrayList<>();
    private static Composition composing;

    /** The composition whose pass is running on this (main) thread, or null. */
    public static Composition current() {
        return composing;
    }

    /** All compositions not yet disposed, oldest first. */
    public static List<Composition> live() {
        return new ArrayList<>(LIVE);
    }

    /** The host this composition draws into (an Activity for setContent), may be null. */
    public final Object host;
    /** Composition locals the host provides (local object -> value). */
    public final Map<Object, Object> rootLocals = new HashMap<>();

    private Object content;
    final Map<String, List<Object>> slots = new HashMap<>();
    final Map<String, List<Object>> changedSlots = new HashMap<>();
    private Set<String> visited = new HashSet<>();
    private final List<Observer> toRemember = new ArrayList<>();
    private final List<Object> sideEffects = new ArrayList<>();
    /** Back handlers registered during the last pass, in composition order: {enabled Boolean, Function0}. */
    final List<Object[]> backHandlers = new ArrayList<>();
    final List<Object[]> passBackHandlers = new ArrayList<>();

    private UiNode tree = new UiNode("root");
    private final CoroutineContext effectContext;
    public final CoroutineScope scope;
    private final Handler handler;
    private boolean dirty;
    private boolean scheduled;
    private boolean disposed;
    private int passes;

    public Composition(Object host) {
        this.host = host;
        Looper main = null;
        try {
            main = Looper.getMainLooper();
        } catch (Throwable ignored) {
            // not running on Android or Robolectric
        }
        this.handler = main != null ? new Handler(main) : null;
        CoroutineDispatcher dispatcher;
        if (main != null) {
            CoroutineDispatcher d;
            try {
                d = Dispatchers.getMain().getImmediate();
            } catch (Throwable t) {
                d = Dispatchers.getUnconfined();
            }
            dispatcher = d;
        } else {
            dispatcher = Dispatchers.getUnconfined();
        }
        Job job = SupervisorKt.SupervisorJob((Job) null);
        this.effectContext = job.plus(dispatcher);
        this.scope = CoroutineScopeKt.CoroutineScope(effectContext);
        LIVE.add(this);
    }

    /** The coroutine context effects of this composition run in (CompositionContext.effectCoroutineContext). */
    public CoroutineContext h() {
        return effectContext;
    }

    public CoroutineContext getEffectCoroutineContext() {
        return effectContext;
    }

    /** Sets the content and composes it at once. */
    public void setContent(Object content) {
        this.content = content;
        recompose();
    }

    public Object content() {
        return content;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** The tree recorded by the last pass. */
    public UiNode tree() {
        return tree;
    }

    /** Number of passes run so far. */
    public int passes() {
        return passes;
    }

    /** Asks for a new pass (a state this composition read was written). */
    public void invalidate() {
        if (disposed) return;
        dirty = true;
        if (scheduled || handler == null) return;
        scheduled = true;
        handler.post(() -> {
            scheduled = false;
            if (dirty) recompose();
        });
    }

    public boolean isDirty() {
        return dirty;
    }

    /** Runs passes until no state read by the content is dirty (at most 100, to stop runaway loops). */
    public void flush() {
        int n = 0;
        while (dirty && !disposed && n++ < 100) recompose();
    }

    /** One pass of the whole content. */
    public void recompose() {
        if (disposed || content == null) return;
        if (composing == this) {
            dirty = true;
            return;
        }
        Composition outer = composing;
        composing = this;
        dirty = false;
        passes++;
        Set<String> seen = new HashSet<>();
        this.visited = seen;
        passBackHandlers.clear();
        UiNode root = new UiNode("root");
        TheComposer composer = new TheComposer(this, root);
        ComposerBase outerComposer = ComposerBase.current();
        ComposerBase.setCurrent(composer);
        try {
            Fn.content(content, null, composer, 1);
        } finally {
            composing = outer;
            ComposerBase.setCurrent(outerComposer);
        }
        tree = root;
        backHandlers.clear();
        backHandlers.addAll(passBackHandlers);
        // groups not composed this pass leave: their remembered observers are forgotten
        Iterator<Map.Entry<String, List<Object>>> it = slots.entrySet().iterator();
        List<Observer> gone = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry<String, List<Object>> e = it.next();
            if (!seen.contains(e.getKey())) {
                for (Object v : e.getValue()) if (v instanceof Observer) gone.add((Observer) v);
                it.remove();
            }
        }
        changedSlots.keySet().retainAll(seen);
        for (Observer o : gone) forgetNow(o);
        List<Observer> enter = new ArrayList<>(toRemember);
        toRemember.clear();
        for (Observer o : enter) o.onRemembered();
        List<Object> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Object f : effects) Fn.call0(f);
    }

    /** Marks the slots of a group as used in this pass (also used when a group is skipped). */
    void visit(String path) {
        visited.add(path);
    }

    /** Keeps every group below path (skipToGroupEnd: the group's content is not re-run but stays). */
    void keepBelow(String path) {
        String prefix = path + "/";
        for (String k : slots.keySet()) if (k.startsWith(prefix)) visited.add(k);
    }

    List<Object> slotsFor(String path) {
        visited.add(path);
        return slots.computeIfAbsent(path, k -> new ArrayList<>());
    }

    List<Object> changedSlotsFor(String path) {
        return changedSlots.computeIfAbsent(path, k -> new ArrayList<>());
    }

    void remembered(Object v) {
        if (v instanceof Observer) toRemember.add((Observer) v);
    }

    void forgotten(Object v) {
        if (v instanceof Observer) {
            if (toRemember.remove(v)) return;
            forgetNow((Observer) v);
        }
    }

    private static void forgetNow(Observer o) {
        try {
            o.onForgotten();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    void sideEffect(Object f) {
        sideEffects.add(f);
    }

    /** Ends the composition: forgets every remembered observer and cancels the effect scope. */
    public void dispose() {
        if (disposed) return;
        disposed = true;
        LIVE.remove(this);
        Map<Observer, Boolean> all = new IdentityHashMap<>();
        for (List<Object> l : slots.values()) for (Object v : l) if (v instanceof Observer) all.put((Observer) v, true);
        slots.clear();
        for (Observer o : all.keySet()) forgetNow(o);
        CoroutineScopeKt.cancel(scope, null);
    }

    /** The enabled back handlers of the last pass, innermost / last composed first. */
    public List<Object> enabledBackHandlers() {
        List<Object> out = new ArrayList<>();
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            Object[] h = backHandlers.get(i);
            if (Boolean.TRUE.equals(readEnabled(h[0]))) out.add(h[1]);
        }
        return out;
    }

    private static Object readEnabled(Object enabled) {
        if (enabled instanceof N.T0_2) return ((N.T0_2) enabled).getValue();
        return enabled;
    }

    /** Debug view of the slot table. */
    public Map<String, List<Object>> slotTable() {
        return new LinkedHashMap<>(slots);
    }
}
