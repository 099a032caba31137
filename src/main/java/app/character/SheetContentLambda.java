/*
 * Stores the arguments of one of two calls and replays them when invoked with a composer and an
 * Integer whose value is ignored. Each constructor fixes kind and fills the shared fields with
 * differently typed values.
 */
package app.character;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.debug.ModalSheetHost;

import java.util.List;

import kotlin.Unit;

/**
 * Two-argument composable wrapper. kind 1 forwards to ModalSheetHost.optionPicker and kind 0 forwards to
 * F2.h_2.a, both with the stored arguments.
 */
public final class SheetContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds the String title in kind 1 and the CharacterListViewModel in kind 0.
     */
    public final Object title;
    /**
     * Holds the option List in kind 1 and a Function0 callback in kind 0.
     */
    public final Object items;
    public final Z.n_2 modifier;
    public final boolean enabled;
    public final Function1 onClick;
    /**
     * In kind 1 this is the selected index passed to optionPicker; in kind 0 it is a changed-bits
     * value that invoke ORs with 1.
     */
    public final int index;
    public final int flags;

    /**
     * The second-to-last int is dropped.
     */
    public SheetContentLambda(String title, int index, List items, Function1 onClick, boolean enabled, Z.n_2 modifier, int unused, int flags) {
        this.kind = 1;
        this.title = title;
        this.index = index;
        this.items = items;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    public SheetContentLambda(CharacterListViewModel characterListViewModel, Function0 callback, Z.n_2 modifier, boolean enabled, Function1 onClick, int index, int flags) {
        this.kind = 0;
        this.title = characterListViewModel;
        this.items = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                N.p_2 composer = (N.p_2) obj;
                // Sets bit 1 before N.d.a0: index 6 becomes 7, and index 7 stays 7.
                int changed = this.index | 1;
                CharacterListViewModel characterListViewModel = (CharacterListViewModel) this.title;
                Function1 onClick = this.onClick;
                int defaultFlags = this.flags;
                F2.h_2.a(characterListViewModel, (Function0) this.items, this.modifier, this.enabled, onClick, composer, N.d.a0(changed), defaultFlags);
                return Unit.INSTANCE;
            default:
                int selectedIndex = this.index;
                int sheetFlags = this.flags;
                // Kind 1 always passes N.d.a0(1) regardless of index, which goes through unchanged
                // as selectedIndex.
                ModalSheetHost.optionPicker((String) this.title, selectedIndex, (List) this.items, this.onClick, this.enabled, this.modifier, (N.p_2) obj, N.d.a0(1), sheetFlags);
                return Unit.INSTANCE;
        }
    }
}
