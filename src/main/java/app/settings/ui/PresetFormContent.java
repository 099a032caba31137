/*
 * Supplies one of four form bodies as a two-argument callback that receives a composer and an int
 * of change flags, with classId choosing the body. Cases 0, 1 and 2 each build a node from
 * t.k_2.g(12) and Z.b_2.p and fill it with one or two U2_2.a fields bound to the two state
 * holders. Any other classId instead calls t1_2.a with two WorldBookComposables entries and a
 * cached TextFieldAction built from both holders. Every branch returns Unit and calls composer.O()
 * in place of its body when the flag test allows skipping.
 */
package app.settings.ui;

import K.A4;
import K.H4;
import K.I4;
import K.U2_2;
import K.t1_2;
import app.character.TextFieldAction;
import app.ralbelix.viewmodel.WorldBookComposables;

public final class PresetFormContent implements I2.e_2 {
    /**
     * Values 0, 1 and 2 select the field layouts; every other value selects the default branch.
     */
    public final int classId;
    /**
     * Read as a String in cases 0 to 2; case 0 also hands it to PersonaSelectionHandler, and the
     * default branch to TextFieldAction.
     */
    public final N.a0_2 textState;
    /**
     * Despite the name, its type depends on classId: case 0 reads it as a Boolean, while cases 1
     * and 2 read it as a String for a second field.
     */
    public final N.a0_2 checkedState;

    /**
     * The low two bits of the int decide skipping: the value 2 together with a true composer.B()
     * sends each branch to composer.O() instead of building anything.
     */
    @Override
    public final Object h(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        int intValue = ((Number) changedObject).intValue();
        Z.n_2 modifierCompanion = Z.n_2.a;
        switch (this.classId) {
            case 0:
                // Skips the body when nothing changed and the composer may skip
                if ((intValue & 3) != 2 || !composer.B()) {
                    Z.n_2 modifierCompanion2 = Z.n_2.a;
                    // Only case 0 wraps its base with U1.C_2.O0 and a value from
                    // U1.C_2.H0(composer); cases 1 and 2 pass the bare base to Z.a.c.
                    Z.q_2 columnModifier = U1.C_2.O0(modifierCompanion2, U1.C_2.H0(composer));
                    t.w_2 measurePolicy = t.v_2.a(t.k_2.g(12), Z.b_2.p, composer, 6);
                    // The hash is captured before composer.Y() so it can be compared below with
                    // the slot value from composer.K().
                    int compositeKeyHash = composer.P;
                    N.l0_2 localMap = composer.m();
                    Z.q_2 materializedModifier = Z.a.c(composer, columnModifier);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeConstructor = x0.j_2.b;
                    composer.Y();
                    // When composer.O_3 is true a node is made from nodeConstructor through
                    // composer.l; otherwise composer.h0() runs, and the N.d.W calls below apply
                    // either way.
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    N.d.W(x0.j_2.f, composer, measurePolicy);
                    N.d.W(x0.j_2.e, composer, localMap);
                    x0.h_2 hashSetter = x0.j_2.g;
                    // X0.a.q writes the hash only when O_3 is true or the slot differs from
                    // compositeKeyHash, so an unchanged hash is not rewritten on every call.
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        X0.a.q(compositeKeyHash, composer, compositeKeyHash, hashSetter);
                    }
                    // The materialized modifier is applied last, after the measure policy, the
                    // local map and the hash check.
                    N.d.W(x0.j_2.d, composer, materializedModifier);
                    // The title string is looked up through D1.b_2.Z and styled with the l entry
                    // of the H4 read from I4.a.
                    String title = D1.b_2.Z(2131297315, composer);
                    N.U0 typographyLocal = I4.a;
                    G0.J_2 titleStyle = ((H4) composer.k(typographyLocal)).l;
                    A4.b(title, null, ((K.r0_2) composer.k(K.t0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    N.a0_2 mutableState = this.textState;
                    String text = (String) mutableState.getValue();
                    // Only this field adds c_2.h with 240 on top of the c_2.d(…, 1.0f) call that
                    // is the whole modifier for the fields in cases 1 and 2.
                    Z.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion2, 1.0f), 240, 0.0f, 2);
                    G0.J_2 textStyle = G0.J_2.a(((H4) composer.k(typographyLocal)).l, 0L, 0L, null, L0.p_2.c, 0L, 0L, null, 16777183);
                    N.a0_2 mutableState2 = this.checkedState;
                    boolean isFlagged = ((Boolean) mutableState2.getValue()).booleanValue();
                    // One Boolean drives two arguments: it is passed as isFlagged and, when true,
                    // selects ParamDescriptors.errorText as extra content; when false that content
                    // is null.
                    V.a composableContent = ((Boolean) mutableState2.getValue()).booleanValue() ? ParamDescriptors.errorText : null;
                    composer.U(-1633490746);
                    boolean stateChanged = composer.f(mutableState);
                    Object rememberedValue = composer.K();
                    // A new PersonaSelectionHandler over both holders replaces the cached one when
                    // composer.f(mutableState) returns true or the slot holds the N.l_2.a marker;
                    // otherwise the cached handler is reused.
                    if (stateChanged || rememberedValue == N.l_2.a) {
                        rememberedValue = new PersonaSelectionHandler((runtime.MutableState) mutableState, (runtime.MutableState) mutableState2, 0);
                        composer.e0(rememberedValue);
                    }
                    I2.c_2 onValueChange = I2.c_2.of(rememberedValue);
                    composer.p(false);
                    U2_2.a(text, onValueChange, fieldModifier, false, false, textStyle, ParamDescriptors.labelText, null, null, null, composableContent, isFlagged, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8376216);
                    // Each field case ends with composer.p(true) after its single composer.Y(),
                    // while every composer.U is followed by composer.p(false).
                    composer.p(true);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            // Builds two stacked fields: textState with SettingDescriptors.titleLabel, then
            // checkedState, read here as a String, with SettingDescriptors.bodyLabel.
            case 1:
                if ((intValue & 3) != 2 || !composer.B()) {
                    t.h_2 arrangement = t.k_2.g(12);
                    t.w_2 measurePolicy2 = t.v_2.a(arrangement, Z.b_2.p, composer, 6);
                    int compositeKeyHash2 = composer.P;
                    N.l0_2 localMap2 = composer.m();
                    Z.q_2 materializedModifier2 = Z.a.c(composer, modifierCompanion);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeConstructor2 = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeConstructor2);
                    } else {
                        composer.h0();
                    }
                    N.d.W(x0.j_2.f, composer, measurePolicy2);
                    N.d.W(x0.j_2.e, composer, localMap2);
                    x0.h_2 hashSetter2 = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash2)) {
                        X0.a.q(compositeKeyHash2, composer, compositeKeyHash2, hashSetter2);
                    }
                    N.d.W(x0.j_2.d, composer, materializedModifier2);
                    N.a0_2 mutableState3 = this.textState;
                    String text2 = (String) mutableState3.getValue();
                    Z.q_2 fieldModifier2 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    composer.U(5004770);
                    Object rememberedValue2 = composer.K();
                    N.U_2 emptyMarker = N.l_2.a;
                    // Unlike case 0 there is no change check: the StateSetterLambda is built only
                    // while the slot holds the N.l_2.a marker, so later calls of h reuse the first
                    // instance.
                    if (rememberedValue2 == emptyMarker) {
                        // The int given to StateSetterLambda differs per field, 7 and 8 here and
                        // 25 and 26 in case 2, each paired with its own holder.
                        rememberedValue2 = new StateSetterLambda(mutableState3, 7);
                        composer.e0(rememberedValue2);
                    }
                    I2.c_2 transform = (I2.c_2) rememberedValue2;
                    composer.p(false);
                    U2_2.a(text2, transform, fieldModifier2, false, false, null, SettingDescriptors.titleLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    N.a0_2 mutableState4 = this.checkedState;
                    String text3 = (String) mutableState4.getValue();
                    Z.q_2 fieldModifier3 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    composer.U(5004770);
                    Object rememberedValue3 = composer.K();
                    if (rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new StateSetterLambda(mutableState4, 8);
                        composer.e0(rememberedValue3);
                    }
                    I2.c_2 transform2 = (I2.c_2) rememberedValue3;
                    composer.p(false);
                    // This second field passes false, 8 and 3 where the first passes true, 0 and
                    // 0, and it also uses different trailing int words.
                    U2_2.a(text3, transform2, fieldModifier3, false, false, null, SettingDescriptors.bodyLabel, null, null, null, null, false, null, null, null, false, 8, 3, null, null, composer, 1573296, 905969664, 7602104);
                    composer.p(true);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            // Uses the same layout as case 1 but with PresetCardLambdas.topFieldLabel and
            // bottomFieldLabel; both fields pass true, 0 and 0 with identical trailing words.
            case 2:
                if ((intValue & 3) != 2 || !composer.B()) {
                    t.h_2 arrangement2 = t.k_2.g(12);
                    t.w_2 measurePolicy3 = t.v_2.a(arrangement2, Z.b_2.p, composer, 6);
                    int compositeKeyHash3 = composer.P;
                    N.l0_2 localMap3 = composer.m();
                    Z.q_2 materializedModifier3 = Z.a.c(composer, modifierCompanion);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeConstructor3 = x0.j_2.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeConstructor3);
                    } else {
                        composer.h0();
                    }
                    N.d.W(x0.j_2.f, composer, measurePolicy3);
                    N.d.W(x0.j_2.e, composer, localMap3);
                    x0.h_2 hashSetter3 = x0.j_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash3)) {
                        X0.a.q(compositeKeyHash3, composer, compositeKeyHash3, hashSetter3);
                    }
                    N.d.W(x0.j_2.d, composer, materializedModifier3);
                    N.a0_2 mutableState5 = this.textState;
                    String text4 = (String) mutableState5.getValue();
                    Z.q_2 fieldModifier4 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    composer.U(5004770);
                    Object rememberedValue4 = composer.K();
                    N.U_2 emptyMarker2 = N.l_2.a;
                    if (rememberedValue4 == emptyMarker2) {
                        rememberedValue4 = new StateSetterLambda(mutableState5, 25);
                        composer.e0(rememberedValue4);
                    }
                    I2.c_2 transform3 = (I2.c_2) rememberedValue4;
                    composer.p(false);
                    U2_2.a(text4, transform3, fieldModifier4, false, false, null, PresetCardLambdas.topFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    N.a0_2 mutableState6 = this.checkedState;
                    String text5 = (String) mutableState6.getValue();
                    Z.q_2 fieldModifier5 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    composer.U(5004770);
                    Object rememberedValue5 = composer.K();
                    if (rememberedValue5 == emptyMarker2) {
                        rememberedValue5 = new StateSetterLambda(mutableState6, 26);
                        composer.e0(rememberedValue5);
                    }
                    I2.c_2 transform4 = (I2.c_2) rememberedValue5;
                    composer.p(false);
                    U2_2.a(text5, transform4, fieldModifier5, false, false, null, PresetCardLambdas.bottomFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    composer.p(true);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Every classId outside 0 to 2, for example 3 or -1, ends here; the skip test is
                // written inverted but tests the same condition as the other cases.
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    V.a composableContent2 = WorldBookComposables.enabledSwitchEntry;
                    V.a composableContent3 = WorldBookComposables.tagsEntry;
                    composer.U(-1633490746);
                    Object rememberedValue6 = composer.K();
                    // The TextFieldAction over both holders is built only while the slot holds the
                    // N.l_2.a marker, so every later call reuses that first instance.
                    if (rememberedValue6 == N.l_2.a) {
                        rememberedValue6 = new TextFieldAction(this.textState, this.checkedState, 6);
                        composer.e0(rememberedValue6);
                    }
                    I2.a action = (I2.a) rememberedValue6;
                    composer.p(false);
                    // The two WorldBookComposables entries and the cached action are the only
                    // arguments here that are not null, false or zero.
                    t1_2.a(composableContent2, composableContent3, action, null, false, null, 0L, 0L, null, composer, 438);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The parameter order differs from the field order: both states come first and classId last,
     * as in PresetEditCallbacks.
     */
    public PresetFormContent(N.a0_2 textState, N.a0_2 checkedState, int classId) {
        this.classId = classId;
        this.textState = textState;
        this.checkedState = checkedState;
    }
}
