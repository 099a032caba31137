// Stand-in engine for Compose: LaunchedEffect, DisposableEffect, rememberUpdatedState, collectAsState, scopes
package standin.compose;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Effects live in remember slots as {@link Observer}s: they start when the pass that stored them ends,
 * and stop when their keys change (the slot gets a new effect) or their group leaves the composition.
 * Coroutines run in the composition's scope (main dispatcher, SupervisorJob), cancelled on dispose.
 */
public final class Effects {
    private Effects() {}

    private static boolean keysChanged(ComposerBase composer, Object[] keys) {
        boolean ch = false;
        for (Object k : keys) ch |= composer.changed(k);
        return ch;
    }

    /** LaunchedEffect(keys) { block }: block is a suspend (CoroutineScope) -> Unit. */
    public static void launched(ComposerBase composer, Object[] keys, Object block) {
        boolean ch = keysChanged(composer, keys);
        Object slot = composer.rememberedValue();
        if (ch || slot == ComposerBase.EMPTY) {
            composer.updateRememberedValue(new N.Q_2(composer.b.h(), block));
        }
    }

    /** DisposableEffect(keys) { effect }: effect gets the DisposableEffectScope and returns what to run on dispose. */
    public static void disposable(ComposerBase composer, Object[] keys, Object effect) {
        boolean ch = keysChanged(composer, keys);
        Object slot = composer.rememberedValue();
        if (ch || slot == ComposerBase.EMPTY) {
            composer.updateRememberedValue(new N.F_2(effect));
        }
    }

    /** Runs what a DisposableEffect block returned. */
    public static void dispose(Object result) {
        if (result == null) return;
        if (result instanceof runtime.Disposable) {
            ((runtime.Disposable) result).invoke();
        } else if (result instanceof DisposableResult) {
            ((DisposableResult) result).dispose();
        } else if (Fn.isArity(result, 0)) {
            Fn.call0(result);
        }
    }

    /** Marker for stand-in DisposableEffectResult objects. */
    public interface DisposableResult {
        void dispose();
    }

    /** rememberUpdatedState(value): one state per call site, set to the latest value on every pass. */
    public static N.T0_2 rememberUpdated(ComposerBase composer, Object value) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerBase.EMPTY) {
            slot = new Cell(value, Cell.STRUCTURAL);
            composer.updateRememberedValue(slot);
        }
        Cell cell = (Cell) slot;
        cell.setValue(value);
        return cell;
    }

    /** A scope for the code's own launches (rememberCoroutineScope): child of the composition's scope. */
    public static CoroutineScope childScope(ComposerBase composer) {
        CoroutineContext parent = composer.b.h();
        Job job = JobKt.Job(parent.get(Job.Key));
        return CoroutineScopeKt.CoroutineScope(parent.plus(job));
    }

    /** Launches a suspend block in the given context (the composition's effect context). */
    public static Job launch(CoroutineContext context, Object block) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, Fn.suspend2(block));
    }

    /** collectAsState / produceState over a flow: a state starting at initial, updated by a collector running while the call site stays. */
    public static N.T0_2 collectAsState(ComposerBase composer, Flow<?> flow, Object initial, Object context) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerBase.EMPTY) {
            slot = new Cell(initial, Cell.STRUCTURAL);
            composer.updateRememberedValue(slot);
        }
        final Cell cell = (Cell) slot;
        boolean ch = composer.changed(flow) | composer.changed(context);
        Object job = composer.rememberedValue();
        if (ch || job == ComposerBase.EMPTY) {
            composer.updateRememberedValue(new FlowCollector(composer.b.h(), flow, cell,
                    context instanceof CoroutineContext ? (CoroutineContext) context : null));
        }
        return cell;
    }

    /** The collector behind collectAsState. */
    public static final class FlowCollector implements Observer {
        private final CoroutineContext context;
        private final Flow<?> flow;
        private final Cell cell;
        private final CoroutineContext extra;
        private Job job;

        FlowCollector(CoroutineContext context, Flow<?> flow, Cell cell, CoroutineContext extra) {
            this.context = context;
            this.flow = flow;
            this.cell = cell;
            this.extra = extra;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onRemembered() {
            CoroutineContext ctx = extra == null ? context : context.plus(extra);
            Flow each = FlowKt.onEach((Flow) flow, Fn.collector(cell::setValue));
            job = FlowKt.launchIn(each, CoroutineScopeKt.CoroutineScope(ctx));
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel(null);
            job = null;
        }
    }
}
