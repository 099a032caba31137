/*
 * Holds the arguments for one of six composable calls and replays them when h is given a composer,
 * so a row or chip can be re-rendered with the same data. The caseId fixed at construction decides
 * which function h calls and how the untyped obj1, obj2 and func fields are cast. flag1 is passed
 * through unchanged in every case, and h always returns Unit.
 */
package app.creation.flow;

import app.ralbelix.feature.creation.CreationSession;

import model.ChatSessionSummary;
import components.ComposeHelpers;
import app.ralbelix.creation.CreationKt;
import forms.CreationKtHelpers;
import sessions.SessionListKt;

public final class CreationActionRunner implements I2.e_2 {
    public final Object obj1;
    public final Object obj2;
    public final boolean flag1;
    public final kotlin.Function func;
    public final int caseId;

    /**
     * Fixes caseId at 5, so h falls to its default branch and renders a SessionItem. obj1 is the
     * summary and obj2 is the second callback.
     */
    public CreationActionRunner(ChatSessionSummary obj1, boolean flag1, I2.a func, I2.a obj2, int changed) {
        this.caseId = 5;
        this.obj1 = obj1;
        this.flag1 = flag1;
        this.func = func;
        this.obj2 = obj2;
    }

    /**
     * General form. obj1, obj2 and func must have the types that the matching case in h casts them
     * to. A mismatch only surfaces as a ClassCastException when h runs, not here.
     */
    public CreationActionRunner(Object obj1, Object obj2, boolean flag1, kotlin.Function func, int changed, int caseId) {
        this.caseId = caseId;
        this.obj1 = obj1;
        this.obj2 = obj2;
        this.flag1 = flag1;
        this.func = func;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // Any caseId outside 0 to 4 reaches the default SessionItem branch, including the 5 set by
        // the first constructor.
        switch (caseId) {
            case 0:  // (CreationSession, CharacterCreationViewModel, Boolean, Function0)
                CreationKt.sessionCard((CreationSession) this.obj1, (CharacterCreationViewModel) this.obj2, flag1, (I2.a) this.func, (N.p_2) composer, N.d.a0(73));
                return kotlin.Unit.INSTANCE;
            case 1:  // (String, String, Boolean, Function1)
                CreationKtHelpers.settingTextRow((String) this.obj1, (String) this.obj2, flag1, (I2.c_2) this.func, (N.p_2) composer, N.d.a0(1));
                return kotlin.Unit.INSTANCE;
            case 2:  // (icon, String, Boolean, Function0)
                ComposeHelpers.iconChip((l0.f_2) this.obj1, (String) this.obj2, flag1, (I2.a) this.func, (N.p_2) composer, N.d.a0(1));
                return kotlin.Unit.INSTANCE;
            case 3:  // (image, String, Boolean, Function0)
                ComposeHelpers.actionChip((c2.b_2) this.obj1, (String) this.obj2, flag1, (I2.a) this.func, (N.p_2) composer, N.d.a0(7));
                return kotlin.Unit.INSTANCE;
            case 4:  // (String, String, Boolean, Function0)
                app.settings.ui.Constants.settingEntry((String) this.obj1, (String) this.obj2, flag1, (I2.a) this.func, (N.p_2) composer, N.d.a0(1));
                return kotlin.Unit.INSTANCE;
            default:  // (ChatSessionSummary, Boolean, Function0, Function0)
                SessionListKt.SessionItem((ChatSessionSummary) this.obj1, flag1, (I2.a) this.func, (I2.a) this.obj2, (N.p_2) composer, N.d.a0(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
