// Stand-in for R8-merged androidx.compose.runtime top-level functions (Updater, SnapshotState, Effects, CompositionLocal ...) (minified name)
package N;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import standin.compose.Cell;
import standin.compose.ComposerBase;
import standin.compose.Effects;
import standin.compose.FloatCell;
import standin.compose.IntCell;

/** Each member is named for the Compose function it stands for. */
public final class d {
    private d() {}

    /** Updater.set(setter, composer, value): sets a property of the node being built. */
    public static void W(Object setter, ComposerBase composer, Object value) {
        composer.apply(value, setter);
    }

    /** mutableStateOf(value, policy) */
    public static Cell N(Object value, Object policy) {
        return new Cell(value, Cell.policyOf(policy));
    }

    /** mutableIntStateOf(value) */
    public static IntCell M(int value) {
        return new IntCell(value);
    }

    /** mutableFloatStateOf(value) */
    public static FloatCell L(float value) {
        return new FloatCell(value);
    }

    /**
     * updateChangedFlags(flags): the bits a restart lambda passes on. The stand-in never skips, so the
     * bits only feed the code's own tests; they pass through unchanged (the force bit 0 included).
     */
    public static int a0(int flags) {
        return flags;
    }

    /** currentCompositeKeyHash */
    public static int H(ComposerBase composer) {
        return composer.P;
    }

    /** composeRuntimeError(message) */
    public static Void Z(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /** LaunchedEffect(key1) { block } */
    public static void f(Object block, ComposerBase composer, Object key1) {
        Effects.launched(composer, new Object[] {key1}, block);
    }

    /** LaunchedEffect(key1, key2) { block } */
    public static void g(Object key1, Object key2, Object block, ComposerBase composer) {
        Effects.launched(composer, new Object[] {key1, key2}, block);
    }

    /** SideEffect { effect } */
    public static void i(Object effect, ComposerBase composer) {
        composer.recordSideEffect(effect);
    }

    /** DisposableEffect(key1) { effect } */
    public static void c(Object key1, Object effect, ComposerBase composer) {
        Effects.disposable(composer, new Object[] {key1}, effect);
    }

    /** CompositionLocalProvider(value) { content } */
    public static void a(Object provided, Object content, ComposerBase composer, int changed) {
        composer.provide(new Object[] {provided}, content);
    }

    /** CompositionLocalProvider(values...) { content } */
    public static void b(Object[] provided, Object content, ComposerBase composer, int changed) {
        composer.provide(provided, content);
    }

    /** rememberUpdatedState(value) */
    public static T0_2 S(Object value, ComposerBase composer) {
        return Effects.rememberUpdated(composer, value);
    }

    /** createCompositionCoroutineScope(composer): a child scope of the composition's effect scope. */
    public static CoroutineScope A(ComposerBase composer) {
        return Effects.childScope(composer);
    }

    /** collectAsState() of a StateFlow */
    public static T0_2 x(Object flow, ComposerBase composer) {
        Object initial = flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null;
        return Effects.collectAsState(composer, (Flow<?>) flow, initial, null);
    }

    /** collectAsState(initial, context) with the defaults mask (bit 0 initial, bit 1 context) */
    public static T0_2 w(Object flow, Object initial, Object context, ComposerBase composer, int changed, int defaults) {
        if ((defaults & 1) != 0) initial = flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null;
        return Effects.collectAsState(composer, (Flow<?>) flow, initial, (defaults & 2) != 0 ? null : context);
    }

    /** derivedStateOf(calculation) */
    public static T0_2 y(Object calculation) {
        return new Cell.Derived(calculation);
    }
}
