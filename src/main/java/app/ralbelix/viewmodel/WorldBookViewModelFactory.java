/*
 * Builds WorldBookViewModel instances for ViewModelProvider, each wired to the StorageFacade given
 * to this factory.
 */
package app.ralbelix.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.charactercard.StorageFacade;

import kotlin.jvm.internal.Intrinsics;

public final class WorldBookViewModelFactory implements ViewModelProvider.Factory {
    public final StorageFacade dataStore;

    public WorldBookViewModelFactory(StorageFacade dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes such as ViewModel itself. Any other class
        // throws IllegalArgumentException, with the class name appended to a fixed message prefix.
        if (!modelClass.isAssignableFrom(WorldBookViewModel.class)) {
            throw new IllegalArgumentException("\u672a\u77e5 ViewModel \u7c7b\u578b\uff1a".concat(modelClass.getName()));
        }
        return (T) new WorldBookViewModel(dataStore);
    }
}
