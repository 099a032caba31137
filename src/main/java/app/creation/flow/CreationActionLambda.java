/*
 * Supplies three lazy-list item bodies for the creation screen, picked by index: 0 draws the
 * session header, 1 the message input wired to the view model's send method, and any other value
 * an action button that runs a LoreAction for the session. Each branch first checks the $this$item
 * receiver for null. It draws nothing and calls only composer.O() when the third argument's bits
 * 17 equal 16 and composer.B() is true.
 */
package app.creation.flow;

import K.K1_2;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.creation.CreationKt;
import script.SendReference;

public final class CreationActionLambda implements I2.f_2 {
    public final int index;
    public final boolean enabled;
    public final CreationSession session;
    public final CharacterCreationViewModel sender;

    /**
     * This constructor always sets index 2, so it always yields the action-button branch.
     */
    public CreationActionLambda(CharacterCreationViewModel sender, CreationSession session, boolean enabled) {
        this.index = 2;
        this.sender = sender;
        this.session = session;
        this.enabled = enabled;
    }

    /**
     * Takes the branch index explicitly: 0 and 1 pick their own cases, and any other value falls
     * to the default.
     */
    public CreationActionLambda(CreationSession session, boolean enabled, CharacterCreationViewModel sender, int i) {
        this.index = i;
        this.session = session;
        this.enabled = enabled;
        this.sender = sender;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        N.U_2 empty = N.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CreationSession creationSession = this.session;
        boolean isEnabled = this.enabled;
        CharacterCreationViewModel creationViewModel = this.sender;
        switch (this.index) {
            case 0:
                u.a lazyItemScope = (u.a) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16 && composer2.B()) {
                    composer2.O();
                } else {
                    CreationSession.Companion companion = CreationSession.Companion;
                    CreationKt.SessionHeader(520, composer2, creationViewModel, creationSession, isEnabled);
                }
                return unit;
            case 1:
                u.a lazyItemScope2 = (u.a) obj;
                N.p_2 composer3 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer3.B()) {
                    composer3.O();
                } else {
                    CreationKind creationKind = creationSession.kind;
                    composer3.U(5004770);
                    boolean changed = composer3.h(creationViewModel);
                    Object cached = composer3.K();
                    if (changed || cached == empty) {
                        // The SendReference is bound to this view model and names send(String). It
                        // is rebuilt only when composer.h reports that the view model changed or
                        // the slot still holds the empty sentinel; otherwise MessageInput receives
                        // the same function object on every pass.
                        cached = new SendReference(1, creationViewModel, CharacterCreationViewModel.class, "send", "send(Ljava/lang/String;)V", 0, 6);
                        composer3.e0(cached);
                    }
                    J2.i_2 sendFunction = (J2.i_2) cached;
                    composer3.p(false);
                    CreationKt.MessageInput(creationKind, isEnabled, I2.c_2.of(sendFunction), composer3, 0);
                }
                return unit;
            default:
                u.a lazyItemScope3 = (u.a) obj;
                N.p_2 composer4 = (N.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue3 & 17) == 16 && composer4.B()) {
                    composer4.O();
                } else {
                    composer4.U(-1633490746);
                    // The | operator makes both h checks run on each pass, and a change in either
                    // the view model or the session rebuilds the LoreAction.
                    boolean changed2 = composer4.h(creationViewModel) | composer4.h(creationSession);
                    Object cached2 = composer4.K();
                    if (changed2 || cached2 == empty) {
                        cached2 = new LoreAction(creationViewModel, creationSession, 1);
                        composer4.e0(cached2);
                    }
                    I2.a callback = I2.a.of(cached2);
                    composer4.p(false);
                    // The third argument is !isEnabled: with enabled true the button gets false,
                    // and with enabled false it gets true.
                    K1_2.k(callback, null, !isEnabled, null, null, null, null, ComposableSingletons$CreationScreenKt.actionButtonContent, composer4, 805306368, 506);
                }
                return unit;
        }
    }
}
