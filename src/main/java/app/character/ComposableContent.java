/*
 * Packs a payload object, a boolean flag and a kind number into one two-argument callable, whose h
 * switches on kind to pick one of six branches. Each branch reads p0 as an N.p_2 composer and p1
 * as a Number; when the low two bits of p1 equal 2 and composer.B() returns true, it calls
 * composer.O() and does nothing else. Otherwise it casts the payload to the type that branch needs
 * and uses the flag to choose between two values before the final call. Every branch returns
 * kotlin.Unit.INSTANCE.
 */
package app.character;

import main.ComposeLambdas;
import components.FlagContent;
import app.script.ScriptHelpers;
import app.settings.ui.StateSetterAction;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.feature.creation.CreationTurn;
import theme.ThemeDefaults;

public final class ComposableContent implements I2.e_2 {
    public final boolean flag;
    public final int kind;
    public final Object payload;

    /**
     * The payload must match the cast in the branch kind selects: CharacterCard or null for 0,
     * String for 1, CreationTurn for 2, StateSetterAction for 3 and 4, and K.r0_2 for any other
     * kind.
     */
    public ComposableContent(Object obj, boolean z, int i) {
        this.kind = i;
        this.payload = obj;
        this.flag = z;
    }

    /**
     * Always builds a kind 5 object, which h handles in its default branch with the payload cast
     * to K.r0_2.
     */
    public ComposableContent(boolean z, K.r0_2 colorScheme) {
        this.kind = 5;
        V.a content = ComposeLambdas.EMPTY;
        this.flag = z;
        this.payload = colorScheme;
    }

    /**
     * Same as the first constructor, with flag and payload swapped in the argument list.
     */
    public ComposableContent(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.payload = obj;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.payload;
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                N.p_2 composer = (N.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    String text;
                    // When flag is true the payload is ignored and a string resource is shown;
                    // when false the card's name is used, with another resource as the fallback if
                    // the card or its name is null.
                    if (z) {
                        text = ScriptHelpers.writeIntThenString(composer, 110058727, 2131296343, composer, false);
                    } else {
                        // In every branch each U call is closed by p(false) on the same path; keep
                        // them paired when adding a path.
                        composer.U(110164437);
                        CharacterCard card = (CharacterCard) obj;
                        String name = card != null ? card.name : null;
                        text = name == null ? D1.b_2.Z(2131296315, composer) : name;
                        composer.p(false);
                    }
                    K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                N.p_2 composer2 = (N.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    G0.J_2 textStyle = ((K.H4) composer2.k(K.I4.a)).l;
                    long j;
                    // flag selects the z or the i field of the K.r0_2 read from the composer,
                    // passed as the long argument beside the string.
                    if (z) {
                        composer2.U(-1836572386);
                        j = ((K.r0_2) composer2.k(K.t0_2.a)).z;
                        composer2.p(false);
                    } else {
                        composer2.U(-1836570462);
                        j = ((K.r0_2) composer2.k(K.t0_2.a)).i;
                        composer2.p(false);
                    }
                    Z.q_2 modifier = androidx.compose.foundation.layout.a.k(Z.n_2.a, 10, 8);
                    K.A4.b((String) obj, modifier, j, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer2, 48, 0, 65528);
                }
                return unit;
            case 2:
                N.p_2 composer3 = (N.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    CreationTurn creationTurn = (CreationTurn) obj;
                    long color;
                    // Same choice as kind 1 but between the d and q fields, passed with the turn's
                    // text.
                    if (z) {
                        composer3.U(-983865000);
                        color = ((K.r0_2) composer3.k(K.t0_2.a)).d;
                        composer3.p(false);
                    } else {
                        composer3.U(-983862385);
                        color = ((K.r0_2) composer3.k(K.t0_2.a)).q;
                        composer3.p(false);
                    }
                    K.A4.b(creationTurn.text, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131066);
                }
                return unit;
            case 3:
                N.p_2 composer4 = (N.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer4.B()) {
                    composer4.O();
                } else {
                    // Kinds 3 and 4 differ only in the group key and the FlagContent kind, 4 or 6;
                    // both pass flag into FlagContent and the payload as the StateSetterAction.
                    V.a content = V.b_2.b(1859611909, new FlagContent(4, z), composer4);
                    K.K1_2.i(
                            (StateSetterAction) obj, null, false, null,
                            content,
                            composer4, 196608, 30);
                }
                return unit;
            case 4:
                N.p_2 composer5 = (N.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                } else {
                    V.a content2 = V.b_2.b(1754842658, new FlagContent(6, z), composer5);
                    K.K1_2.i((StateSetterAction) obj, null, false, null,
                            content2,
                            composer5, 196608, 30);
                }
                return unit;
            default:
                N.p_2 composer6 = (N.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer6.B()) {
                    composer6.O();
                } else {
                    // flag true takes the BuiltInExtension dark typography and shapes, false the
                    // ThemeDefaults ones; both go to K.C1_2.a with the payload scheme.
                    K.H4 typography = z ? app.theme.BuiltInExtension.darkTypography : ThemeDefaults.typography;
                    K.w3 shapes = z ? app.theme.BuiltInExtension.darkShapes : ThemeDefaults.shapes;
                    V.a singletons = ComposeLambdas.EMPTY;
                    K.C1_2.a(
                            (K.r0_2) obj,
                            shapes,
                            typography, singletons,
                            composer6, 0);
                }
                return unit;
        }
    }
}
