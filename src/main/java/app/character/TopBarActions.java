/*
 * Fills the action row of a top app bar for two screens, picked by caseIndex, with one K1_2.m call
 * and two K1_2.i calls. Each receives either the stored onAction directly or an I2.a kept across
 * calls through composer.K() and composer.e0(). That is a PickImageLauncher around the c.h_2
 * controller or a StateSetterAction around the menuExpanded state. TopBarContent builds this class
 * with case 0 or 1 and passes it to K.w_2.b.
 */
package app.character;

import K.K1_2;
import app.settings.ui.StateSetterAction;
import app.ralbelix.viewmodel.WorldBookComposables;

public final class TopBarActions implements I2.f_2 {
    public final int caseIndex;
    public final I2.a onAction;
    public final c.h_2 controller;
    public final N.a0_2 menuExpanded;

    public TopBarActions(I2.a callback, c.h_2 callback2, N.a0_2 mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = callback;
        this.controller = callback2;
        this.menuExpanded = mutableState;
    }

    @Override
    public final Object f(Object first, Object second, Object third) {
        switch (caseIndex) {
            case 0: {
                t.l0_2 rowScope = (t.l0_2) first;
                N.p_2 composer = (N.p_2) second;
                int flags = ((Number) third).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // Here the third argument's flags are masked with 0x11 and compared with 16 before
                // the branch is skipped through composer.O().
                if ((flags & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    V.a composableLambda = CharacterListComposables.firstActionContent;
                    // onAction is passed straight through, without being wrapped or stored.
                    K1_2.m(this.onAction, null, false, null, null, null, composableLambda, composer, 805306368, 510);
                    composer.U(5004770);
                    c.h_2 callback = this.controller;
                    boolean changed = composer.h(callback);
                    Object value = composer.K();
                    N.U_2 empty = N.l_2.a;
                    // The launcher is rebuilt when composer.h reports the controller as changed or
                    // the stored value is the N.l_2.a marker; otherwise the stored one is reused.
                    // Its case is 3 here and 8 in the other branch.
                    if (changed || value == empty) {
                        value = new PickImageLauncher(callback, 3);
                        composer.e0(value);
                    }
                    I2.a callback2 = (I2.a) value;
                    composer.p(false);
                    K1_2.i(callback2, null, false, null, CharacterListComposables.secondActionContent, composer, 196608, 30);
                    composer.U(5004770);
                    Object value2 = composer.K();
                    N.a0_2 mutableState = this.menuExpanded;
                    // The setter is built only when the stored value is the N.l_2.a marker, not
                    // when menuExpanded changes, so a later call with a different state object
                    // keeps the first setter.
                    if (value2 == empty) {
                        // The cast requires the state to be an
                        // androidx.compose.runtime.MutableState, or a ClassCastException is
                        // thrown.
                        value2 = new StateSetterAction((androidx.compose.runtime.MutableState) mutableState, 16);
                        composer.e0(value2);
                    }
                    I2.a callback3 = I2.a.of(value2);
                    composer.p(false);
                    // MenuButtonContent with case 3 receives the same menuExpanded state as the
                    // setter.
                    K1_2.i(callback3, null, false, null, V.b_2.b(-730298694, new MenuButtonContent(mutableState, 3), composer), composer, 196614, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                t.l0_2 rowScope2 = (t.l0_2) first;
                N.p_2 composer = (N.p_2) second;
                int flags = ((Number) third).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope2, "$this$TopAppBar");
                if ((flags & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Same pieces in a different order: the action, then the state setter with
                    // case 28, then the launcher with case 8.
                    V.a composableLambda2 = WorldBookComposables.labelColorEntry;
                    K1_2.m(this.onAction, null, false, null, null, null, composableLambda2, composer, 805306368, 510);
                    composer.U(5004770);
                    Object value3 = composer.K();
                    N.U_2 empty2 = N.l_2.a;
                    if (value3 == empty2) {
                        value3 = new StateSetterAction((androidx.compose.runtime.MutableState) this.menuExpanded, 28);
                        composer.e0(value3);
                    }
                    I2.a callback4 = I2.a.of(value3);
                    composer.p(false);
                    K1_2.i(callback4, null, false, null, WorldBookComposables.titleTextEntry, composer, 196614, 30);
                    composer.U(5004770);
                    c.h_2 callback5 = this.controller;
                    boolean changed2 = composer.h(callback5);
                    Object value4 = composer.K();
                    if (changed2 || value4 == empty2) {
                        value4 = new PickImageLauncher(callback5, 8);
                        composer.e0(value4);
                    }
                    I2.a callback6 = (I2.a) value4;
                    composer.p(false);
                    K1_2.i(callback6, null, false, null, WorldBookComposables.subtitleTextEntry, composer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
