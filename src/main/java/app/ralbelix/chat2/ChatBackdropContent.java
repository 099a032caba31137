/*
 * Renders the chat screen body inside the scope given as the first argument of f, using values
 * captured once in the constructor. f derives a height from that scope plus extraHeight and
 * optionally paints state.backgroundImage with a scrim over it. It then builds a modifier chain
 * carrying the session id and a LoadingStateObserver, and hands that chain, listState and a
 * ChatListContent to ComposeHelpers.menuContent. The observer and the list content are read back
 * from the composer and rebuilt only when one of their checked inputs is reported changed.
 */
package app.ralbelix.chat2;

import androidx.compose.foundation.layout.FillElement;

import app.instruct.MacroContext;
import app.ralbelix.core.extension.RuntimeToken;
import app.ralbelix.core.model.ChatSession;

import java.io.File;

import app.debug.ComposeHelpers;

public final class ChatBackdropContent implements I2.f_2 {
    /**
     * Only the value returned by sizeProvider.p0, after the 112 trim in f, reaches
     * ChatListContent; the raw scope height never does.
     */
    public final S0.b_2 sizeProvider;
    public final ChatUiState state;
    public final N.a0_2 loadingState;
    public final N.a0_2 errorState;
    public final u.v_2 listState;
    public final ChatViewModel viewModel;
    public final File file;
    public final int[] indexes;
    public final RuntimeToken runtimeToken;
    public final N.a0_2 draftState;
    public final I2.a onAction;
    public final I2.c_2 onInput;
    public final BindingCache callbacks;
    public final I2.a onStop;
    public final float spacing;
    public final int count;
    public final I2.c_2 onSelect;
    public final MacroContext macroContext;
    public final boolean enabled;
    public final float extraHeight;
    public final N.a0_2 headerState;
    public final N.a0_2 sessionState;

    public ChatBackdropContent(
            S0.b_2 sizeProvider,
            ChatUiState state,
            N.a0_2 loadingState,
            N.a0_2 errorState,
            u.v_2 listState,
            ChatViewModel viewModel,
            File file,
            int[] indexes,
            RuntimeToken runtimeToken,
            N.a0_2 draftState,
            I2.a onAction,
            I2.c_2 onInput,
            BindingCache callbacks,
            I2.a onStop,
            float spacing,
            int count,
            I2.c_2 onSelect,
            MacroContext macroContext,
            boolean enabled,
            float extraHeight,
            N.a0_2 headerState,
            N.a0_2 sessionState
    ) {
        this.sizeProvider = sizeProvider;
        this.state = state;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.listState = listState;
        this.viewModel = viewModel;
        this.file = file;
        this.indexes = indexes;
        this.runtimeToken = runtimeToken;
        this.draftState = draftState;
        this.onAction = onAction;
        this.onInput = onInput;
        this.callbacks = callbacks;
        this.onStop = onStop;
        this.spacing = spacing;
        this.count = count;
        this.onSelect = onSelect;
        this.macroContext = macroContext;
        this.enabled = enabled;
        this.extraHeight = extraHeight;
        this.headerState = headerState;
        this.sessionState = sessionState;
    }

    @Override
    public Object f(Object arg, Object arg2, Object arg3) {
        t.u_2 boxWithConstraintsScope = (t.u_2) arg;
        N.p_2 composer = (N.p_2) arg2;
        int $dirty = ((Number) arg3).intValue();

        // When the flag test matches and composer.B() returns true, only composer.O() runs and no
        // backdrop, observer or list content is produced; otherwise the whole body below runs.
        if ((((($dirty & 6) == 0) ? $dirty | (composer.f(boxWithConstraintsScope) ? 4 : 2) : $dirty) & 0x13) == 0x12
                && composer.B()) {
            composer.O();
        } else {
            float f = S0.a.g(boxWithConstraintsScope.b) + extraHeight;
            float sheetHeight = sizeProvider.p0(f);
            float f1 = 112;
            // sheetHeight drops by 112 only when it is strictly above 112: 500 becomes 388 and 113
            // becomes 1, while 112 or 80 pass unchanged, so a positive input stays positive.
            if (Float.compare(sheetHeight, f1) > 0) {
                sheetHeight -= f1;
            }

            ChatUiState state = this.state;
            File backgroundImage = state.backgroundImage;
            // This U call is matched by composer.p(false) after the if-block on both paths, so the
            // pair stays matched whether or not an image is set.
            composer.U(-101952833);
            // Without a background image neither the image nor the scrim is drawn, but the list
            // below is still built.
            if (backgroundImage != null) {
                v0.L_2 alignment$iv = v0.i_2.a;
                FillElement modifier$iv = androidx.compose.foundation.layout.c_2.c;
                f2.w_2.b(backgroundImage, null, modifier$iv, alignment$iv, composer, 1573296);
                // Translucent scrim at 35% opacity over the background image
                t.q_2.a(
                    androidx.compose.foundation.a.b(
                        modifier$iv,
                        g0.s_2.c(0.35F, ((K.r0_2) composer.k(K.t0_2.a)).p),
                        g0.I.a_2
                    ),
                    composer,
                    0
                );
            }
            boolean pop = false;
            composer.p(pop);

            FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
            ChatSession session = state.session;
            // sessionId is null when there is no session; it goes into the modifier chain
            // alongside the observer, so the chain receives a different value when the session
            // changes.
            String sessionId = session != null ? session.id : null;
            composer.U(-1633490746);
            N.a0_2 loadingState = this.loadingState;
            boolean loadingChanged = composer.f(loadingState);
            N.a0_2 errorState = this.errorState;
            boolean load$iv = loadingChanged | composer.f(errorState);
            Object loadgroup$iv = composer.K();
            N.U_2 empty = N.l_2.a;
            // A new LoadingStateObserver is built when composer.f reports a change for
            // loadingState or errorState, or when composer.K() returned N.l_2.a; otherwise the
            // stored observer is reused.
            if (load$iv || loadgroup$iv == empty) {
                loadgroup$iv = new LoadingStateObserver(loadingState, errorState, null);
                composer.e0(loadgroup$iv);
            }
            I2.e_2 loadingModifier = (I2.e_2) loadgroup$iv;
            pop = false;
            composer.p(pop);

            Z.q_2 safeContentBase = androidx.compose.foundation.layout.a.l(
                    r0.v_2.a(fillModifier, sessionId, loadingModifier), 12, 0.0F, 2);
            t.e0_2 contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 16, 7);
            t.h_2 itemArrangement = t.k_2.g(8);

            composer.U(-1224400529);
            // Every ChatListContent input except headerState and sessionState is checked here,
            // including sheetHeight, so a new height rebuilds the list content; loadingState is
            // added on the next line. The checks are joined with | rather than ||, so each one
            // runs on every pass even after an earlier one has reported a change.
            boolean key2 = composer.h(state) | composer.h(viewModel) | composer.h(file) | composer.h(indexes) |
                    composer.f(runtimeToken) | composer.f(draftState) | composer.f(onAction) | composer.f(onInput) |
                    composer.h(callbacks) | composer.f(onStop) | composer.c(sheetHeight) |
                    composer.c(spacing) | composer.d(count) | composer.f(onSelect) |
                    composer.h(macroContext) | composer.g(enabled);
            boolean keyChanged$iv = composer.f(loadingState) | key2;
            Object keyedHeader$iv = composer.K();
            // The freshly built ChatListContent is stored through composer.e0 and also used
            // directly on this pass.
            if (keyChanged$iv || keyedHeader$iv == empty) {
                ChatListContent nestedScroll$iv = new ChatListContent(state, viewModel, file, indexes, runtimeToken,
                        draftState, onAction, onInput, callbacks, onStop, sheetHeight, spacing, count, onSelect,
                        macroContext, enabled, headerState, sessionState, loadingState);
                composer.e0(nestedScroll$iv);
                keyedHeader$iv = nestedScroll$iv;
            }
            I2.c_2 composable = I2.c_2.of(keyedHeader$iv);
            pop = false;
            composer.p(pop);

            // listState comes straight from the constructor and is in none of the change checks
            // above, so rebuilding ChatListContent does not replace it.
            ComposeHelpers.menuContent(
                safeContentBase,
                listState,
                contentPadding,
                itemArrangement,
                null,
                null,
                false,
                composable,
                composer,
                24960,
                232
            );
        }
        // Unit is returned on both the skip path and the full path.
        return kotlin.Unit.INSTANCE;
    }
}
