/*
 * Supplies two bodies chosen by index: 0 renders a lazy-list item for the creation screen, and any
 * other value fills a dropdown menu with three entries. The untyped fields are cast per branch. In
 * case 0, firstItem is a CreationUiState, session a CreationSession and secondItem the view model,
 * while the menu branch casts all three to I2.a click actions, so a lambda built for one index
 * fails its casts under the other. owner holds a Boolean that case 0 reads and that every menu
 * action is given.
 */
package app.creation.flow;

import K.K1_2;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.chat2.SettingsFlagAction;
import app.character.ContentBlock;
import components.FlagContent;
import app.character.SelectAction;
import menus.MenuSingletons;
import app.ralbelix.creation.CreationKt;

public final class MenuLambda implements I2.f_2 {
    public final Object firstItem;
    public final int index;
    public final N.a0_2 owner;
    public final boolean enabled;
    public final Object session;
    public final Object secondItem;

    public MenuLambda(boolean enabled, Object firstItem, Object session, Object secondItem, N.a0_2 state, int i) {
        this.index = i;
        this.enabled = enabled;
        this.firstItem = firstItem;
        this.session = session;
        this.secondItem = secondItem;
        this.owner = state;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        N.U_2 empty = N.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int intValue;
        switch (this.index) {
            case 0:
                u.a lazyItemScope = (u.a) obj;
                N.p_2 composer = (N.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    CreationUiState creationUiState = (CreationUiState) this.firstItem;
                    // Full content appears when enabled is true or owner's value is true. Only
                    // when both are false is the K1_2.m button drawn instead; for example,
                    // enabled=false with owner false shows the button.
                    if (this.enabled || ((Boolean) this.owner.getValue()).booleanValue()) {
                        composer.U(-1903624866);
                        CreationSession.Companion companion = CreationSession.Companion;
                        CreationKt.CreationContent(584, composer, creationUiState, (CharacterCreationViewModel) this.secondItem, (CreationSession) this.session);
                        composer.p(false);
                    } else {
                        // This branch opens U(-1903519714) and the nested U(5004770). The two
                        // composer.p(false) calls below close them, the first right after the
                        // cache check and the second after the button.
                        composer.U(-1903519714);
                        composer.U(5004770);
                        boolean changed = composer.f(this.owner);
                        Object cached = composer.K();
                        if (changed || cached == empty) {
                            // The SettingsFlagAction is cached against owner alone and built with
                            // code 29, so it is reused until composer.f(owner) reports a change.
                            cached = new SettingsFlagAction(this.owner, 29);
                            composer.e0(cached);
                        }
                        I2.a callback = (I2.a) cached;
                        composer.p(false);
                        K1_2.m(callback, null, false, null, null, null, V.b_2.b(-1632536637, new ContentBlock(4, creationUiState), composer), composer, 805306368, 510);
                        composer.p(false);
                    }
                } else {
                    composer.O();
                }
                return unit;
            default:
                t.x_2 columnScope = (t.x_2) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((intValue & 17) != 16 || !composer2.B()) {
                    // The first entry receives !enabled as its sixth argument and text built from
                    // FlagContent(5, enabled), so both follow enabled on every pass. The other two
                    // entries always pass false in that position.
                    boolean notEnabled = !this.enabled;
                    V.a firstText = V.b_2.b(421742479, new FlagContent(5, this.enabled), composer2);
                    composer2.U(-1633490746);
                    I2.a firstAction = (I2.a) this.firstItem;
                    // The cache check covers only the action. A different owner alone does not
                    // rebuild the SelectAction, which keeps the owner it was first built with.
                    boolean firstChanged = composer2.f(firstAction);
                    Object firstCached = composer2.K();
                    if (firstChanged || firstCached == empty) {
                        firstCached = new SelectAction(firstAction, this.owner, 8);
                        composer2.e0(firstCached);
                    }
                    I2.a onFirstClick = (I2.a) firstCached;
                    composer2.p(false);
                    K.o_2.b(firstText, onFirstClick, null, null, null, notEnabled, null, null, composer2, 6, 476);
                    // The second and third entries take fixed text and icons from MenuSingletons,
                    // and their SelectActions use codes 9 and 10, against 8 for the first entry.
                    V.a secondText = MenuSingletons.secondItemText;
                    composer2.U(-1633490746);
                    I2.a secondAction = (I2.a) this.session;
                    boolean secondChanged = composer2.f(secondAction);
                    Object secondCached = composer2.K();
                    if (secondChanged || secondCached == empty) {
                        secondCached = new SelectAction(secondAction, this.owner, 9);
                        composer2.e0(secondCached);
                    }
                    I2.a onSecondClick = (I2.a) secondCached;
                    composer2.p(false);
                    K.o_2.b(secondText, onSecondClick, null, MenuSingletons.secondItemIcon, null, false, null, null, composer2, 3078, 500);
                    V.a thirdText = MenuSingletons.thirdItemText;
                    composer2.U(-1633490746);
                    I2.a thirdAction = (I2.a) this.secondItem;
                    boolean thirdChanged = composer2.f(thirdAction);
                    Object thirdCached = composer2.K();
                    if (thirdChanged || thirdCached == empty) {
                        thirdCached = new SelectAction(thirdAction, this.owner, 10);
                        composer2.e0(thirdCached);
                    }
                    I2.a onThirdClick = (I2.a) thirdCached;
                    composer2.p(false);
                    K.o_2.b(thirdText, onThirdClick, null, MenuSingletons.thirdItemIcon, null, false, null, null, composer2, 3078, 500);
                } else {
                    composer2.O();
                }
                return unit;
        }
    }
}
