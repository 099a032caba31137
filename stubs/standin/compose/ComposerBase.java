// Stand-in engine for Compose: the one composer (readable Composer API plus the minified members N.p_2 has)
package standin.compose;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The composer every composer name of the code is (N.p_2, androidx.compose.runtime.Composer,
 * runtime.Composer ... are thin subclasses in one chain ending in {@link TheComposer}).
 *
 * Groups: every start* call pushes a group whose identity is the path of keys from the root (a repeated
 * key under one parent gets a running count); every end* call pops it. remember slots belong to the
 * group and are read in order, so a value stays with its group across passes. changed(...) compares
 * with the value the same call saw in the last pass (a separate list per group, so that a changed call
 * made only sometimes does not shift the remembered values). Nothing is ever skipped: skipping reads
 * false, so every body runs on every pass.
 *
 * Nodes: start(Reusable)Node opens a layout node of the screen tree; the material stand-ins add their
 * own nodes (text, button, field ...) through {@link #beginUi}/{@link #endUi}/{@link #emit}.
 */
public class ComposerBase {
    /** Composer.Empty: what rememberedValue returns for a slot never written. */
    public static final Object EMPTY = N.l_2.a;

    /** inserting (minified name): always false here, every pass reads its slots. */
    public boolean O_3;
    public boolean inserting;
    /** compoundKeyHash (minified name P): hash of the current group path. */
    public int P;
    public int compoundKeyHash;
    public int currentCompoundKeyHash;
    public int compositeKeyHash;
    /** The composition (CompositionContext; the code calls b.h() for the effect coroutine context). */
    public final Composition b;

    static final class Group {
        final Group parent;
        final String path;
        final int key;
        final boolean node;
        final List<Object> slots;
        int cursor;
        int pending = -1;
        final List<Object> changed;
        int changedCursor;
        final Map<String, Integer> counts = new HashMap<>();
        UiNode ui;
        UiNode savedParent;
        Map<Object, Object> locals;
        Object restartLambda;

        Group(Group parent, String path, int key, boolean node, List<Object> slots, List<Object> changed) {
            this.parent = parent;
            this.path = path;
            this.key = key;
            this.node = node;
            this.slots = slots;
            this.changed = changed;
        }
    }

    Group top;
    UiNode parentNode;

    protected ComposerBase(Composition composition, UiNode root) {
        this.b = composition;
        this.top = new Group(null, "", 0, false, composition.slotsFor(""), composition.changedSlotsFor(""));
        this.parentNode = root;
        updateHash();
    }

    private static ComposerBase current;

    /** The composer of the pass running now (for code that composes without a composer argument). */
    public static ComposerBase current() {
        return current;
    }

    static void setCurrent(ComposerBase c) {
        current = c;
    }

    private TheComposer self() {
        return (TheComposer) this;
    }

    public Composition composition() {
        return b;
    }

    private void updateHash() {
        int h = top.path.hashCode();
        P = h;
        compoundKeyHash = h;
        currentCompoundKeyHash = h;
        compositeKeyHash = h;
    }

    // ---------------------------------------------------------------- groups

    /** Pushes a group; dataKey (may be null) distinguishes keyed items (key(...) {}, lazy item keys). */
    public void startGroupInternal(int key, Object dataKey, boolean node) {
        String k = dataKey == null ? Integer.toString(key) : key + "=" + dataKey;
        int n = top.counts.merge(k, 1, Integer::sum) - 1;
        String path = top.path + "/" + k + (n > 0 ? "#" + n : "");
        Group g = new Group(top, path, key, node, b.slotsFor(path), b.changedSlotsFor(path));
        top = g;
        updateHash();
    }

    /** Pops the current group (the root group is never popped). */
    public void endGroupInternal() {
        Group g = top;
        if (g.parent == null) return;
        if (g.ui != null) parentNode = g.savedParent;
        top = g.parent;
        updateHash();
    }

    public TheComposer startRestartGroup(int key) {
        startGroupInternal(key, null, false);
        return self();
    }

    public N.p0_2 endRestartGroup() {
        N.p0_2 scope = new N.p0_2(b);
        endGroupInternal();
        return scope;
    }

    public void startReplaceGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public void endReplaceGroup() {
        endGroupInternal();
    }

    public void startReplaceableGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public void endReplaceableGroup() {
        endGroupInternal();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey, false);
    }

    public void endMovableGroup() {
        endGroupInternal();
    }

    public void startGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public void startGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey, false);
    }

    public void endGroup() {
        endGroupInternal();
    }

    public void startDefaults() {
        startGroupInternal(-127, null, false);
    }

    public void endDefaults() {
        endGroupInternal();
    }

    /** Whether default arguments must be computed again: always, nothing is skipped. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    /** Never skipping: every body runs on every pass. */
    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    public boolean getInserting() {
        return false;
    }

    /** The current group's content is kept as it was (only reached by code paths that skip on purpose). */
    public void skipToGroupEnd() {
        b.keepBelow(top.path);
    }

    public void skipCurrentGroup() {
        b.keepBelow(top.path);
    }

    // ---------------------------------------------------------------- nodes

    /** startNode / startReusableNode: a layout node (Column, Row, Box, Layout ...) of the screen tree. */
    public void startNode() {
        startGroupInternal(125, null, true);
        UiNode n = new UiNode("layout");
        openUi(n);
    }

    public void startReusableNode() {
        startNode();
    }

    public void createNode(Object factory) {
        // the node was opened by startNode
    }

    public void useNode() {
        // the node was opened by startNode
    }

    public void endNode() {
        endGroupInternal();
    }

    public void endNode(boolean isNode) {
        endGroupInternal();
    }

    /** end(isNode) (readable spelling of the minified p) */
    public void end(boolean isNode) {
        endGroupInternal();
    }

    public void endGroup(boolean isNode) {
        endGroupInternal();
    }

    /** Updater.set / composer.apply: a property of the node being built; the modifier carries input and meaning. */
    public void apply(Object value, Object setter) {
        UiNode n = currentUi();
        if (n == null) return;
        if (setter instanceof x0.h_2) {
            ((x0.h_2) setter).applyTo(n, value);
        } else if (value instanceof Mod) {
            n.modifier(value);
        }
    }

    private UiNode currentUi() {
        for (Group g = top; g != null; g = g.parent) {
            if (g.ui != null) return g.ui;
        }
        return null;
    }

    private void openUi(UiNode n) {
        parentNode.add(n);
        top.ui = n;
        top.savedParent = parentNode;
        parentNode = n;
    }

    /** Opens a node of the screen tree inside its own group; content composed until {@link #endUi()} goes in it. */
    public UiNode beginUi(String role, Object modifier) {
        startGroupInternal(role.hashCode(), null, true);
        UiNode n = new UiNode(role);
        n.modifier(modifier);
        openUi(n);
        return n;
    }

    public void endUi() {
        endGroupInternal();
    }

    /** Adds a leaf node to the screen tree. */
    public UiNode emit(UiNode n) {
        parentNode.add(n);
        return n;
    }

    /** The node new nodes are added to. */
    public UiNode parentNode() {
        return parentNode;
    }

    // ---------------------------------------------------------------- remember / changed

    public Object rememberedValue() {
        Group g = top;
        int i = g.cursor++;
        g.pending = i;
        return i < g.slots.size() ? g.slots.get(i) : EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Group g = top;
        int i;
        if (g.pending >= 0) {
            i = g.pending;
        } else {
            i = g.cursor++;
        }
        g.pending = -1;
        while (g.slots.size() <= i) g.slots.add(EMPTY);
        Object old = g.slots.set(i, value);
        if (old != value) {
            if (old instanceof Observer) b.forgotten(old);
            if (value instanceof Observer) b.remembered(value);
        }
    }

    /** remember { calculation() } in one call. */
    public Object remember(Object calculation) {
        Object v = rememberedValue();
        if (v == EMPTY) {
            v = Fn.call0(calculation);
            updateRememberedValue(v);
        }
        return v;
    }

    /** remember(keys) { calculation() }. */
    public Object remember(Object[] keys, Object calculation) {
        boolean ch = false;
        for (Object k : keys) ch |= changed(k);
        Object v = rememberedValue();
        if (ch || v == EMPTY) {
            v = Fn.call0(calculation);
            updateRememberedValue(v);
        }
        return v;
    }

    /** updateValue: write the slot last read (older name). */
    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /** Compares with what this call saw in the last pass and keeps the new value. */
    private boolean changedSlot(Object value, boolean identity) {
        Group g = top;
        int i = g.changedCursor++;
        List<Object> l = g.changed;
        if (i >= l.size()) {
            while (l.size() < i) l.add(EMPTY);
            l.add(value);
            return true;
        }
        Object old = l.get(i);
        boolean same = identity ? old == value : Objects.equals(old, value);
        if (!same) l.set(i, value);
        return !same || old == EMPTY;
    }

    public boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    public boolean changed(int value) {
        return changedSlot(value, false);
    }

    public boolean changed(long value) {
        return changedSlot(value, false);
    }

    public boolean changed(float value) {
        return changedSlot(value, false);
    }

    public boolean changed(double value) {
        return changedSlot(value, false);
    }

    public boolean changed(boolean value) {
        return changedSlot(value, false);
    }

    public boolean changed(char value) {
        return changedSlot(value, false);
    }

    public boolean changed(short value) {
        return changedSlot(value, false);
    }

    public boolean changed(byte value) {
        return changedSlot(value, false);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    // ---------------------------------------------------------------- locals

    /** Reads a composition local: nearest provider up the groups, then the host's value, then the default. */
    public Object consume(Object local) {
        for (Group g = top; g != null; g = g.parent) {
            if (g.locals != null && g.locals.containsKey(local)) return g.locals.get(local);
        }
        if (b.rootLocals.containsKey(local)) return b.rootLocals.get(local);
        if (local instanceof Local) return ((Local) local).defaultValue();
        throw new IllegalStateException("not a composition local: " + local);
    }

    /** CompositionLocalProvider(values) { content }. */
    public void provide(Object[] provided, Object content) {
        startGroupInternal(201, null, false);
        Map<Object, Object> m = new HashMap<>();
        for (Object p : provided) {
            if (p instanceof Provided) m.put(((Provided) p).local, ((Provided) p).value);
        }
        top.locals = m;
        Fn.content(content, null, this, 0);
        endGroupInternal();
    }

    /** The current locals (handed to nodes; a snapshot object). */
    public N.l0_2 currentCompositionLocalMap() {
        return new N.l0_2();
    }

    public N.l0_2 getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public N.l0_2 currentLocalsMap() {
        return currentCompositionLocalMap();
    }

    public N.l0_2 currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public N.l0_2 currentLocals() {
        return currentCompositionLocalMap();
    }

    public Composition getCompositionContext() {
        return b;
    }

    public Composition buildContext() {
        return b;
    }

    public int getCompoundKeyHash() {
        return P;
    }

    /** Records a restart lambda (the code rebuilds it every pass; the whole content is what recomposes). */
    public void recordRestart(Object lambda) {
        top.restartLambda = lambda;
    }

    // ---------------------------------------------------------------- effects

    public void recordSideEffect(Object effect) {
        b.sideEffect(effect);
    }

    /** BackHandler(enabled) { onBack }: registered for the screen's back action. */
    public void backHandler(Object enabled, Object onBack) {
        b.passBackHandlers.add(new Object[] {enabled, onBack});
    }

    // ---------------------------------------------------------------- minified members (N.p_2)

    /** skipping */
    public boolean B() {
        return false;
    }

    /** skipToGroupEnd */
    public void O() {
        skipToGroupEnd();
    }

    /** startReplaceGroup */
    public void U(int key) {
        startReplaceGroup(key);
    }

    /** startReplaceableGroup (older form) */
    public void V(int key) {
        startReplaceableGroup(key);
    }

    /** startRestartGroup */
    public TheComposer W(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup: the scope on which the code sets its restart lambda (field d). */
    public N.p0_2 t() {
        return endRestartGroup();
    }

    /** end(isNode): closes a replace group (false) or a node (true). */
    public void p(boolean isNode) {
        endGroupInternal();
    }

    /** endReplaceGroup */
    public void s() {
        endGroupInternal();
    }

    /** endNode */
    public void r() {
        endGroupInternal();
    }

    /** rememberedValue */
    public Object K() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void e0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object) */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance(Object) */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(int) */
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(boolean) */
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changed(float) */
    public boolean c(float value) {
        return changed(value);
    }

    /** changed(long) */
    public boolean e(long value) {
        return changed(value);
    }

    /** consume(CompositionLocal) */
    public Object k(Object local) {
        return consume(local);
    }

    /** startReusableNode */
    public void Y() {
        startReusableNode();
    }

    /** createNode(factory) */
    public void l(Object factory) {
        createNode(factory);
    }

    /** useNode */
    public void h0() {
        useNode();
    }

    /** currentCompositionLocalMap */
    public N.l0_2 m() {
        return currentCompositionLocalMap();
    }

    /** currentCompositionLocalMap (second minified name) */
    public N.l0_2 x() {
        return currentCompositionLocalMap();
    }

    /** inserting */
    public boolean A() {
        return false;
    }

    /** startDefaults */
    public void Q() {
        startDefaults();
    }

    /** getDefaultsInvalid */
    public boolean z() {
        return true;
    }

    /** endDefaults */
    public void q() {
        endDefaults();
    }
}
