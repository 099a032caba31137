/*
 * Wraps one call to F2.h_2.e: invoke forwards the seven stored values, the composer given as its
 * first argument, and N.d.a0(9), then returns Unit.
 */
package app.character;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SettingsActionsLambda implements Function2 {
    /**
     * Holds the CharacterListViewModel despite its name, and is passed first to F2.h_2.e.
     */
    public final CharacterListViewModel onSave;
    public final Function0 onReset;
    public final Function1 onExport;
    public final Function0 onImport;
    public final Function1 onDelete;
    public final Function1 onCancel;
    public final Z.n_2 modifier;

    /**
     * The trailing int is not stored.
     */
    public SettingsActionsLambda(CharacterListViewModel characterListViewModel, Function0 onReset, Function1 onExport, Function0 onImport, Function1 onDelete, Function1 onCancel, Z.n_2 modifier, int unused) {
        this.onSave = characterListViewModel;
        this.onReset = onReset;
        this.onExport = onExport;
        this.onImport = onImport;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    /**
     * obj must be an N.p_2 and obj2 an Integer; obj2 is only type-checked, throwing if it is null,
     * and its value is never used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        F2.h_2.e(this.onSave, this.onReset, this.onExport, this.onImport, this.onDelete, this.onCancel, this.modifier, (N.p_2) obj, N.d.a0(9));
        return Unit.INSTANCE;
    }
}
