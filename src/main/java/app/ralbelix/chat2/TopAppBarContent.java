/*
 * Fills the top app bar row when invoked with a receiver, a composer and an int of flags. It may
 * add a back button built from the coroutine scope and onBack, and an error action when
 * uiState.errorMessage is set. When navigation is hidden and draft messages exist, it adds a
 * button-and-menu pair driven by streamingState$delegate. It always adds a view-model action and a
 * second button-and-menu pair driven by errorState$delegate. Each callback object is reused when
 * composer2.K() returns an earlier one, and is rebuilt only on a reported change or when K()
 * returns the N.l_2.a marker.
 */
package app.ralbelix.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TopAppBarContent implements Function3 {
    public final boolean showNavigation;
    public final CoroutineScope sessionState;
    public final K.M0_2 onBack;
    public final ChatUiState uiState;
    public final N.a0_2 titleState$delegate;
    public final ChatViewModel scrollState;
    public final N.a0_2 streamingState$delegate;
    public final N.a0_2 scrollState$delegate;
    public final N.a0_2 errorState$delegate;
    public final N.a0_2 dialogState$delegate;
    public final c.h_2 launcher;

    public TopAppBarContent(boolean showNavigation, CoroutineScope titleSlot, K.M0_2 onClick, ChatUiState showDivider, N.a0_2 exportState, ChatViewModel modifier, N.a0_2 modelState, N.a0_2 uiState, N.a0_2 loadingState, N.a0_2 errorState, c.h_2 messageList) {
        this.showNavigation = showNavigation;
        this.sessionState = titleSlot;
        this.onBack = onClick;
        this.uiState = showDivider;
        this.titleState$delegate = exportState;
        this.scrollState = modifier;
        this.streamingState$delegate = modelState;
        this.scrollState$delegate = uiState;
        this.errorState$delegate = loadingState;
        this.dialogState$delegate = errorState;
        this.launcher = messageList;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        t.l0_2 $this$TopAppBar = (t.l0_2) p1;
        N.p_2 composer2 = (N.p_2) p2;
        int i3 = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // If the low flag bits equal 16 and composer2.B() is true, only composer2.O() runs and
        // nothing else is emitted. For example, i3 = 16 gives 16 & 17 = 16, so B() is consulted.
        // i3 = 17 gives 17 and i3 = 0 gives 0, so both go straight to the else branch.
        if ((i3 & 17) == 16 && composer2.B()) {
            composer2.O();
        } else {
            // Each U(key) here is matched by a p(false) on every path, including when the inner if
            // is skipped. Adding or removing a branch must keep that pairing.
            composer2.U(-188525598);
            N.U_2 empty = N.l_2.a;
            boolean showNavigation = this.showNavigation;
            if (showNavigation) {
                composer2.U(-1633490746);
                CoroutineScope sessionState = this.sessionState;
                boolean changed = composer2.h(sessionState);
                K.M0_2 onBack = this.onBack;
                boolean invalid = changed | composer2.f(onBack);
                Object obj3 = composer2.K();
                // The back callback is rebuilt when h reports the scope changed, when f reports
                // onBack changed, or when K() returned the marker. Otherwise the object K()
                // returned is reused.
                if (invalid || obj3 == empty) {
                    obj3 = new DismissCallback(sessionState, onBack, 1);
                    composer2.e0(obj3);
                }
                Function0 object = (Function0) obj3;
                composer2.p(false);
                K.K1_2.i(object, null, false, null, ChatThemeTokens.themeSpecB, composer2, 196608, 30);
            }
            composer2.p(false);
            composer2.U(-188517161);
            ChatUiState uiState = this.uiState;
            // The error action appears only while errorMessage is non-null, and its callback
            // depends only on titleState$delegate.
            if (uiState.errorMessage != null) {
                composer2.U(5004770);
                N.a0_2 titleState$delegate = this.titleState$delegate;
                boolean changed = composer2.f(titleState$delegate);
                Object obj4 = composer2.K();
                if (changed || obj4 == empty) {
                    obj4 = new SettingsFlagAction(titleState$delegate, 4);
                    composer2.e0(obj4);
                }
                Function0 object2 = (Function0) obj4;
                composer2.p(false);
                K.K1_2.m(object2, null, false, null, null, null, ChatThemeTokens.themeSpecC, composer2, 805306368, 510);
            }
            composer2.p(false);
            composer2.U(-188507185);
            Z.i_2 alignment = Z.b_2.d;
            ChatViewModel scrollState = this.scrollState;
            Z.n_2 modifierCompanion = Z.n_2.a;
            // This block appears only when navigation is hidden and at least one draft message
            // exists. Showing navigation therefore removes it even if drafts are present.
            if (!showNavigation && !uiState.draftMessages.isEmpty()) {
                v0.H measurePolicy = t.q_2.e(alignment, false);
                int hash$iv = composer2.P;
                N.l0_2 density = composer2.m();
                Z.q_2 modifier$iv2 = Z.a.c(composer2, modifierCompanion);
                x0.i_2 constructor$iv2 = x0.j_2.b;
                composer2.Y();
                // When O_3 is true, l receives the constructor; otherwise h0() runs. Either way
                // the same three values are then written through N.d.W.
                if (composer2.O_3) {
                    composer2.l(constructor$iv2);
                } else {
                    composer2.h0();
                }
                N.d.W(x0.j_2.f, composer2, measurePolicy);
                N.d.W(x0.j_2.e, composer2, density);
                x0.h_2 setCompositeKey = x0.j_2.g;
                // The hash is written only when O_3 is set or K() no longer equals hash$iv, which
                // avoids rewriting an unchanged key.
                if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(hash$iv))) {
                    X0.a.q(hash$iv, composer2, hash$iv, setCompositeKey);
                }
                N.d.W(x0.j_2.d, composer2, modifier$iv2);
                composer2.U(5004770);
                Object obj2 = composer2.K();
                N.a0_2 streamingState$delegate = this.streamingState$delegate;
                // These callbacks are rebuilt only when K() returns the marker; no change check on
                // streamingState$delegate is made at this point.
                if (obj2 == empty) {
                    obj2 = new SettingsFlagAction(streamingState$delegate, 5);
                    composer2.e0(obj2);
                }
                Function0 object3 = (Function0) obj2;
                composer2.p(false);
                K.K1_2.m(object3, null, false, null, null, null, ChatThemeTokens.themeSpecD, composer2, 805306374, 510);
                // The menu's first argument is read from streamingState$delegate on this pass,
                // while action 5 and action 6 capture the same holder to change it later.
                boolean booleanValue = ((Boolean) streamingState$delegate.getValue()).booleanValue();
                composer2.U(5004770);
                Object obj = composer2.K();
                if (obj == empty) {
                    obj = new SettingsFlagAction(streamingState$delegate, 6);
                    composer2.e0(obj);
                }
                Function0 object4 = (Function0) obj;
                composer2.p(false);
                K.o_2.a(booleanValue, object4, null, 0L, null, null, null, 0L, 0.0F, 0.0F, V.b_2.b(945595821, new CreationUiLambda(uiState, scrollState, streamingState$delegate, this.scrollState$delegate, 0), composer2), composer2, 48);
                composer2.p(true);
            }
            composer2.p(false);
            composer2.U(5004770);
            // The view-model action is rebuilt only when h reports scrollState changed or K()
            // returns the marker. It is added whatever the other flags are.
            boolean changed = composer2.h(scrollState);
            Object obj5 = composer2.K();
            if (changed || obj5 == empty) {
                obj5 = new ViewModelCallback(scrollState, 4);
                composer2.e0(obj5);
            }
            Function0 object5 = (Function0) obj5;
            composer2.p(false);
            K.K1_2.i(object5, null, false, null, ChatThemeTokens.themeSpecF, composer2, 196608, 30);
            v0.H measurePolicy2 = t.q_2.e(alignment, false);
            int hash$iv2 = composer2.P;
            N.l0_2 density2 = composer2.m();
            Z.q_2 modifier$iv = Z.a.c(composer2, modifierCompanion);
            x0.i_2 constructor$iv = x0.j_2.b;
            composer2.Y();
            if (composer2.O_3) {
                composer2.l(constructor$iv);
            } else {
                composer2.h0();
            }
            N.d.W(x0.j_2.f, composer2, measurePolicy2);
            N.d.W(x0.j_2.e, composer2, density2);
            x0.h_2 setCompositeKey2 = x0.j_2.g;
            if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(hash$iv2))) {
                X0.a.q(hash$iv2, composer2, hash$iv2, setCompositeKey2);
            }
            N.d.W(x0.j_2.d, composer2, modifier$iv);
            composer2.U(5004770);
            Object obj6 = composer2.K();
            N.a0_2 errorState$delegate = this.errorState$delegate;
            if (obj6 == empty) {
                obj6 = new SettingsFlagAction(errorState$delegate, 7);
                composer2.e0(obj6);
            }
            Function0 object6 = (Function0) obj6;
            composer2.p(false);
            K.K1_2.i(object6, null, false, null, ChatThemeTokens.themeSpecG, composer2, 196614, 30);
            // This second menu follows the same pattern as the draft menu: its first argument
            // comes from errorState$delegate, and actions 7 and 8 are built on that same holder.
            boolean booleanValue2 = ((Boolean) errorState$delegate.getValue()).booleanValue();
            composer2.U(5004770);
            Object obj8 = composer2.K();
            if (obj8 == empty) {
                obj8 = new SettingsFlagAction(errorState$delegate, 8);
                composer2.e0(obj8);
            }
            Function0 object7 = (Function0) obj8;
            composer2.p(false);
            K.o_2.a(booleanValue2, object7, null, 0L, null, null, null, 0L, 0.0F, 0.0F, V.b_2.b(2059586272, new ComposeRenderLambda(scrollState, this.dialogState$delegate, this.launcher, this.uiState, errorState$delegate), composer2), composer2, 48);
            // p(true) closes the group opened by Y() above, and the earlier p(true) closes the
            // draft-block group. Each group opener is matched on the path that opened it.
            composer2.p(true);
        }
        return Unit.INSTANCE;
    }
}
