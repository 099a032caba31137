// Stand-in for R8-merged androidx.compose.runtime top-level functions (readable alias of N.d under renamed packages)
package runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import standin.compose.Cell;
import standin.compose.ComposerBase;
import standin.compose.Effects;
import standin.compose.FloatCell;
import standin.compose.IntCell;

/** The code's names for Updater.set, updateChangedFlags, mutableStateOf, effects and CompositionLocalProvider. */
public final class BitMask {
    private BitMask() {}

    /** Updater.set(setter, composer, value) */
    public static void set(Object setter, ComposerBase composer, Object value) {
        composer.apply(value, setter);
    }

    public static void update(Object setter, ComposerBase composer, Object value) {
        composer.apply(value, setter);
    }

    public static void applyUpdate(Object setter, ComposerBase composer, Object value) {
        composer.apply(value, setter);
    }

    /** updateChangedFlags(flags) (bits pass through: nothing is skipped) */
    public static int updateChangedFlags(int flags) {
        return N.d.a0(flags);
    }

    public static int changedFlags(int flags) {
        return N.d.a0(flags);
    }

    /** mutableStateOf(value, policy) */
    public static Cell mutableStateOf(Object value, Object policy) {
        return N.d.N(value, policy);
    }

    public static Cell createState(Object value, Object policy) {
        return N.d.N(value, policy);
    }

    public static IntCell mutableIntStateOf(int value) {
        return N.d.M(value);
    }

    public static FloatCell mutableFloatStateOf(float value) {
        return N.d.L(value);
    }

    /** derivedStateOf(policy) { calculation } */
    public static Cell derivedStateOf(Object calculation, Object policy) {
        // The policy argument is ignored here, while Compose's derivedStateOf uses it to decide
        // whether a recalculated value counts as a change.
        return new Cell.Derived(calculation);
    }

    public static Cell createDerived(Object calculation) {
        return new Cell.Derived(calculation);
    }

    /** collectAsState() of a StateFlow */
    public static Cell collectAsState(Object flow, ComposerBase composer) {
        return (Cell) N.d.x(flow, composer);
    }

    /** rememberUpdatedState(value) */
    public static Cell rememberUpdatedState(Object value, ComposerBase composer) {
        return (Cell) N.d.S(value, composer);
    }

    /** createCompositionCoroutineScope(composer) */
    public static CoroutineScope createCompositionScope(ComposerBase composer) {
        return N.d.A(composer);
    }

    /** LaunchedEffect(key) { block } */
    public static void launchedEffect(Object block, ComposerBase composer, Object key) {
        N.d.f(block, composer, key);
    }

    /** LaunchedEffect(key1, key2) { block } */
    public static void launchedEffectWithKeys(Object key1, Object key2, Object block, ComposerBase composer) {
        N.d.g(key1, key2, block, composer);
    }

    /** CompositionLocalProvider(value) { content } */
    public static void provideLocal(Object provided, Object content, ComposerBase composer, int changed) {
        N.d.a(provided, content, composer, changed);
    }

    public static void CompositionLocalProvider(Object provided, Object content, ComposerBase composer, int changed) {
        N.d.a(provided, content, composer, changed);
    }

    /** CompositionLocalProvider(values...) { content } */
    public static void provideLocals(Object[] provided, Object content, ComposerBase composer, int changed) {
        N.d.b(provided, content, composer, changed);
    }

    /**
     * produceState(initial, key1, key2) { producer }: a remembered state; the producer runs as a LaunchedEffect
     * keyed on key1/key2 with a receiver that is both the state and a coroutine scope.
     */
    public static Cell produceState(Object initial, Object key1, Object key2, Object producer, ComposerBase composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerBase.EMPTY) {
            slot = new Cell(initial, Cell.STRUCTURAL);
            composer.updateRememberedValue(slot);
        }
        final Cell state = (Cell) slot;
        Effects.launched(composer, new Object[] {key1, key2}, new kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> cont) {
                return standin.compose.Fn.suspend2(producer).invoke(new ProduceScope(state, scope), cont);
            }
        });
        return state;
    }

    /** ProduceStateScope: the produced state plus the effect's coroutine scope. */
    public static final class ProduceScope extends Cell implements CoroutineScope {
        /**
         * This scope has no awaitDispose, unlike Compose's ProduceStateScope, so a producer cannot
         * register cleanup to run when the effect leaves the composition.
         */
        private final Cell state;
        private final CoroutineScope scope;

        ProduceScope(Cell state, CoroutineScope scope) {
            super(null);
            this.state = state;
            this.scope = scope;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object v) {
            state.setValue(v);
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }
}
