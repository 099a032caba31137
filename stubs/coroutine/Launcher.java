// Stand-in for kotlinx.coroutines.BuildersKt (readable name under a renamed package; decompiled launch$default shape)
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {
    }

    /** launch(scope, context, start, block) with a defaults mask (bit 1: default context, bit 2: default start). */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return U2.y_2.s(scope, context, start, block, mask);
    }
}
