/*
 * Supplies the entries of a dropdown menu through f, which takes a receiver, a composer object and
 * an int flag word. The constructor used fixes the mode. In mode 0, f emits a reset entry followed
 * by one entry per (String id, label) pair; in mode 1, it emits one entry per (Integer index,
 * label) pair. Each entry pairs label text built by V.b_2.b with a click handler that captures
 * onSelect, the option key and state, and both are handed to K.o_2.b.
 */
package app.debug;

import app.character.LabelContent;
import app.ralbelix.chat2.InputResetAction;
import app.script.ActionHandler;
import app.ralbelix.viewmodel.IndexSelectAction;

import java.util.List;

// mode 0: menu keyed by string with a leading reset entry; mode 1: exposed menu keyed by index.
public final class DropdownMenuContent implements I2.f_2 {
    public final int mode;
    public final I2.c_2 onSelect;
    public final List options;
    public final N.a0_2 state;

    /**
     * Argument order selects the mode: onSelect first gives mode 0. Swapping the first two
     * arguments changes both the key type expected in options and whether a reset entry appears.
     */
    public DropdownMenuContent(I2.c_2 onSelect, List options, N.a0_2 state) {
        this.mode = 0;
        this.onSelect = onSelect;
        this.options = options;
        this.state = state;
    }

    /**
     * options first gives mode 1, where the first element of each pair must be a Number index
     * rather than a String id.
     */
    public DropdownMenuContent(List options, I2.c_2 onSelect, N.a0_2 state) {
        this.mode = 1;
        this.options = options;
        this.onSelect = onSelect;
        this.state = state;
    }

    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                t.x_2 spacingFactory = (t.x_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spacingFactory, "$this$DropdownMenu");
                // Skip when nothing changed and the composer allows skipping.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The reset entry is emitted before the loop, so it appears even when options
                    // is empty; in mode 1 an empty list emits nothing.
                    V.a composableContent = SettingsGroupA.resetItemText;
                    composer.U(-1633490746);
                    boolean f = composer.f(this.onSelect);
                    Object cached = composer.K();
                    N.U_2 composerEmpty = N.l_2.a;
                    // A new InputResetAction is built only when the onSelect check reports true or
                    // the value read back is the N.l_2.a marker; otherwise the object returned by
                    // K is reused as is.
                    if (f || cached == composerEmpty) {
                        cached = new InputResetAction(1, this.onSelect, (androidx.compose.runtime.MutableState) this.state);
                        composer.e0(cached);
                    }
                    composer.p(false);
                    K.o_2.b(composableContent, I2.a.of(cached), null, null, null, false, null, null, composer, 6, 508);
                    for (t2.i_2 pair : (List<t2.i_2>) this.options) {
                        String optionId = (String) pair.d;
                        String label = (String) pair.e;
                        V.a itemText = V.b_2.b(-1852314685, new LabelContent(7, label), composer);
                        composer.U(-1746271574);
                        // Uses | rather than || so both the onSelect check and the optionId check
                        // run on every pass, and a true result from either one rebuilds the
                        // ActionHandler.
                        boolean f2 = composer.f(this.onSelect) | composer.f(optionId);
                        Object cached2 = composer.K();
                        if (f2 || cached2 == composerEmpty) {
                            cached2 = new ActionHandler(this.onSelect, optionId, this.state, 15);
                            composer.e0(cached2);
                        }
                        composer.p(false);
                        K.o_2.b(itemText, I2.a.of(cached2), null, null, null, false, null, null, composer, 6, 508);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                t.x_2 spacingFactory2 = (t.x_2) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spacingFactory2, "$this$ExposedDropdownMenu");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.O();
                } else {
                    for (t2.i_2 pair2 : (List<t2.i_2>) this.options) {
                        int optionIndex = ((Number) pair2.d).intValue();
                        String label2 = (String) pair2.e;
                        V.a itemText2 = V.b_2.b(-121055302, new LabelContent(18, label2), composer2);
                        composer2.U(-1746271574);
                        boolean f3 = composer2.f(this.onSelect) | composer2.d(optionIndex);
                        Object cached3 = composer2.K();
                        if (f3 || cached3 == N.l_2.a) {
                            cached3 = new IndexSelectAction(optionIndex, this.onSelect, this.state);
                            composer2.e0(cached3);
                        }
                        composer2.p(false);
                        // Unlike mode 0, the value read back is cast straight to I2.a instead of
                        // being wrapped by I2.a.of, so whatever was stored for this entry must
                        // itself be an I2.a.
                        K.o_2.b(itemText2, (I2.a) cached3, null, null, null, false, null, null, composer2, 6, 508);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
