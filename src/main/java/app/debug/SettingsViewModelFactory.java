/*
 * Builds ExtensionViewModel instances for ViewModelProvider from five dependencies held in its
 * fields. The constructor requires four of them to be non-null. create checks the requested class,
 * then passes the same dependency objects to every instance it makes.
 */
package app.debug;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.charactercard.StorageFacade;
import app.instruct.ExtensionStorage;
import app.ralbelix.core.extension.ExtensionHost;
import app.script.ExtensionStore;
import app.script.PermissionStore;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
   public final StorageFacade dataStore;
   public final ExtensionHost extensionHost;
   public final PermissionStore permissionManager;
   public final ExtensionStore settingsStore;
   /**
    * This is the only dependency the constructor does not null-check, so it may be null and is
    * passed on unchanged.
    */
   public final ExtensionStorage modelRepository;

   public SettingsViewModelFactory(StorageFacade dataStore, ExtensionHost extensionHost, PermissionStore permissionManager, ExtensionStore settingsStore, ExtensionStorage modelRepository) {
      super();
      Intrinsics.checkNotNullParameter(dataStore, "dataStore");
      Intrinsics.checkNotNullParameter(extensionHost, "extensionHost");
      Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
      Intrinsics.checkNotNullParameter(settingsStore, "settingsStore");
      this.dataStore = dataStore;
      this.extensionHost = extensionHost;
      this.permissionManager = permissionManager;
      this.settingsStore = settingsStore;
      this.modelRepository = modelRepository;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      if (!modelClass.isAssignableFrom(ExtensionViewModel.class)) {
         StringBuilder sb = new StringBuilder("未知 ViewModel 类型：");
         sb.append(modelClass.getName());
         throw new IllegalArgumentException(sb.toString());
      } else {
         ExtensionHost host = this.extensionHost;
         PermissionStore permissions = this.permissionManager;
         StorageFacade store = this.dataStore;
         ExtensionStore settings = this.settingsStore;
         ExtensionStorage repository = this.modelRepository;
         // The argument order differs from this factory's constructor: the data store comes first,
         // then host, permissions, settings store and repository. A new instance is made on every
         // call.
         return new ExtensionViewModel(store, host, permissions, settings, repository);
      }
   }
}
