/*
 * Composable-style body that renders one dialog button whose click handler is cached in the
 * composer's remembered slot. Field n selects both the handler variant and the button content, so
 * one class serves two buttons that share the same view model and callbacks.
 */
package app.debug;

import runtime.ComposerEmpty2;
import compose.ComposerHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.AlertDialogHost;

import kotlin.Unit;

public final class ExtensionsContent implements Function2 {

    public final int n;
    public final ExtensionViewModel extensionsHost;
    public final PendingExtensionPermission callbacks;

    public ExtensionsContent(ExtensionViewModel extensionsHost, PendingExtensionPermission callbacks, int n) {
        this.n = n;
        this.extensionsHost = extensionsHost;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object a, Object b) {
        ComposerHandle composer = (ComposerHandle) a;
        // When the low two bits of the second argument equal 2 and the composer reports that it is
        // skipping, the whole body is skipped and no button is emitted.
        if ((((Number) b).intValue() & 3) == 2) {
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        composer.startReplaceGroup(-1633490746);
        ExtensionViewModel viewModel = this.extensionsHost;
        boolean changed = composer.changedInstance(viewModel);
        PendingExtensionPermission callbacks = this.callbacks;
        changed = changed | composer.changed(callbacks);
        Object toggle = composer.rememberedValue();
        // The handler is rebuilt only when the view model instance or the callbacks changed, or
        // when nothing has been remembered yet; otherwise the cached one is reused across
        // recompositions.
        if (changed || toggle == ComposerEmpty2.EMPTY) {
            toggle = this.n == 0 ? new ExtensionToggleRunnable(viewModel, callbacks, 1) : new ExtensionToggleRunnable(viewModel, callbacks, 2);
            composer.updateRememberedValue(toggle);
        }
        I2.a onClick = (I2.a) toggle;
        // Closes the group opened by startReplaceGroup, and both calls must stay paired around the
        // remember logic.
        composer.endGroup(false);
        AlertDialogHost.button(onClick, null, false, null, null, null, this.n == 0 ? ExtensionLambdaHolder.firstButtonContent : ExtensionLambdaHolder.secondButtonContent, composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
