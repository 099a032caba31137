/*
 * Supplies view models to a ViewModelProvider from dependencies captured at construction and kept
 * in four untyped fields whose meaning depends on kind. For kind 0 they hold the characters
 * directory, storage facade, secrets store and provider registry; for kind 1 they hold the
 * context, update client, preferences and package name. create casts them back by kind.
 */
package app.creation.flow;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;

import app.charactercard.StorageFacade;
import app.charactercard.AppPrefs;
import app.ralbelix.core.provider.ProviderRegistry;
import app.update.UpdateClient;
import app.update.UpdateChecker;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferenceStore;

/**
 * kind 0 builds a CharacterCreationViewModel and kind 1 builds an UpdateChecker. The null checks run in the
 * constructors, so a missing dependency fails when the factory is built, not in create.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Object source;
    public final Object store;
    public final Object helper;
    public final Object extra;

    /**
     * charactersDir is stored without a null check and reaches the CharacterStorage constructor as
     * given.
     */
    public ViewModelFactory(File charactersDir, StorageFacade store, PreferenceStore secrets, ProviderRegistry providers) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(secrets, "secrets");
        Intrinsics.checkNotNullParameter(providers, "providers");
        this.source = charactersDir;
        this.store = store;
        this.helper = secrets;
        this.extra = providers;
    }

    /**
     * context and packageName are stored without null checks; only checker and preferences are
     * verified.
     */
    public ViewModelFactory(Context context, UpdateClient checker, AppPrefs preferences, String packageName) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(checker, "checker");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.source = context;
        this.store = checker;
        this.helper = preferences;
        this.extra = packageName;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        int i = this.kind;
        Object extra = this.extra;
        Object helper = this.helper;
        Object store = this.store;
        Object source = this.source;
        switch (i) {
            case 0:
                // kind 0 ignores modelClass, always returns a CharacterCreationViewModel, and creates a new
                // CharacterStorage on every call.
                CharacterStorage storage = new CharacterStorage((File) source);
                ProviderRegistry providers = (ProviderRegistry) extra;
                return new CharacterCreationViewModel(storage, (StorageFacade) store, (PreferenceStore) helper, providers);
            default:
                // isAssignableFrom is asked of modelClass, so UpdateChecker or any supertype of
                // it, such as ViewModel, passes; an unrelated class falls through to the
                // exception.
                if (modelClass.isAssignableFrom(UpdateChecker.class)) {
                    return new UpdateChecker((Context) source, (UpdateClient) store, (AppPrefs) helper, (String) extra);
                }
                // The message ends with the requested class's name.
                String s = "未知 ViewModel 类型：".concat(modelClass.getName());
                throw new IllegalArgumentException(s);
        }
    }
}
