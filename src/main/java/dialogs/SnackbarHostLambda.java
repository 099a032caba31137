/*
 * Hands hostState and the composer to K.K1_2.l, but only when the composer reports that the slot
 * must run; in every case it returns Unit.
 */
package dialogs;

import guide.ShellUi;

/** A scaffold's snackbar slot: SnackbarHost(hostState) (guide.ComposeHelpers.WorldBookScreen). variant: index in its merged class (5). */
public final class SnackbarHostLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object hostState;
    public final int variant;

    public SnackbarHostLambda(Object hostState, int variant) {
        this.hostState = hostState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (ShellUi.mustRun(composer, changed)) {
            K.K1_2.l(hostState, null, null, (standin.compose.ComposerBase) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
