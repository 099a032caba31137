/*
 * Body of a dropdown menu for one chat message, emitting up to five items. A dismiss item appears
 * only when expanded is true, two diagnostics items appear only when
 * MessageContent.diagnostics(message, false) is non-null, and the secondary and tertiary items are
 * always emitted. Each item's click handler is read back with composer.K and stored with
 * composer.e0, and is rebuilt only when what it captures changes, so recomposition reuses the same
 * SelectAction or DiagnosticsWriter. The state field is passed as the busy flag or SelectAction
 * argument, and retryState receives the diagnostics text.
 */
package app.ralbelix.chat2;

import app.character.SelectAction;
import app.ralbelix.core.model.ChatMessage;
import model.MessageContent;

public final class DropdownMenuContent implements I2.f_2 {
    public final boolean expanded;
    public final I2.a onDismiss;
    public final ChatMessage message;
    public final c.h_2 onAction;
    public final I2.a onSecondary;
    public final I2.a onTertiary;
    public final N.a0_2 state;
    public final N.a0_2 retryState;

    public DropdownMenuContent(boolean expanded, I2.a onDismiss, ChatMessage message, c.h_2 onAction, I2.a onSecondary, I2.a onTertiary, N.a0_2 state, N.a0_2 retryState) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.message = message;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.state = state;
        this.retryState = retryState;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        t.x_2 scope = (t.x_2) p1;
        N.p_2 composer = (N.p_2) p2;
        int changedFlags = ((Number) p3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // 17 is binary 10001, so the body is skipped only when bit 4 is set, bit 0 is clear and
        // composer.B() returns true; for example, 16 or 18 with B() true go to composer.O(), while
        // 17 always emits the items.
        if ((changedFlags & 17) != 16 || !composer.B()) {
            composer.U(-362400264);
            // Each cached handler is compared with N.l_2.a; a value equal to it means nothing
            // usable is stored yet, so a new handler is built and stored.
            N.U_2 empty = N.l_2.a;
            if (this.expanded) {
                V.a dismissText = ChatTransitionTokens.bubbleSpecB;
                composer.U(-1633490746);
                I2.a dismissCallback = this.onDismiss;
                boolean dismissChanged = composer.f(dismissCallback);
                Object dismissAction = composer.K();
                // A new handler is built when composer.f reports a changed onDismiss or the cached
                // value is the marker; SelectAction gets 5 here and 6 and 7 for the later items.
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new SelectAction(dismissCallback, this.state, 5);
                    composer.e0(dismissAction);
                }
                I2.a dismissClick = (I2.a) dismissAction;
                composer.p(false);
                // Items that pass a fourth argument use 3078 and 500, and those passing null there
                // use 6 and 508, so the two numbers change together with that argument.
                K.o_2.b(dismissText, dismissClick, null, ChatTransitionTokens.bubbleSpecC, null, false, null, null, composer, 3078, 500);
            }
            // This closes the group opened before the expanded check on both paths. Every
            // composer.U call in this method is matched by a composer.p(false), so keep them
            // paired when adding items.
            composer.p(false);
            composer.U(-362384006);
            ChatMessage chatMessage = this.message;
            // Only the false form is tested; the response item below asks for the true form
            // through kind 1 without a separate null check.
            if (MessageContent.diagnostics(chatMessage, false) != null) {
                V.a diagnosticsText = ChatTransitionTokens.bubbleSpecD;
                composer.U(-1224400529);
                // The single | evaluates composer.h for both the message and onAction on every
                // pass, rather than stopping at the first change.
                boolean diagnosticsChanged = composer.h(chatMessage) | composer.h(this.onAction);
                Object diagnosticsAction = composer.K();
                if (diagnosticsChanged || diagnosticsAction == empty) {
                    // Kind 0: on click, retryState gets the diagnostics text, state is set to
                    // false and generation-diagnostics.json is passed to onAction.
                    diagnosticsAction = new DiagnosticsWriter(chatMessage, this.onAction, this.retryState, this.state, 0);
                    composer.e0(diagnosticsAction);
                }
                I2.a diagnosticsClick = (I2.a) diagnosticsAction;
                composer.p(false);
                K.o_2.b(diagnosticsText, diagnosticsClick, null, null, null, false, null, null, composer, 6, 508);
                V.a responseText = ChatTransitionTokens.bubbleSpecE;
                composer.U(-1224400529);
                boolean responseChanged = composer.h(chatMessage) | composer.h(this.onAction);
                Object responseAction = composer.K();
                if (responseChanged || responseAction == empty) {
                    // These are the same inputs as above with kind 1, giving the true form and
                    // generation-response.json; each item keeps its own cached instance.
                    responseAction = new DiagnosticsWriter(chatMessage, this.onAction, this.retryState, this.state, 1);
                    composer.e0(responseAction);
                }
                I2.a responseClick = (I2.a) responseAction;
                composer.p(false);
                K.o_2.b(responseText, responseClick, null, null, null, false, null, null, composer, 6, 508);
            }
            composer.p(false);
            V.a secondaryText = ChatTransitionTokens.bubbleSpecF;
            composer.U(-1633490746);
            I2.a secondaryCallback = this.onSecondary;
            boolean secondaryChanged = composer.f(secondaryCallback);
            Object secondaryAction = composer.K();
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = new SelectAction(secondaryCallback, this.state, 6);
                composer.e0(secondaryAction);
            }
            I2.a secondaryClick = (I2.a) secondaryAction;
            composer.p(false);
            K.o_2.b(secondaryText, secondaryClick, null, ChatTransitionTokens.bubbleSpecG, null, false, null, null, composer, 3078, 500);
            V.a tertiaryText = ChatTransitionTokens.bubbleSpecH;
            composer.U(-1633490746);
            I2.a tertiaryCallback = this.onTertiary;
            boolean tertiaryChanged = composer.f(tertiaryCallback);
            Object tertiaryAction = composer.K();
            if (tertiaryChanged || tertiaryAction == empty) {
                tertiaryAction = new SelectAction(tertiaryCallback, this.state, 7);
                composer.e0(tertiaryAction);
            }
            I2.a tertiaryClick = (I2.a) tertiaryAction;
            composer.p(false);
            K.o_2.b(tertiaryText, tertiaryClick, null, ChatTransitionTokens.bubbleSpecI, null, false, null, null, composer, 3078, 500);
        } else {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
