// Stand-in engine for Compose: a snapshot state (mutableStateOf and friends) without snapshots
package standin.compose;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * mutableStateOf(value, policy). Reading it while a composition runs subscribes that composition; a
 * write that the policy counts as a change schedules those compositions to recompose. No snapshot
 * isolation: writes are seen at once.
 */
public class Cell implements N.MutableState, androidx.compose.runtime.MutableState, runtime.MutableState,
        runtime.MutableValue, runtime.StateCell, runtime.ObservedState, runtime.ObservedValue, runtime.PreferenceValue,
        runtime.DerivedState, runtime.ProvidedComputation {
    /** 0 structural (equals), 1 referential (==), 2 never equal. */
    public static final int STRUCTURAL = 0, REFERENTIAL = 1, NEVER_EQUAL = 2;

    protected Object value;
    public final int policy;
    private final Set<Composition> readers = Collections.newSetFromMap(new WeakHashMap<Composition, Boolean>());

    public Cell(Object value, int policy) {
        this.value = value;
        this.policy = policy;
    }

    public Cell(Object value) {
        this(value, STRUCTURAL);
    }

    /** Policy from one of the policy objects the code passes (N.U_2.i and the readable ones), structural by default. */
    public static int policyOf(Object policy) {
        if (policy instanceof Policy) return ((Policy) policy).kind();
        return STRUCTURAL;
    }

    /** Marker for the SnapshotMutationPolicy objects. */
    public interface Policy {
        int kind();
    }

    public static boolean equivalent(int policy, Object a, Object b) {
        switch (policy) {
            case REFERENTIAL: return a == b;
            case NEVER_EQUAL: return false;
            default: return Objects.equals(a, b);
        }
    }

    protected final void read() {
        Composition c = Composition.current();
        if (c != null) {
            synchronized (readers) {
                readers.add(c);
            }
        }
        Set<Cell> recorder = RECORDER.get();
        if (recorder != null) recorder.add(this);
    }

    /** The cells read on this thread while recordReads runs (snapshotFlow's read observer). */
    private static final ThreadLocal<Set<Cell>> RECORDER = new ThreadLocal<>();

    /** Runs block, adding every cell it reads on this thread to reads; returns its result. */
    public static Object recordReads(Set<Cell> reads, kotlin.jvm.functions.Function0<?> block) {
        Set<Cell> outer = RECORDER.get();
        RECORDER.set(reads);
        try {
            return block.invoke();
        } finally {
            RECORDER.set(outer);
            if (outer != null) outer.addAll(reads);
        }
    }

    /** Listeners run after each change of this cell (snapshotFlow subscriptions). */
    private final Set<Runnable> listeners = new java.util.concurrent.CopyOnWriteArraySet<>();

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    protected final void changed() {
        Composition[] cs;
        synchronized (readers) {
            cs = readers.toArray(new Composition[0]);
        }
        for (Composition c : cs) c.invalidate();
        for (Runnable l : listeners) l.run();
    }

    @Override
    public Object getValue() {
        read();
        return value;
    }

    @Override
    public void setValue(Object v) {
        if (equivalent(policy, value, v)) return;
        value = v;
        changed();
    }

    /** Kotlin destructuring: val (value, setValue) = state. */
    public Object component1() {
        return getValue();
    }

    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }

    /** For derived values: recomputes on each read. */
    public static final class Derived extends Cell {
        private final Object calculation;

        public Derived(Object calculation) {
            super(null, STRUCTURAL);
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return Fn.call0(calculation);
        }

        @Override
        public void setValue(Object v) {
            throw new IllegalStateException("derived state is read-only");
        }
    }
}
