/*
 * Renders one row of a lazy list at a given index, with a layout chosen by kind. Kind 0 draws
 * K1_2.d across the full width with EntryCardContent 18 inside. Any other kind builds a clickable
 * row of K.b0_2 followed by a weighted name text. Both branches first fold argument-change bits
 * into the changed flags and may skip drawing altogether. The selection state passed at
 * construction is shared by every row and is either read directly or handed to each row's
 * callbacks.
 */
package app.settings.ui;

import K.A4;
import K.K1_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.character.EntryCardContent;
import app.ralbelix.chat2.ActionRunner2;
import app.ralbelix.chat2.MultiCallback;
import app.ralbelix.core.model.CharacterSummary;
import java.util.ArrayList;
import java.util.List;

/**
 * For kind 0, characters must hold Strings and selectionState must be an I2.c_2 (delete by name); each row is
 * a full-width card. For any other kind, characters must be an ArrayList of CharacterSummary and
 * selectionState an N.a0_2 holding a List of ids. Those rows show K.b0_2, then the name.
 */
public final class CharacterListItem extends J2.l_2 implements I2.g_2 {
    /**
     * Chooses the branch in e: 0 is the string card list, and every other value is the selectable
     * row list.
     */
    public final int kind;
    public final List characters;
    public final Object selectionState;

    @Override
    public final Object e(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                u.a lazyItemScope1 = (u.a) scopeArg;
                int index = ((Number) indexArg).intValue();
                N.p_2 c = (N.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Bits 6 still clear means the caller gave no verdict on the scope, so f decides:
                // 4 when it reports a change, 2 otherwise. The index gets the same treatment below
                // with 32 or 16.
                if ((intValue & 6) == 0) {
                    intValue |= c.f(lazyItemScope1) ? 4 : 2;
                }
                if ((intValue & 48) == 0) {
                    intValue |= (c.d(index) ? 32 : 16);
                }
                // 146 is 128+16+2, so O() skips drawing only when bit 128 is set, neither scope
                // nor index changed, and B() agrees. Example: changedArg 0 with both checks false
                // gives 2|16 = 18, and 18 & 147 = 18, so the card is drawn.
                if ((intValue & 147) == 146 && c.B()) {
                    c.O();
                } else {
                    String entry = (String) characters.get(index);
                    // Each U(key) here is closed by the p(false) that follows it; adding or
                    // removing one without its partner unbalances the calls.
                    c.U(-199715784);
                    // The card colour comes from field r of the K.r0_2 read through c.k(K.t0_2.a).
                    // The card content closes over the entry string and the shared selection
                    // state.
                    K1_2.d(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), null,
                            K1_2.n(((K.r0_2) c.k(K.t0_2.a)).r, c), null,
                            V.b_2.b(1498940708, new EntryCardContent(18, entry, (I2.c_2) selectionState), c), c, 196614, 26);
                    c.p(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                u.a lazyItemScope = (u.a) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                N.p_2 composer3 = (N.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer3.f(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer3.d(index2) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer3.B()) {
                    composer3.O();
                } else {
                    CharacterSummary selectedObject = (CharacterSummary) ((ArrayList) characters).get(index2);
                    composer3.U(-113046192);
                    Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
                    composer3.U(-1633490746);

                    // h(selectedObject) reports whether the row object differs from last time. A
                    // new ActionRunner2 12 is built only then, or when K() returns the N.l_2.a
                    // marker, and e0 stores it so later passes reuse it.
                    boolean identityHashOrState = composer3.h(selectedObject);
                    Object cachedValue = composer3.K();
                    N.a0_2 stateNovel = (N.a0_2) selectionState;
                    if (identityHashOrState || cachedValue == N.l_2.a) {
                        cachedValue = new ActionRunner2(12, selectedObject, stateNovel);
                        composer3.e0(cachedValue);
                    }
                    I2.a onClick = I2.a.of(cachedValue);
                    composer3.p(false);
                    // The whole full-width row gets the cached ActionRunner2 as its click action.
                    Z.q_2 clickable = androidx.compose.foundation.a.f(fillWidth, false, null, onClick, 7);
                    Z.h_2 interactionSourceForTabs2 = Z.b_2.n;
                    t.k0_2 placement2 = t.j0_2.b(t.k_2.a, interactionSourceForTabs2, composer3, 48);
                    int compositeKeyHash2 = composer3.P;
                    N.l0_2 parent2 = composer3.m();
                    Z.q_2 materialized2 = Z.a.c(composer3, clickable);
                    x0.k_2.c.getClass();
                    x0.i_2 constructor2 = x0.j_2.b;
                    // Emit the row layout node
                    composer3.Y();

                    // O_3 picks between l(constructor2) and h0(). The W calls that follow either
                    // path then set placement, parent, key hash and modifier, in that order.
                    if (composer3.O_3) {
                        composer3.l(constructor2);
                    } else {
                        composer3.h0();
                    }

                    N.d.W(x0.j_2.f, composer3, placement2);
                    N.d.W(x0.j_2.e, composer3, parent2);
                    x0.h_2 composeNodeSetter2 = x0.j_2.g;
                    // The key hash is written only when O_3 is set or the slot value from K()
                    // differs from compositeKeyHash2.
                    if (composer3.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), compositeKeyHash2)) {
                        X0.a.q(compositeKeyHash2, composer3, compositeKeyHash2, composeNodeSetter2);
                    }

                    N.d.W(x0.j_2.d, composer3, materialized2);
                    // Selection goes by id: a row shows as checked when stateNovel's list contains
                    // selectedObject.id, so two summaries with the same id show as checked
                    // together.
                    boolean isSelected = ((List) stateNovel.getValue()).contains(selectedObject.id);
                    composer3.U(-1633490746);
                    boolean compositionLocalKey = composer3.h(selectedObject);
                    Object cachedValue2 = composer3.K();
                    if (compositionLocalKey || cachedValue2 == N.l_2.a) {
                        // MultiCallback 3 is keyed on selectedObject like the click action and
                        // receives the same shared stateNovel, so the checkbox and the row click
                        // both work from one list state.
                        cachedValue2 = new MultiCallback(3, selectedObject, stateNovel);
                        composer3.e0(cachedValue2);
                    }
                    I2.c_2 transform = (I2.c_2) cachedValue2;
                    composer3.p(false);
                    K.b0_2.a(isSelected, transform, null, false, null, composer3, 0, 60);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The name text gets weight 1.0 within the row, after the checkbox.
                    LayoutWeightElement element2 = new LayoutWeightElement(1.0F, true);
                    A4.b(selectedObject.name, element2, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131068);
                    // These two p calls close, in reverse order, the node opened by Y() and the
                    // group opened with U(-113046192).
                    composer3.p(true);
                    composer3.p(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public CharacterListItem(List characters, Object selectionState, int kind) {
        super(4);
        this.kind = kind;
        this.characters = characters;
        this.selectionState = selectionState;
    }
}
