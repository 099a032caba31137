/*
 * Builds a top app bar through K.w_2.b for one of two screens, using a fixed title and a
 * TopBarActions row made from the same three stored values. caseIndex 0 picks
 * CharacterListComposables.titleContent and actions case 0. Any other value picks the
 * WorldBookComposables.headerColorEntry title and actions case 1.
 */
package app.character;

import K.G4;
import app.ralbelix.viewmodel.WorldBookComposables;

public final class TopBarContent implements I2.e_2 {
    public final int caseIndex;
    public final I2.a onAction;
    public final c.h_2 controller;
    public final N.a0_2 menuExpanded;

    public TopBarContent(I2.a callback, c.h_2 callback2, N.a0_2 mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = callback;
        this.controller = callback2;
        this.menuExpanded = mutableState;
    }

    @Override
    public final Object h(Object first, Object second) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        N.a0_2 mutableState = this.menuExpanded;
        c.h_2 callback = this.controller;
        I2.a callback2 = this.onAction;
        switch (caseIndex) {
            case 0: {
                N.p_2 composer = (N.p_2) first;
                // The branch does nothing but composer.O() when the low two bits of second equal 2
                // and composer.B() is true.
                if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    V.a composableContent = CharacterListComposables.titleContent;
                    // A new TopBarActions is created on each call and wrapped by V.b_2.b under a
                    // fixed key, so it always sees the current field values.
                    V.a composableLambda = V.b_2.b(-205242906, new TopBarActions(callback2, callback, mutableState, 0), composer);
                    float appBarDefault = G4.a;
                    // Colors come from G4.b, fed with field n of the K.r0_2 value from
                    // composer.k(K.t0_2.a).
                    K.w_2.b(composableContent, null, null, composableLambda, 0.0F, null, G4.b(((K.r0_2) composer.k(K.t0_2.a)).n, 0L, 0L, composer, 30), composer, 3078, 182);
                }
                return unit;
            }
            default: {
                N.p_2 composer2 = (N.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    V.a composableContent2 = WorldBookComposables.headerColorEntry;
                    V.a composableLambda2 = V.b_2.b(-2053889993, new TopBarActions(callback2, callback, mutableState, 1), composer2);
                    float appBarDefault2 = G4.a;
                    K.w_2.b(composableContent2, null, null, composableLambda2, 0.0F, null, G4.b(((K.r0_2) composer2.k(K.t0_2.a)).n, 0L, 0L, composer2, 30), composer2, 3078, 182);
                }
                return unit;
            }
        }
    }
}
