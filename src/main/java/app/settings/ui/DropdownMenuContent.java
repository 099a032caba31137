/*
 * Builds an exposed dropdown picker over a list of key/label pairs, in two roles chosen by
 * caseIndex. Any caseIndex other than 0 draws the box: it finds the pair whose key equals the
 * selectedKey value, shows that pair's label in a text field, and attaches a menu whose content is
 * a new instance of this class with caseIndex 0. Case 0 then emits one menu item per pair. Both
 * roles share the same items list and the selectedKey and expanded holders.
 */
package app.settings.ui;

import K.U2_2;

import app.character.LabelContent;
import worldbook.StateBlock;
import app.creation.flow.MutableStateAction;
import app.debug.MappingFunction;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class DropdownMenuContent implements I2.f_2 {
    public final int caseIndex;
    public final N.a0_2 expanded;
    public final List items;
    public final N.a0_2 selectedKey;

    public DropdownMenuContent(final List items, final N.a0_2 selectedKey, final N.a0_2 expanded, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.selectedKey = selectedKey;
        this.expanded = expanded;
    }

    @Override
    public final Object f(final Object o, final Object o2, final Object o3) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final N.a0_2 expanded = this.expanded;
        // Sentinel compared with the slot returned by K(); a slot equal to it means nothing is
        // stored yet, so a fresh callback is built and saved with e0.
        final N.U_2 empty = N.l_2.a;
        final N.a0_2 selectedKey = this.selectedKey;
        final List list = this.items;
        switch (this.caseIndex) {
            case 0: {
                final t.x_2 columnScope = (t.x_2) o;
                final N.p_2 composer = (N.p_2) o2;
                final int intValue = ((Number) o3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
                // Items are emitted only in the else branch; when the flag bits match 0x10 and B()
                // returns true, O() is called instead and nothing is drawn.
                if ((intValue & 0x11) == 0x10 && composer.B()) {
                    composer.O();
                }
                else {
                    // Each item is a (key, label) pair
                    for (final t2.i_2 pair : (List<t2.i_2>) list) {
                        final String s = (String) pair.d;
                        final String s2 = (String) pair.e;
                        final V.a text = V.b_2.b(90409496, new LabelContent(13, s2), composer);
                        composer.U(-1746271574);
                        // The click callback captures both the selection holder and this item's
                        // key, so it is rebuilt when either changes; the non-short-circuit | makes
                        // both f calls run every time.
                        final boolean changed = composer.f(selectedKey) | composer.f(s);
                        Object k = composer.K();
                        if (changed || k == empty) {
                            k = new PresetApplyLambda(s, selectedKey, expanded, 3);
                            composer.e0(k);
                        }
                        final I2.a onClick = (I2.a) k;
                        composer.p(false);
                        K.o_2.b(text, onClick, null, null, null, false, null, null, composer, 6, 508);
                    }
                }
                return unit;
            }
            default: {
                final K.Z0_2 boxScope = (K.Z0_2) o;
                final N.p_2 composer2 = (N.p_2) o2;
                final int intValue2 = ((Number) o3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$ExposedDropdownMenuBox");
                int n;
                // When the caller left bits 1 and 2 clear, the scope bit is derived here: bit 8
                // chooses h over f for the check, and the result adds 4 if changed, 2 otherwise.
                // For intValue2 = 0 and an unchanged scope, n becomes 2.
                if ((intValue2 & 0x6) == 0x0) {
                    boolean changed;
                    if ((intValue2 & 0x8) == 0x0) {
                        changed = composer2.f(boxScope);
                    }
                    else {
                        changed = composer2.h(boxScope);
                    }
                    n = intValue2 | (changed ? 4 : 2);
                }
                else {
                    n = intValue2;
                }
                if ((n & 0x13) == 0x12 && composer2.B()) {
                    composer2.O();
                }
                else {
                    // Linear search for the first pair whose key equals the current selection, so
                    // with duplicate keys the first wins; an empty list or a selection matching no
                    // key throws NoSuchElementException.
                    final Iterator iterator2 = list.iterator();
                    t2.i_2 next;
                    Object key;
                    do {
                        if (!iterator2.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        next = (t2.i_2) iterator2.next();
                        key = next.d;
                        final Set keys = Constants.keys;
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(key, (String) selectedKey.getValue()));
                    final String s3 = (String) next.e;
                    final Z.q_2 anchor = K.Z0_2.b(boxScope, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f),
                            "PrimaryNotEditable");
                    composer2.U(1849434622);
                    Object k2 = composer2.K();
                    // Built only when the slot is empty, since this callback captures no state and
                    // never needs rebuilding.
                    if (k2 == empty) {
                        k2 = new MappingFunction(12);
                        composer2.e0(k2);
                    }
                    final I2.c_2 onValueChange = I2.c_2.of(k2);
                    composer2.p(false);
                    U2_2.a(s3, onValueChange, anchor, false, true, null, TopBarActions.dropdownFieldLabel, null, null,
                            V.b_2.b(-1320117272, new StateBlock(expanded, 20), composer2), null, false, null, null,
                            null, false, 0, 0, null, null, composer2, 806903856, 0, 8388008);
                    // The menu's visibility follows expanded, and the dismiss action, built once,
                    // shares that same holder.
                    final boolean booleanValue = (Boolean) expanded.getValue();
                    composer2.U(5004770);
                    Object k3 = composer2.K();
                    if (k3 == empty) {
                        k3 = new MutableStateAction(expanded, 17);
                        composer2.e0(k3);
                    }
                    final I2.a onDismiss = (I2.a) k3;
                    composer2.p(false);
                    // The last flag carries the scope bits shifted into place as 6 | ((n << 3) &
                    // 0x70): n = 4 gives 38, n = 2 gives 22.
                    boxScope.a(booleanValue, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f,
                            V.b_2.b(770050241, new DropdownMenuContent(list, selectedKey, expanded, 0), composer2),
                            composer2, 48, 6 | n << 3 & 0x70);
                }
                return unit;
            }
        }
    }
}
