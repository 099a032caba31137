/*
 * Shows an alert dialog whose confirm callback passes the entered name and value to a two-argument
 * action. invoke receives a Composer and a change mask. It either skips, or builds and remembers a
 * ValueChangeAction from the action and the two state holders. It then hands that callback and a
 * content lambda to AlertDialogHost.alertDialog. The variant chooses both the ValueChangeAction
 * mode and the dialog content.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.AlertDialogHost;
import runtime.Composer;
import runtime.ComposerEmpty2;
import runtime.MutableState;

public final class ActionButtonContent implements Function2 {
    /**
     * Zero selects DebugLogEntry.defaultContent and ValueChangeAction mode 0. Any other value
     * selects PresetCardLambdas.cardContentLambda and mode 1, which also rejects a blank value.
     */
    public final int variant;
    public final Function2 action;
    public final MutableState nameState;
    public final MutableState valueState;

    public ActionButtonContent(Function2 action, MutableState nameState, MutableState valueState, int variant) {
        this.variant = variant;
        this.action = action;
        this.nameState = nameState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Work is skipped only when the low two bits of the mask equal 2 and the composer
                // allows skipping. A mask of 6 gives 6 & 3 = 2 and may skip, while a mask of 3
                // gives 3 and always redraws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-1746271574);
                    Function2 onValue = this.action;
                    boolean dirty = composer.changed(onValue);
                    Object it = composer.rememberedValue();
                    // Only the action is compared. The name and value holders captured in the
                    // first callback stay in it until the action changes or nothing has been
                    // remembered yet.
                    if (dirty || it == ComposerEmpty2.empty) {
                        it = new ValueChangeAction(onValue, this.nameState, this.valueState, 0);
                        composer.updateRememberedValue(it);
                    }
                    Function0 onClick = (Function0) it;
                    // Closes the group opened before the remembered lookup, keeping it separate
                    // from the dialog's own groups. The two calls must stay paired.
                    composer.endGroup(false);
                    AlertDialogHost.alertDialog(onClick, null, false, null, null, null, DebugLogEntry.defaultContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-1746271574);
                    Function2 onValue = this.action;
                    boolean dirty = composer.changed(onValue);
                    Object it = composer.rememberedValue();
                    if (dirty || it == ComposerEmpty2.empty) {
                        it = new ValueChangeAction(onValue, this.nameState, this.valueState, 1);
                        composer.updateRememberedValue(it);
                    }
                    Function0 onClick = (Function0) it;
                    composer.endGroup(false);
                    AlertDialogHost.alertDialog(onClick, null, false, null, null, null, PresetCardLambdas.cardContentLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
