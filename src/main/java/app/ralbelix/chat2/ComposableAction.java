/*
 * Composable button content bound to a chat view model and a state holder. Called with a Composer
 * and change flags, it either skips or draws a text button whose click action is an ActionRunner
 * built from that same state and view model. Kind 0 uses ActionRunner mode 2 with bubbleStyleI as
 * content, and every other kind uses mode 3 with labelStyleL. The action is cached in the
 * composition and rebuilt only when its inputs change.
 */
package app.ralbelix.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.AlertDialogHost;
import runtime.Composer;
import runtime.ComposerEmpty2;
import runtime.MutableState;

public final class ComposableAction implements Function2 {
    public final int kind;
    public final MutableState state;
    public final ChatViewModel viewModel;

    public ComposableAction(int kind, MutableState mutableState, ChatViewModel chatViewModel) {
        this.kind = kind;
        this.state = mutableState;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips when the low two change bits equal 2 and the composer reports it may skip,
                // which keeps the earlier output.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1633490746);
                    MutableState mutableState = this.state;
                    // The cached runner is rebuilt when the state or the view model instance
                    // changed, or when the slot is still empty on first composition. Otherwise the
                    // remembered runner is reused, so the button keeps a stable callback.
                    boolean changed = composer.changed(mutableState) | composer.changedInstance(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty2.EMPTY) {
                        remembered = new ActionRunner(2, (androidx.compose.runtime.MutableState) mutableState, this.viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    // Closes the replace group opened above before the button is drawn; the start
                    // and end calls must stay paired.
                    composer.end(false);
                    AlertDialogHost.textButton((Function0) remembered, null, false, null, null, null, ChatStyleTokens.bubbleStyleI, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1633490746);
                    MutableState mutableState2 = this.state;
                    boolean changed2 = composer2.changed(mutableState2) | composer2.changedInstance(this.viewModel);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == ComposerEmpty2.EMPTY) {
                        // The default kind differs only in using ActionRunner mode 3 and
                        // the labelStyleL content.
                        remembered2 = new ActionRunner(3, (androidx.compose.runtime.MutableState) mutableState2, this.viewModel);
                        composer2.updateRememberedValue(remembered2);
                    }
                    composer2.end(false);
                    AlertDialogHost.textButton((Function0) remembered2, null, false, null, null, null, ChatStyleTokens.labelStyleL, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
