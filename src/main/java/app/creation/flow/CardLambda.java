/*
 * Supplies composable content for a creation question card, chosen by index. With index 0, f lays
 * out a padded column (padding 12, spacing 6) that shows a heading, the question title, one
 * full-width K1_2.k entry per element of state.groups, and a last entry backed by items and
 * menuState. Any other index calls K1_2.d with a full-width modifier and passes it a new index-0
 * CardLambda built from the same four values, so the default branch wraps case 0. Click handlers
 * are stored through composer and reused until their inputs change.
 */
package app.creation.flow;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import app.character.ContentBlock;
import app.ralbelix.creation.CreationKt;
import app.script.DeferredActionTask;

import java.util.Iterator;

public final class CardLambda implements I2.f_2 {
    public final e0.o_2 items;
    public final y0.E0_2 menuState;
    public final int index;
    public final CharacterCreationViewModel sender;
    public final CreationQuestion state; // ModelReply (a Kotlin alias)

    public CardLambda(CreationQuestion reply, e0.o_2 items, y0.E0_2 menuState, CharacterCreationViewModel creationViewModel, int i) {
        this.index = i;
        this.state = reply;
        this.items = items;
        this.menuState = menuState;
        this.sender = creationViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int intValue;
        // index is fixed at construction: 0 selects the card body and every other value selects
        // the wrapper.
        switch (this.index) {
            case 0:
                t.x_2 columnScope = (t.x_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Content is drawn unless the third argument's bits 0x11 equal 16 and composer.B()
                // returns true, in which case composer.O() is the only call. For example, 16 &
                // 0x11 = 16 can take that path, while 17 & 0x11 = 17 always draws.
                if ((intValue & 0x11) != 16 || !composer.B()) {
                    Z.n_2 modifierCompanion = Z.n_2.a;
                    Z.q_2 padded = androidx.compose.foundation.layout.a.j(modifierCompanion, 12);
                    t.w_2 columnPolicy = t.v_2.a(t.k_2.g(6), Z.b_2.p, composer, 6);
                    int compoundKey = composer.P;
                    N.l0_2 locals = composer.m();
                    Z.q_2 composedModifier = Z.a.c(composer, padded);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeConstructor = x0.j_2.b;
                    // composer.Y() here is matched by composer.p(true) after the last entry, and
                    // composer.O_3 decides whether l(nodeConstructor) or h0() runs before the
                    // N.d.W calls set the column policy, locals and modifier in turn.
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    N.d.W(x0.j_2.f, composer, columnPolicy);
                    N.d.W(x0.j_2.e, composer, locals);
                    x0.h_2 keySetter = x0.j_2.g;
                    // X0.a.q runs when composer.O_3 is true or when composer.K() differs from the
                    // key read from composer.P before the node was started.
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compoundKey)) {
                        X0.a.q(compoundKey, composer, compoundKey, keySetter);
                    }
                    N.d.W(x0.j_2.d, composer, composedModifier);
                    String heading = CreationKt.stringResource(2131296585, composer);
                    N.U0 typographyLocal = I4.a;
                    G0.J_2 headingStyle = ((H4) composer.k(typographyLocal)).n;
                    A4.b(heading, null, ((K.r0_2) composer.k(K.t0_2.a)).a_2, 0L, null, 0L, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 65530);
                    A4.b(this.state.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(typographyLocal)).k, composer, 0, 0, 65534);
                    // The loop sits between composer.U(-2092144222) and the composer.p(false)
                    // after it. Each pass opens and closes its own U(-1633490746)/p(false) pair
                    // around the cache check, so the calls stay balanced for any list length,
                    // including zero groups.
                    composer.U(-2092144222);
                    Iterator it = ((Iterable) this.state.groups).iterator();
                    while (it.hasNext()) {
                        CreationChoice entity = (CreationChoice) it.next(); // SettingsGroupA (a Kotlin alias)
                        composer.U(-1633490746);
                        CharacterCreationViewModel creationViewModel = this.sender;
                        boolean senderChanged = composer.h(creationViewModel);
                        boolean entityChanged = composer.f(entity);
                        Object cached = composer.K();
                        // The | operator makes both the h and f calls run on every pass. A new
                        // DeferredActionTask(11, view model, entity) is stored only when either
                        // call reports a change or the slot holds the N.l_2.a sentinel; otherwise
                        // the stored task is reused, so each group keeps a handler bound to its
                        // own entity.
                        if (senderChanged | entityChanged || cached == N.l_2.a) {
                            cached = new DeferredActionTask(11, creationViewModel, entity);
                            composer.e0(cached);
                        }
                        I2.a callback = I2.a.of(cached);
                        composer.p(false);
                        // Each group's entry fills the width (fraction 1.0f), and its content is a
                        // ContentBlock(5, entity) wrapped by V.b_2.b.
                        K1_2.k(callback, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), false, null, null, null, null, V.b_2.b(-408814574, new ContentBlock(5, entity), composer), composer, 805306416, 508);
                    }
                    composer.p(false);
                    composer.U(-1633490746);
                    boolean itemsChanged = composer.f(this.items);
                    boolean menuStateChanged = composer.f(this.menuState);
                    Object cached2 = composer.K();
                    // The last entry's task (code 12) depends only on items and menuState, not on
                    // the view model, so only those two are checked.
                    if (itemsChanged | menuStateChanged || cached2 == N.l_2.a) {
                        cached2 = new DeferredActionTask(12, this.items, this.menuState);
                        composer.e0(cached2);
                    }
                    I2.a callback2 = (I2.a) cached2;
                    composer.p(false);
                    K1_2.k(callback2, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), false, null, null, null, null, ComposableSingletons$CreationScreenKt.cardButtonContent, composer, 805306416, 508);
                    composer.p(true);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            default:
                u.a lazyItemScope = (u.a) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer2.B()) {
                    composer2.O();
                    return kotlin.Unit.INSTANCE;
                }
                // Builds a fresh index-0 CardLambda on each call, sharing the same state, items,
                // menuState and sender.
                K1_2.d(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), null, null, null, V.b_2.b(-276066018, new CardLambda(this.state, this.items, this.menuState, this.sender, 0), composer2), composer2, 196614, 30);
                return kotlin.Unit.INSTANCE;
        }
    }
}
