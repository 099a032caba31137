package V1

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** AppRoot's and SettingsScreen's names for the shared UI helpers of guide.ComposeHelpers (package V1). */
object UiFunctions {
    /** viewModel(class, owner, factory, extras): the owner's view model of that class, built by factory once. */
    @JvmStatic
    fun viewModel(modelClass: KClass<*>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: N.p_2): ViewModel =
        guide.ComposeHelpers.obtainViewModel(modelClass, owner, factory, extras, composer as runtime.UiComposer)

    /** The guide (onboarding or update) as a dialog; onClose when it is finished or dismissed. */
    @JvmStatic
    fun showNoticeDialog(screen: content.GuideKind, onClose: () -> Unit, composer: N.p_2, changed: Int) =
        guide.ComposeHelpers.LocalizedSection(screen, { onClose() }, composer as runtime.UiComposer, changed)

    /** The display name of a picked document (null when the provider has none). */
    @JvmStatic
    fun displayName(context: Context, uri: Uri): String? = guide.ComposeHelpers.getFileName(context, uri)

    /** Confirmation before the backup export picker opens. */
    @JvmStatic
    fun showExportDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, composer: N.p_2, changed: Int) =
        guide.ComposeHelpers.ConfirmDialog({ onDismiss() }, { onConfirm() }, composer as runtime.UiComposer, changed)

    /** Confirmation before a backup import (it replaces data) opens the picker. */
    @JvmStatic
    fun showImportDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, composer: N.p_2, changed: Int) =
        guide.ComposeHelpers.DestructiveConfirmDialog({ onDismiss() }, { onConfirm() }, composer as runtime.UiComposer, changed)
}
